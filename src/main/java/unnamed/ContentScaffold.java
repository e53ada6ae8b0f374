package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public abstract class ContentScaffold {
    /**
     * Composes the settings screen from nine callbacks and a view model. Each getClass call throws
     * NullPointerException on a null callback before anything is composed.
     */
    public static final void ContentWithBars(Function0 content, Function1 onFirst, Function1 onSecond, Function0 onThird, Function0 onFourth, Function0 onFifth, Function0 onSixth, Function0 onSeventh, Function0 onEighth, SettingsViewModel settingsViewModel, v41 composer, int flags) {
        content.getClass();
        onFirst.getClass();
        onSecond.getClass();
        onThird.getClass();
        onFourth.getClass();
        onFifth.getClass();
        onSixth.getClass();
        onSeventh.getClass();
        onEighth.getClass();
        d51 impl = (d51) composer;
        impl.a0(617370400);
        // Each callback adds one of two bits in its three-bit group, and 0x10000000 is always set.
        // For example, flags 2 with all nine h calls false gives 0x12492492 (306783378), which
        // makes the masked compare below false.
        int changed = flags
                | (impl.h(content) ? 4 : 2)
                | (impl.h(onFirst) ? 32 : 16)
                | (impl.h(onSecond) ? 256 : 128)
                | (impl.h(onThird) ? 2048 : 1024)
                | (impl.h(onFourth) ? 16384 : 8192)
                | (impl.h(onFifth) ? 131072 : 65536)
                | (impl.h(onSixth) ? 1048576 : 524288)
                | (impl.h(onSeventh) ? 8388608 : 4194304)
                | (impl.h(onEighth) ? 67108864 : 33554432)
                | 0x10000000;
        SettingsViewModel viewModel;
        if (impl.O(changed & 1, (0x12492493 & changed) != 306783378)) {
            impl.T();
            // When flags bit 0 is set and impl.y is false, the passed view model is reused.
            // Otherwise one is obtained from the current ViewModelStoreOwner.
            if ((flags & 1) != 0 && !impl.y()) {
                impl.R();
                viewModel = settingsViewModel;
            } else {
                ViewModelOwner owner = ViewModelStoreOwnerCompose.current(impl);
                if (owner == null) {
                    Logger4.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    // This returns before impl.q and without attaching a restart lambda.
                    return;
                }
                ViewModelFactory factory = nl9.C(owner, impl);
                CreationExtras extras = owner instanceof ExtrasProvider ? ((ExtrasProvider) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.a.b;
                viewModel = (SettingsViewModel) ConfigUtils.createViewModel(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), owner, factory, extras, impl);
            }
            impl.q();
            CompositionKey key = CardDefaults.KEY;
            MutableState2 stateL = StateCollector.collect(viewModel.primaryState, impl, 0);
            MutableState2 stateM = StateCollector.collect(viewModel.secondaryState, impl, 0);
            MutableState2 stateO = StateCollector.collect(viewModel.tertiaryState, impl, 0);
            MutableState2 stateJ = StateCollector.collect(viewModel.screenState, impl, 0);
            MutableState2 stateN = StateCollector.collect(viewModel.extraState, impl, 0);
            ReviewRowKt.ScreenLayout(null, CoroutineLauncher.Q(1072740060, new ScreenContentLambda(12, content), impl),
                    null, null, null, 0, 0L, 0L, null, CoroutineLauncher.Q(-2006808207,
                            new SettingsBodyLambda(stateJ, onFirst, onSecond, onThird, onFourth, onFifth, onSixth, onSeventh, onEighth, stateL, stateM,
                                    stateO, stateN), impl), impl, 805306416, 509);
        } else {
            impl.R();
            viewModel = settingsViewModel;
        }
        nm6 scope = impl.r();
        if (scope != null) {
            // The restart lambda gets the original flags, not changed, along with the view model
            // actually used.
            scope.d = new SettingsScreenRestart(content, onFirst, onSecond, onThird, onFourth, onFifth, onSixth, onSeventh, onEighth, viewModel, flags);
        }
    }
}
