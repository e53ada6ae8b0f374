/*
 * Composes a screen from a SettingsViewModel's username, password, state, loading and error flows,
 * and skips the body when no argument changed. ContentWithBars records each callback's change
 * state in the flags. It then takes the view model as given or resolves it from the nearest
 * ViewModelStoreOwner, and collects the five flows into states. Those states and the eight
 * callbacks go into a SettingsBodyLambda, content goes into a kind-12 ScreenContentLambda, and
 * both go to ScreenScaffold.layout. The restart scope replays the call with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

public abstract class ContentScaffold {
    public static final void ContentWithBars(Function0 content, Function1 onFirst, Function1 onSecond, Function0 onThird, Function0 onFourth, Function0 onFifth, Function0 onSixth, Function0 onSeventh, Function0 onEighth, SettingsViewModel settingsViewModel, Composer composer, int flags) {
        // Each getClass call throws NullPointerException for a null callback before any
        // composition starts.
        content.getClass();
        onFirst.getClass();
        onSecond.getClass();
        onThird.getClass();
        onFourth.getClass();
        onFifth.getClass();
        onSixth.getClass();
        onSeventh.getClass();
        onEighth.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(617370400);
        // Each lambda sets one bit of its own three-bit slot: the higher one when changedInstance
        // reports a new instance (4 rather than 2, 32 rather than 16), while the view-model slot
        // always gets its lower bit.
        int changed = flags
                | (impl.changedInstance(content) ? 4 : 2)
                | (impl.changedInstance(onFirst) ? 32 : 16)
                | (impl.changedInstance(onSecond) ? 256 : 128)
                | (impl.changedInstance(onThird) ? 2048 : 1024)
                | (impl.changedInstance(onFourth) ? 16384 : 8192)
                | (impl.changedInstance(onFifth) ? 131072 : 65536)
                | (impl.changedInstance(onSixth) ? 1048576 : 524288)
                | (impl.changedInstance(onSeventh) ? 8388608 : 4194304)
                | (impl.changedInstance(onEighth) ? 67108864 : 33554432)
                | 0x10000000;
        SettingsViewModel viewModel;
        // Equality holds only when bit 0 is clear and every masked slot shows its lower bit;
        // shouldExecute then chooses between running the body and skipping the group with the
        // passed view model kept.
        if (ComposeJavaJoins.shouldExecute(impl, changed & 1, (0x12492493 & changed) != 306783378)) {
            impl.startDefaults();
            // With the low flags bit set and defaults still valid, the supplied view model is
            // reused instead of being looked up.
            if ((flags & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                viewModel = settingsViewModel;
            } else {
                ViewModelStoreOwner owner = ViewModelStoreOwnerCompose.current(impl);
                // Without an owner the failure is logged and the method returns without composing
                // anything.
                if (owner == null) {
                    Logger4.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = nl9.C(owner, impl);
                // Owners with a default factory supply their own creation extras; all others use
                // the empty set.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                viewModel = (SettingsViewModel) ConfigUtils.createViewModel(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), owner, factory, extras, impl);
            }
            impl.endDefaults();
            CompositionKey key = CardDefaults.KEY;
            MutableState stateL = StateCollector.collect(viewModel.username, impl, 0);
            MutableState stateM = StateCollector.collect(viewModel.password, impl, 0);
            MutableState stateO = StateCollector.collect(viewModel.state, impl, 0);
            MutableState stateJ = StateCollector.collect(viewModel.isLoading, impl, 0);
            MutableState stateN = StateCollector.collect(viewModel.errorMessage, impl, 0);
            ScreenScaffold.layout(null, ComposeJavaJoins.rememberLambda(1072740060, new ScreenContentLambda(12, content), impl),
                    null, null, null, 0, 0L, 0L, null, ComposeJavaJoins.rememberLambda(-2006808207,
                            new SettingsBodyLambda(stateJ, onFirst, onSecond, onThird, onFourth, onFifth, onSixth, onSeventh, onEighth, stateL, stateM,
                                    stateO, stateN), impl), impl, 805306416, 509);
        } else {
            impl.skipToGroupEnd();
            viewModel = settingsViewModel;
        }
        // A non-null scope lets this group recompose alone, so it stores a SettingsScreenRestart
        // holding every argument and the original flags.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsScreenRestart(content, onFirst, onSecond, onThird, onFourth, onFifth, onSixth, onSeventh, onEighth, viewModel, flags));
        }
    }
}
