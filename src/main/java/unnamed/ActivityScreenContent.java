/*
 * Composable body that reads a set of snapshot states and forwards them, with many provider and
 * callback functions, to UiCommonUtils.ComposeResultContent inside a column. invoke receives the
 * Composer and change flags. When the runtime says the group must run, it reads each State, pads
 * the content by the column's top padding and supplies a callback remembered once per composition.
 * Otherwise it skips the group. All fields are fixed at construction, so changing any of them
 * takes a new instance.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import com.bridero.kint5.model.user.UserActivityCounts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActivityScreenContent implements Function2 {
    /**
     * The column scope whose topPadding sets the content's top padding.
     */
    public final ColumnScope holder;
    /**
     * None of the Function0 and Function1 fields from here down are called in this class. They are
     * passed through to ComposeResultContent in declaration order.
     */
    public final Function0 titleProvider;
    public final Function0 subtitleProvider;
    public final Function0 imageProvider;
    public final Function1 onAction;
    public final Function0 priceProvider;
    public final Function0 lowerProvider;
    public final Function0 visibleProvider;
    public final Function0 enabledProvider;
    public final Function0 footerProvider;
    public final Function0 headerProvider;
    public final Function1 onSelect;
    public final Function0 countProvider;
    public final Function0 detailProvider;
    public final Function0 labelProvider;
    public final Function0 hintProvider;
    public final Function0 errorProvider;
    public final Function0 trailingProvider;
    public final Function1 onDismiss;
    public final Function0 badgeProvider;
    public final Function0 sectionProvider;
    public final Function0 actionProvider;
    public final Function0 extraProvider;
    public final Function0 footnoteProvider;
    /**
     * These are read with getValue on each execution. That read subscribes the group, so a change
     * in any of these states makes it recompose.
     */
    public final State loadingState;
    public final State errorState;
    public final State hasMoreState;
    public final State queryState;
    public final State countsState;
    public final State pageState;
    public final State dataState;
    public final State detailState;
    public final State selectedState;
    /**
     * Reached only through the remembered StateSetterLambda and never read directly here.
     */
    public final MutableState callbackRef;

    public ActivityScreenContent(ColumnScope holder, Function0 titleProvider, Function0 subtitleProvider, Function0 imageProvider, Function1 onAction, Function0 priceProvider, Function0 lowerProvider, Function0 visibleProvider, Function0 enabledProvider, Function0 footerProvider, Function0 headerProvider, Function1 onSelect, Function0 countProvider, Function0 detailProvider, Function0 labelProvider, Function0 hintProvider, Function0 errorProvider, Function0 trailingProvider, Function1 onDismiss, Function0 badgeProvider, Function0 sectionProvider, Function0 actionProvider, Function0 extraProvider, Function0 footnoteProvider, State loadingState, State errorState, State hasMoreState, State queryState, State countsState, State pageState, State dataState, State detailState, State selectedState, MutableState callbackRef) {
        this.holder = holder;
        this.titleProvider = titleProvider;
        this.subtitleProvider = subtitleProvider;
        this.imageProvider = imageProvider;
        this.onAction = onAction;
        this.priceProvider = priceProvider;
        this.lowerProvider = lowerProvider;
        this.visibleProvider = visibleProvider;
        this.enabledProvider = enabledProvider;
        this.footerProvider = footerProvider;
        this.headerProvider = headerProvider;
        this.onSelect = onSelect;
        this.countProvider = countProvider;
        this.detailProvider = detailProvider;
        this.labelProvider = labelProvider;
        this.hintProvider = hintProvider;
        this.errorProvider = errorProvider;
        this.trailingProvider = trailingProvider;
        this.onDismiss = onDismiss;
        this.badgeProvider = badgeProvider;
        this.sectionProvider = sectionProvider;
        this.actionProvider = actionProvider;
        this.extraProvider = extraProvider;
        this.footnoteProvider = footnoteProvider;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.hasMoreState = hasMoreState;
        this.queryState = queryState;
        this.countsState = countsState;
        this.pageState = pageState;
        this.dataState = dataState;
        this.detailState = detailState;
        this.selectedState = selectedState;
        this.callbackRef = callbackRef;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int flags = (Integer) p2;
        // The low two bits of flags carry change information. A value of 2 in those bits means
        // nothing changed, so changed is false only then. Bit 0 is passed separately to
        // shouldExecute as the forced flag.
        boolean changed = (flags & 3) != 2;
        int forced = flags & 1;
        Composer impl = (Composer) composer;
        if (ComposeJavaJoins.shouldExecute(impl, forced, changed)) {
            CompositionKey key = CardDefaults.compositionKey;
            // The Boolean states are unboxed, so each must hold a non-null value. Query, counts,
            // page, data and detail are passed as objects and may be null.
            boolean loading = (Boolean) loadingState.getValue();
            boolean error = (Boolean) errorState.getValue();
            boolean hasMore = (Boolean) hasMoreState.getValue();
            String query = (String) queryState.getValue();
            UserActivityCounts counts = (UserActivityCounts) countsState.getValue();
            Integer page = (Integer) pageState.getValue();
            ResultData data = (ResultData) dataState.getValue();
            DetailData detail = (DetailData) detailState.getValue();
            boolean selected = (Boolean) selectedState.getValue();
            // mask 13: only the top padding is given
            Modifier modifier = PaddingModifiers.padding(Modifier.Companion, 0.0F, this.holder.topPadding(), 0.0F, 0.0F, 13);
            // The sentinel marks a slot that was never written. The lambda is therefore built and
            // stored only on the first execution, and the same instance is reused afterward,
            // keeping that argument stable across recompositions.
            Object remembered = impl.rememberedValue();
            if (remembered == ComposerSentinel.empty) {
                remembered = new StateSetterLambda(callbackRef, 17);
                impl.updateRememberedValue(remembered);
            }
            UiCommonUtils.ComposeResultContent((Function1) remembered, titleProvider, this.subtitleProvider, this.imageProvider, onAction, priceProvider, this.lowerProvider, this.visibleProvider, enabledProvider, footerProvider, headerProvider, onSelect, countProvider, detailProvider, labelProvider, hintProvider, errorProvider, trailingProvider, onDismiss, badgeProvider, sectionProvider, actionProvider, extraProvider, footnoteProvider, loading, error, hasMore, query, counts, page, data, detail, selected, modifier, impl, 6);
        } else {
            // Nothing changed and nothing was forced, so the whole group is skipped and its
            // previous output is kept.
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
