/*
 * Draws the home screen from a view model's state. ViewModelScreen either takes a PriceRepository
 * or fetches one, collects its filterFlow and sourceFlow as Compose states, and picks a branch
 * from the current view state. A loading state shows LoadingIndicator. A failed load provides
 * sourceFlow's Boolean to a composition local and shows a body built from the settings and
 * dropdown callbacks. A loaded state provides a remembered NumberFormat and hands the content
 * callbacks to ContentWrapper. All three composables open a restart group, skip their body when
 * the flags allow it, and register a restart lambda when endRestartGroup returns a scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.text.NumberFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.ui.layout.MeasurePolicy;

// Moved out of ScreenComposables.java (its LifecycleScreen stays there, out of the build): the home screen (HomeScreen),
// its loading indicator and ButtonRow (the failed home's retry / store buttons, SliderContent 17's). The home's view
// states are HomeLoaded (the branch that lays out the content, with every callback) and HomeLoadFailed (the retry
// branch); the names the branches had are declared nowhere.
public abstract class ScreenComposablesScreens {
    /**
     * Emits one layout node that fills the available size, uses a box measure policy, and calls
     * qy3.o inside it. With no parameters, the only inputs to the skip decision are the force bit
     * ($changed & 1) and whether $changed is nonzero at all.
     */
    public static final void LoadingIndicator(int $changed, Composer composer) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(1451278883);
        if (ComposeJavaJoins.shouldExecute($composer, $changed & 1, $changed != 0)) {
            CompositionKeyType arrangement = CompositionKeyHolder.a;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier wFillMaxSize = ScreenModifiers.fillMaxSize(Modifier.Companion);
            modifierCompanion.then(wFillMaxSize);
            androidx.compose.ui.Alignment.Companion.getClass();
            MeasurePolicy boxMeasurePolicy = BoxJoins.d(se.f, false);
            int hashCompoundKeyPerLine = Long.hashCode(ComposeJavaJoins.keyHash($composer));
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierJoins.x($composer, wFillMaxSize);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNodeJoins.b;
            $composer.startReusableNode();
            // Only one of k(constructor) and l0() runs, but the UpdaterJoins calls below run on both paths.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            // These setter calls come after createNode or useNode and before the child call and
            // endNode. Moving them outside that window would write to the wrong node.
            UpdaterJoins.B($composer, boxMeasurePolicy, ComposeUiNodeJoins.f);
            UpdaterJoins.B($composer, currentCompositionLocalMap, ComposeUiNodeJoins.e);
            UpdaterJoins.v($composer, hashCompoundKeyPerLine, ComposeUiNodeJoins.g);
            UpdaterJoins.z($composer, ComposeUiNodeJoins.h);
            UpdaterJoins.B($composer, modifier, ComposeUiNodeJoins.d);
            qy3.o(0.0f, 0, 3, $composer, null);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no recompose scope is needed. Otherwise the scope gets
        // a RestartScopeLambda carrying the caller's $changed, so a recomposition can call this
        // body again.
        ScopeUpdateScope activeRecomposeScope = $composer.endRestartGroup();
        if (activeRecomposeScope != null) {
            activeRecomposeScope.updateScope(new RestartScopeLambda($changed, 1));
        }
    }

    /**
     * Lays out GridKt.ActionButtons across the full width with the two callbacks. Each parameter
     * takes a three-bit slot above the force bit: onSubmit uses bits 1–3 (mask 14) and onCancel
     * uses bits 4–6 (mask 112). A changed instance is marked with 4 or 32, an unchanged one with 2
     * or 16.
     */
    public static final void ButtonRow(final Function0 onSubmit, final Function0 onCancel, Composer composer, int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-1593217991);
        // Change flags, two bits per parameter.
        int $dirty = $changed | ($composer.changedInstance(onSubmit) ? 4 : 2) | ($composer.changedInstance(onCancel) ? 32 : 16);
        // 19 masks the force bit plus the unchanged bits of both slots. Example: if neither lambda
        // changed, $dirty is 2|16 = 18, so ($dirty & 19) == 18 and the body may be skipped. If
        // onSubmit changed, it contributes 4 instead of 2, ($dirty & 19) becomes 16, and the body
        // runs.
        if (ComposeJavaJoins.shouldExecute($composer, $dirty & 1, ($dirty & 19) != 18)) {
            CompositionKeyType arrangement = CompositionKeyHolder.a;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier wFillMaxWidth = SizeJoins.c(modifierCompanion, 1.0f);
            modifierCompanion.then(wFillMaxWidth);
            // The low two slots pass on this call's bits unchanged. 3456 fills the third and
            // fourth slots with 3 each (384 and 3072), which covers the constant true and the
            // width modifier.
            GridKt.ActionButtons(onSubmit, onCancel, true, wFillMaxWidth, $composer, ($dirty & 14) | 3456 | ($dirty & 112));
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope activeRecomposeScope = $composer.endRestartGroup();
        if (activeRecomposeScope != null) {
            // The restart lambda captures the original $changed rather than $dirty, so a rerun
            // recomputes the change bits itself.
            activeRecomposeScope.updateScope(new SliderContent(onSubmit, onCancel, $changed, 18));
        }
    }

    /**
     * The 24 parameters before the composer are spread over three flag words of three-bit slots.
     * $dirty6 holds onNavigateToDetail through onExpandAll (ten slots). $dirty7 holds onSearch
     * through sortSheetContent (ten slots). $dirty8 holds onLoadMorePrevious, errorDisplay,
     * onDismissError and viewModel.
     */
    public static final void ViewModelScreen(final Function0 onNavigateToDetail, final Function0 onNavigateBack, Function0 onNavigateToSettings, Function0 onShowDropdown, Function0 onNavigateToProfile, Function1 onShowSelectionSheet, Function0 onShowAdvancedOptions, Function1 onShowFilterSheet, ScopedSlot onCollapseAll, Function2 onExpandAll, ClickTrackingAction onSearch, ClickTrackingAction onAddToFavorites, ClickTrackingAction onFilter, ClickTrackingAction onSort, ClickTrackingAction onRefresh, ContentSlot errorContent, ContentSlot emptyContent, ContentSlot loadingContent, ContentSlot filterSheetContent, ContentSlot sortSheetContent, Function1 onLoadMorePrevious, ScopedSlot errorDisplay, RemoteConfig onDismissError, PriceRepository viewModel, Composer composer, int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-761051614);
        int $dirty = $changed | ($composer.changedInstance(onNavigateToDetail) ? 4 : 2) | ($composer.changedInstance(onNavigateBack) ? 32 : 16) | ($composer.changedInstance(onNavigateToSettings) ? 256 : 128) | ($composer.changedInstance(onShowDropdown) ? 2048 : 1024) | ($composer.changedInstance(onNavigateToProfile) ? 16384 : 8192);
        int $dirty2 = $dirty | ($composer.changedInstance(onShowSelectionSheet) ? 131072 : 65536);
        int $dirty3 = $dirty2 | ($composer.changedInstance(onShowAdvancedOptions) ? 1048576 : 524288);
        int $dirty4 = $dirty3 | ($composer.changedInstance(onShowFilterSheet) ? 8388608 : 4194304);
        int $dirty5 = $dirty4 | ($composer.changedInstance(onCollapseAll) ? 67108864 : 33554432);
        int $dirty6 = $dirty5 | ($composer.changedInstance(onExpandAll) ? 536870912 : 268435456);
        int $dirty7 = (($composer.changedInstance(onSearch) ? 4 : 2) | ($composer.changedInstance(onAddToFavorites) ? 32 : 16) | ($composer.changedInstance(onFilter) ? 256 : 128) | ($composer.changedInstance(onSort) ? 2048 : 1024) | ($composer.changedInstance(onRefresh) ? 16384 : 8192) | ($composer.changedInstance(errorContent) ? 131072 : 65536) | ($composer.changedInstance(emptyContent) ? 1048576 : 524288) | ($composer.changedInstance(loadingContent) ? 8388608 : 4194304) | ($composer.changedInstance(filterSheetContent) ? 67108864 : 33554432) | ($composer.changedInstance(sortSheetContent) ? 536870912 : 268435456));
        int $dirty8 = 512 | ($composer.changedInstance(onLoadMorePrevious) ? 4 : 2) | ($composer.changedInstance(errorDisplay) ? 32 : 16) | ($composer.changedInstance(onDismissError) ? 256 : 128) | 1024;
        // 306783379 is the force bit plus the "unchanged" bit of each of the ten slots, and
        // 306783378 is those ten bits alone. Skipping is allowed only when every callback in all
        // three words reports unchanged. viewModel's slot always carries 1024, which is inside
        // mask 1171, so with the three other callbacks unchanged, $dirty8 & 1171 is 2+16+128+1024
        // = 1170.
        if (ComposeJavaJoins.shouldExecute($composer, $dirty6 & 1, ($dirty6 & 306783379) != 306783378 || ($dirty7 & 306783379) != 306783378 || ($dirty8 & 1171) != 1170)) {
            // The defaults group decides viewModel. If the force bit of $changed is set and the
            // defaults are still valid, the group is skipped and the passed value is kept. In
            // every other case a PriceRepository is resolved from the current ViewModelStoreOwner,
            // which replaces whatever was passed.
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            } else {
                ViewModelStoreOwner viewModelStoreOwnerSc = ComposeJavaJoins.currentViewModelStoreOwner($composer);
                if (viewModelStoreOwnerSc == null) {
                    Logger4.j("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory rememberViewModelViewModelFactory = nl9.C(viewModelStoreOwnerSc, $composer);
                androidx.lifecycle.HasDefaultViewModelProviderFactory extrasProvider = viewModelStoreOwnerSc instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) viewModelStoreOwnerSc : null;
                // Owners that are not lk3 fall back to the extras in
                // CreationExtras.Empty.INSTANCE.
                CreationExtras defaultViewModelCreationExtras = extrasProvider != null ? extrasProvider.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                viewModel = (PriceRepository) hg4.r0(Reflection.getOrCreateKotlinClass(PriceRepository.class), viewModelStoreOwnerSc, rememberViewModelViewModelFactory, defaultViewModelCreationExtras, $composer);
            }
            $composer.endDefaults();
            CompositionKeyType arrangement = CompositionKeyHolder.a;
            // Both flows are collected here, so a new emission from either one recomposes this
            // function. Only filterFlow chooses the branch; sourceFlow's Boolean is read only in
            // the failed branch.
            State factory = CollectAsStateJoins.c(viewModel.filterFlow, $composer, 0);
            State factory2 = CollectAsStateJoins.c(viewModel.sourceFlow, $composer, 0);
            ViewState viewState = (ViewState) factory.getValue();
            // Each branch has its own replace-group key. When the state switches, for example from
            // loading to loaded, the old branch's slots are dropped instead of being reused for
            // the new content.
            if (viewState instanceof LoadingState) {
                $composer.startReplaceGroup(645603093);
                LoadingIndicator(0, $composer);
                $composer.endReplaceGroup();
            } else if (viewState instanceof HomeLoadFailed) {
                $composer.startReplaceGroup(645688715);
                androidx.compose.runtime.ProvidableCompositionLocal $this$map$iv = StateResolverHolder.resolver;
                Boolean obj$iv = (Boolean) factory2.getValue();
                // The current sourceFlow value is provided under StateResolverHolder.resolver. A
                // SliderContent of kind 17 with onNavigateToSettings and onShowDropdown is the
                // body that sees it.
                ComposeJavaJoins.provide($this$map$iv.provides(obj$iv), dw.Q(1318610593, new SliderContent(onNavigateToSettings, onShowDropdown, 17), $composer), $composer, 56);
                $composer.endReplaceGroup();
            } else if (viewState instanceof HomeLoaded) {
                $composer.startReplaceGroup(646041340);
                Object it$iv$iv = $composer.rememberedValue();
                Composer.Companion.getClass();
                // The NumberFormat is built once, while the slot still holds ComposerEmpty.b, using the
                // locale current at that moment. Later passes reuse it.
                if (it$iv$iv == ComposerEmpty.b) {
                    it$iv$iv = NumberFormat.getNumberInstance(BaseDao.getCurrentLocale());
                    $composer.updateRememberedValue(it$iv$iv);
                }
                NumberFormat it$iv = (NumberFormat) it$iv$iv;
                // ContentWrapper receives every callback except onNavigateToSettings and
                // onShowDropdown, and it does not receive viewModel. Its argument order puts
                // onAddToFavorites before onSearch, the reverse of this method's parameter order,
                // so keep the two orders in step if either one changes.
                ComposeJavaJoins.provide(FormatterHolder.localNumberFormat.provides(it$iv), dw.Q(494799778, new ContentWrapper(onNavigateToDetail, onNavigateBack, onNavigateToProfile, onShowSelectionSheet, onShowAdvancedOptions, onShowFilterSheet, onCollapseAll, onExpandAll, onAddToFavorites, onSearch, onFilter, onSort, onRefresh, errorContent, emptyContent, loadingContent, filterSheetContent, sortSheetContent, onLoadMorePrevious, errorDisplay, onDismissError), $composer), $composer, 56);
                $composer.endReplaceGroup();
            } else {
                // Any ViewState subtype other than these three aborts composition, so a new state
                // class needs its own branch here.
                throw new kotlin.NoWhenBranchMatchedException();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope activeRecomposeScope = $composer.endRestartGroup();
        if (activeRecomposeScope != null) {
            // The restart lambda passes back the viewModel as it stands after the defaults group,
            // together with the caller's $changed and all 23 callbacks.
            activeRecomposeScope.updateScope(new ScaffoldContentInvoker(onNavigateToDetail, onNavigateBack, onNavigateToSettings, onShowDropdown, onNavigateToProfile, onShowSelectionSheet, onShowAdvancedOptions, onShowFilterSheet, onCollapseAll, onExpandAll, onSearch, onAddToFavorites, onFilter, onSort, onRefresh, errorContent, emptyContent, loadingContent, filterSheetContent, sortSheetContent, onLoadMorePrevious, errorDisplay, onDismissError, viewModel, $changed));
        }
    }

}
