/*
 * Composable screen body that resolves a PriceRepository when defaults apply and collects its
 * loading and combined flows into state. It passes them, with window info, the lifecycle owner and
 * every caller callback and slot, to ProviderContent under a provided ObserverRegistry. Change
 * bits decide whether the body runs or the group is skipped. On exit, a restart scope keeps all
 * the arguments.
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

public abstract class ScreenComposables {
    public static final void LifecycleScreen(final Function0 onNavigateToDetail, final Function0 onNavigateBack, Function0 onNavigateToSettings, Function1 onShowFilterSheet, Function0 onShowSelectionSheet, Function1 onShowAdvancedOptions, ScopedSlot onShowFilterSheet2, Function2 onShowSelectionSheet2, ClickTrackingAction onShowFilterSheet3, ClickTrackingAction onShowSelectionSheet3, ClickTrackingAction onShowAdvancedOptions2, ClickTrackingAction onCollapseAll, ClickTrackingAction onExpandAll, ContentSlot content, ContentSlot empty, ContentSlot loading, ContentSlot error, ContentSlot customContent, Function1 bottomContent, ScopedSlot actionBar, ConfigHolder3 actionBarAlignment, PriceRepository viewModel, Composer composer, int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-1773575693);
        // Each argument has a three-bit slot above bit 0. The slot gets its higher value (4, 32,
        // 256, …) when the composer reports a new instance, and its lower value (2, 16, 128, …)
        // otherwise. Ten slots fill one int, and only this first word merges the caller's
        // $changed.
        int $dirty = $changed | ($composer.changedInstance(onNavigateToDetail) ? 4 : 2) | ($composer.changedInstance(onNavigateBack) ? 32 : 16) | ($composer.changedInstance(onNavigateToSettings) ? 256 : 128) | ($composer.changedInstance(onShowFilterSheet) ? 2048 : 1024) | ($composer.changedInstance(onShowSelectionSheet) ? 16384 : 8192);
        int $dirty2 = $dirty | ($composer.changedInstance(onShowAdvancedOptions) ? 131072 : 65536);
        int $dirty3 = $dirty2 | ($composer.changedInstance(onShowFilterSheet2) ? 1048576 : 524288);
        int $dirty4 = $dirty3 | ($composer.changedInstance(onShowSelectionSheet2) ? 8388608 : 4194304);
        int $dirty5 = $dirty4 | ($composer.changedInstance(onShowFilterSheet3) ? 67108864 : 33554432);
        int $dirty6 = $dirty5 | ($composer.changedInstance(onShowSelectionSheet3) ? 536870912 : 268435456);
        // The next ten arguments, onShowAdvancedOptions2 through actionBar, start a fresh word at
        // the same slot positions.
        int $dirty7 = (($composer.changedInstance(onShowAdvancedOptions2) ? 4 : 2) | ($composer.changedInstance(onCollapseAll) ? 32 : 16) | ($composer.changedInstance(onExpandAll) ? 256 : 128) | ($composer.changedInstance(content) ? 2048 : 1024) | ($composer.changedInstance(empty) ? 16384 : 8192) | ($composer.changedInstance(loading) ? 131072 : 65536) | ($composer.changedInstance(error) ? 1048576 : 524288) | ($composer.changedInstance(customContent) ? 8388608 : 4194304) | ($composer.changedInstance(bottomContent) ? 67108864 : 33554432) | ($composer.changedInstance(actionBar) ? 536870912 : 268435456));
        // The constant 24 sets bit 4, the only bit of the second slot inside mask 19. So this word
        // matches 18 exactly when actionBarAlignment is unchanged.
        int $dirty8 = ($composer.changedInstance(actionBarAlignment) ? 4 : 2) | 24;
        // Mask 306783379 keeps bit 0 and the lowest bit of each slot, and 306783378 is the
        // all-unchanged pattern. For example, a new content instance puts 2048 instead of 1024
        // into $dirty7, which clears bit 10, so the comparison differs and the condition is true.
        if (ComposeJavaJoins.shouldExecute($composer, $dirty6 & 1, ($dirty6 & 306783379) != 306783378 || ($dirty7 & 306783379) != 306783378 || ($dirty8 & 19) != 18)) {
            $composer.startDefaults();
            // If the caller's bit 0 is set and defaults are still valid, viewModel keeps the
            // passed value. Otherwise it is resolved from the current ViewModelStoreOwner.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            } else {
                ViewModelStoreOwner viewModelStoreOwnerSc = mq4.a($composer);
                if (viewModelStoreOwnerSc == null) {
                    ThrowHelpers.j("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory rememberViewModelViewModelFactory = nl9.C(viewModelStoreOwnerSc, $composer);
                // Owners that are lk3 supply their default creation extras; any other owner falls
                // back to CreationExtras.Empty.
                lk3 extrasProvider = viewModelStoreOwnerSc instanceof lk3 ? (lk3) viewModelStoreOwnerSc : null;
                CreationExtras defaultViewModelCreationExtras = extrasProvider != null ? extrasProvider.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // The resolved repository overwrites the viewModel parameter, so both the body
                // below and the restart scope use it.
                viewModel = (PriceRepository) hg4.r0(Reflection.getOrCreateKotlinClass(PriceRepository.class), viewModelStoreOwnerSc, rememberViewModelViewModelFactory, defaultViewModelCreationExtras, $composer);
            }
            $composer.endDefaults();
            CompositionKeyType arrangement = CompositionKeyHolder.a;
            // Remembered values are read back in call order, so the three remember blocks here
            // must keep their order between compositions.
            Object it$iv = $composer.rememberedValue();
            Composer.Companion.getClass();
            // Created once from d.h(Boolean.FALSE) and passed to ProviderContent cast to MutableState.
            if (it$iv == ComposerEmpty.b) {
                it$iv = androidx.compose.runtime.d.h(Boolean.FALSE);
                $composer.updateRememberedValue(it$iv);
            }
            // Inside ProviderContent, loadingFlow is read as factory and combinedFlow as factory2.
            MutableState factory = CollectAsStateJoins.c(viewModel.loadingFlow, $composer, 0);
            MutableState factory2 = CollectAsStateJoins.c(viewModel.combinedFlow, $composer, 0);
            f48 $this$map$iv = ObserverHolder.localRegistry;
            Object it$iv2 = $composer.rememberedValue();
            // The registry is created on first composition and reused afterwards.
            if (it$iv2 == ComposerEmpty.b) {
                it$iv2 = new ObserverRegistry();
                $composer.updateRememberedValue(it$iv2);
            }
            ObserverRegistry state = (ObserverRegistry) it$iv2;
            androidx.compose.runtime.e current = aq4.a;
            LifecycleOwner currentLifecycleOwner = (LifecycleOwner) $composer.consume(current);
            // The callback is rebuilt whenever the registry or the lifecycle owner instance
            // changes, so t15.i receives one bound to the current pair.
            boolean invalid$iv = $composer.changedInstance(state) | $composer.changedInstance(currentLifecycleOwner);
            Object it$iv3 = $composer.rememberedValue();
            if (invalid$iv || it$iv3 == ComposerEmpty.b) {
                it$iv3 = new ActionCallback(24, currentLifecycleOwner, state);
                $composer.updateRememberedValue(it$iv3);
            }
            t15.i(currentLifecycleOwner, (Function1) it$iv3, $composer);
            ii4 currentWindowAdaptiveInfo = ji4.a(0, 3, $composer);
            LifecycleOwner currentLifecycleOwner2 = (LifecycleOwner) $composer.consume(current);
            // ObserverHolder.localRegistry supplies the remembered registry to the content built
            // by ProviderContent.
            iw1.e(ObserverHolder.localRegistry.a(state), dw.Q(887043763, new ProviderContent(factory, currentWindowAdaptiveInfo, factory2, onShowFilterSheet2, onShowSelectionSheet2, onNavigateToSettings, onShowFilterSheet, onShowSelectionSheet, onShowAdvancedOptions, bottomContent, actionBar, onShowSelectionSheet3, onCollapseAll, onExpandAll, content, empty, loading, onShowFilterSheet3, onShowAdvancedOptions2, error, customContent, onNavigateToDetail, onNavigateBack, (MutableState) it$iv, currentLifecycleOwner2, actionBarAlignment), $composer), $composer, 56);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope activeRecomposeScope = $composer.endRestartGroup();
        // When a recompose scope exists, it stores every argument, with the resolved viewModel and
        // the original $changed, so the screen can run again.
        if (activeRecomposeScope != null) {
            activeRecomposeScope.updateScope(new LifecycleScreenRecompose(onNavigateToDetail, onNavigateBack, onNavigateToSettings, onShowFilterSheet, onShowSelectionSheet, onShowAdvancedOptions, onShowFilterSheet2, onShowSelectionSheet2, onShowFilterSheet3, onShowSelectionSheet3, onShowAdvancedOptions2, onCollapseAll, onExpandAll, content, empty, loading, error, customContent, bottomContent, actionBar, actionBarAlignment, viewModel, $changed));
        }
    }
}
