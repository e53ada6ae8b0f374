/*
 * Compose UI for editing a trip schedule. ChangeDateButton gets a DataSourceHelper view model from
 * the current ViewModelStoreOwner, unless defaults can be skipped. It collects the model's
 * orderedCategoryIds and shows a titled sheet whose body gets that state and both callbacks.
 * TripPeriodCard emits a clickable, full-width row 48 tall. The row holds bold day-count text, a
 * separator and the localized date range, and its click passes through a remembered throttle
 * timer. Each function opens a restart group and registers a callback with its original arguments
 * for recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.bridero.kint5.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelProvider;

public abstract class TripComposables {
    /**
     * Shows the change-date sheet (the edit mode's day chooser: a titled sheet over the trip's days). Unless the first
     * branch below is taken, the passed holder is ignored and the view model comes from the current ViewModelStoreOwner.
     */
    public static final void ChangeDateButton(Function1 onDateSelected, Function0 onClick, DataSourceHelper coroutineScopeHolder, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(304180512);
        // the click callback is always treated as changed
        int dirty = changed | (composerImpl.changedInstance(onDateSelected) ? 4 : 2) | 0x80;
        DataSourceHelper viewModel;
        // Skipping is possible only when the masked bits equal 0x92. That means onDateSelected is
        // unchanged, bit 4 is set in the caller's flags and bit 0 is clear. Bit 7 is always forced
        // on.
        if (ComposeJavaJoins.shouldExecute(composerImpl, dirty & 1, (dirty & 0x93) != 146)) {
            composerImpl.startDefaults();
            // Caller flag bit 0 together with still-valid defaults means the defaults were already
            // resolved in an earlier composition.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                viewModel = coroutineScopeHolder;
            } else {
                ViewModelStoreOwner currentViewModelStoreOwner = ViewModelStoreOwnerCompose.currentViewModelStoreOwner(composerImpl);
                // Without an owner there is nowhere to get the view model from, so it logs the
                // error and returns without drawing the sheet.
                if (currentViewModelStoreOwner == null) {
                    Logger4.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The factory and creation extras both come from the same owner, so the view model
                // is scoped to that owner.
                ViewModelProvider.Factory factory = ViewModelFactoryCreator.createFactory(currentViewModelStoreOwner, composerImpl);
                // Owners that are not an HasDefaultViewModelProviderFactory get the library's fallback extras.
                CreationExtras defaultViewModelCreationExtras = currentViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentViewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                viewModel = (DataSourceHelper) ConfigUtils.getViewModel(Reflection.getOrCreateKotlinClass(DataSourceHelper.class), currentViewModelStoreOwner, factory, defaultViewModelCreationExtras, composerImpl);
            }
            composerImpl.endDefaults();
            CompositionMarker marker = CompositionMarkers.current;
            // The collected State is not read here. It is passed into the sheet's content lambda
            // along with both callbacks.
            State state = StateCollector.collect(viewModel.orderedCategoryIds, composerImpl, 0);
            // The title is a string resource, onClick is the sheet's second argument, and the body
            // is a composable lambda with its own stable key.
            SharedUtil.titledSheet(Pruner.getString(R.string.trip_schedule_edit_change_date_action, composerImpl), onClick, 0.0f, 0.0f, null, null, false,
                    false, false, CommonUtils.composableLambda(-1381286592, new ScheduleLambda(state, onDateSelected, onClick), composerImpl), composerImpl, 805306416, 508);
        } else {
            composerImpl.skipToGroupEnd();
            viewModel = coroutineScopeHolder;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The callback captures the resolved view model, so a restart that skips defaults
            // reuses it.
            scope.updateScope(new ScheduleLambda(onDateSelected, onClick, viewModel, changed, 12));
        }
    }

    public static final void TripPeriodCard(Function1 onDateChange, TripDay tripDay, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1095123914);
        // onDateChange's state sits in bits 1–2 (4 or 2) and tripDay's in bits 4–5 (32 or 16).
        int dirty = (composerImpl.changedInstance(onDateChange) ? 4 : 2) | changed | (composerImpl.changedInstance(tripDay) ? 32 : 16);
        // The body can be skipped only when the masked bits equal 0x12, meaning both parameters
        // are unchanged and bit 0 is clear.
        if (ComposeJavaJoins.shouldExecute(composerImpl, dirty & 1, (dirty & 0x13) != 18)) {
            CompositionMarker marker = CompositionMarkers.current;
            Modifier sized = SpacerModifiers.height(SpacerModifiers.fillMaxWidth(Modifier.Companion, 1.0f), 48.0f);
            Object rememberedTimer = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object emptySlot = ComposerConstants.empty;
            // The timer is created with 0 and stored only when the slot is empty, so later
            // compositions reuse the same instance.
            if (rememberedTimer == emptySlot) {
                rememberedTimer = new ThrottleTimer(0L);
                composerImpl.updateRememberedValue(rememberedTimer);
            }
            ThrottleTimer throttleTimer = (ThrottleTimer) rememberedTimer;
            Object rememberedState = composerImpl.rememberedValue();
            // An empty slot gets a new ContentState from MessageBuilder2. Otherwise the stored
            // value is cast and used.
            ContentState contentState = (ContentState) (rememberedState == emptySlot ? MessageBuilder2.create(composerImpl) : rememberedState);
            composerImpl.startReplaceGroup(377071485);
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(843466016);
            // Clicks go through ThrottledCallback, which receives the remembered timer,
            // onDateChange and this tripDay.
            Modifier clickable = ClickableModifiers.clickable(sized, contentState, Ripples.ripple(0.0f, 6, true), true, null, new ThrottledCallback(throttleTimer, onDateChange, tripDay, 23), 24);
            composerImpl.endReplaceGroup();
            // Padding comes after clickable in the chain, so the padded inset is still part of the
            // touch area.
            Modifier padded = FontFamilies.padding(clickable, 20.0f, 0.0f, 2);
            Alignments.Companion.getClass();
            Alignment.Vertical centerVertically = LayoutAlignments.centerVertically;
            // Children of the row are aligned to the start and centered vertically.
            MeasurePolicy measurePolicy = RowPolicies.measurePolicy(LayoutAlignment.start, centerVertically, composerImpl, 48);
            int hashCode = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, padded);
            ComposeNodeFactory.Companion.getClass();
            Function0 nodeApplier = ComposeNodeConstants.nodeFactory;
            composerImpl.startReusableNode();
            // A new layout node is created while inserting, which is the first composition. Later
            // passes reuse the existing node.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeApplier);
            } else {
                composerImpl.useNode();
            }
            // The node gets its measure policy, composition locals and key hash before the
            // materialized modifier.
            ComposeNodeUpdater.set(composerImpl, measurePolicy, ComposeNodeConstants.setMeasurePolicy);
            ComposeNodeUpdater.set(composerImpl, localMap, ComposeNodeConstants.setLocalMap);
            ComposeNodeUpdater.setHash(composerImpl, hashCode, ComposeNodeConstants.setCompositeKeyHash);
            ComposeNodeUpdater.apply(composerImpl, ComposeNodeConstants.applyOnAttach);
            ComposeNodeUpdater.set(composerImpl, materialized, ComposeNodeConstants.setModifier);
            composerImpl.startReplaceGroup(185651577);
            AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
            composerImpl.startReplaceGroup(185652670);
            FontWeight bold = FontWeight.Companion.getBold();
            // The bold style is popped in finally, so the builder's style stack stays balanced
            // even if formatting throws.
            int styleIndex = builder.pushStyle(MeScreenJoinsKt.k18(0L, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
            try {
                // The day count is formatted into the trip_period_n_days_text string and is the
                // only bold part.
                builder.append(Pruner.getFormattedString(R.string.trip_period_n_days_text, new Object[]{tripDay.days}, composerImpl));
            } finally {
                builder.pop(styleIndex);
            }
            composerImpl.endReplaceGroup();
            // The separator and the dates are added after the pop, so they use the base style.
            builder.append(" \u00b7 ");
            // The date range is formatted by the LocalizationManager from the current composition.
            builder.append(((LocalizationManager) composerImpl.consume(LocalizationLocals.localizationManager)).format(tripDay.dates));
            AnnotatedString text = builder.toAnnotatedString();
            composerImpl.endReplaceGroup();
            TextStyle keyPart = ((AppTypography) composerImpl.consume(TypographyKey.localTypography)).o;
            MeComposeJoins.text(text, null, ((AppColors) composerImpl.consume(ColorsKey.localColors)).textColor, keyPart, composerImpl);
            // Closes the row node opened by startReusableNode.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The callback keeps the original flags, so a recomposition restarts with the same
            // inputs.
            scope.updateScope(new TripPeriodCardRestart(onDateChange, tripDay, changed, 24));
        }
    }
}
