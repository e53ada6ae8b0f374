/*
 * Screen composable that records which parameters changed, skips when none did, otherwise resolves
 * a RouteMatch view model, remembers its title and modal flag, collects its loading and refresh
 * flows, and lays out a scaffold with a top bar and body; a restart lambda lets the runtime re-run
 * it.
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

public abstract class ViewModelScreens {
    public static final void screen(Function1 function1, Function0 function0, Function0 function02, Function0 function03,
            Function0 function04, boolean z, boolean z2, RouteMatch routeMatch, Composer composer, int i) {
        function1.getClass();
        function0.getClass();
        function02.getClass();
        function03.getClass();
        function04.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(15314412);
        // Each of the seven leading parameters gets a 3-bit slot: changed ones add the slot's
        // higher bit (4, 32, ...) and unchanged ones the lower (2, 16, ...), while 0x400000 fills
        // routeMatch's slot the unchanged way.
        int i2 = i | (impl.changedInstance(function1) ? 4 : 2) | (impl.changedInstance(function0) ? 32 : 16)
                | (impl.changedInstance(function02) ? 256 : 128) | (impl.changedInstance(function03) ? 2048 : 1024)
                | (impl.changedInstance(function04) ? 16384 : 8192) | (impl.changed(z) ? 131072 : 65536)
                | (impl.changed(z2) ? 1048576 : 524288) | 0x400000;
        RouteMatch routeMatch2;
        // The body runs unless the masked flags equal 0x492492, the all-unchanged pattern; the
        // mask includes bit 0, so a set low bit also runs it, and e.g. only function1 changing
        // leaves 4 in place of 2.
        if (ComposeJavaJoins.shouldExecute(impl, i2 & 1, (0x492493 & i2) != 4793490)) {
            impl.startDefaults();
            // With the caller's low bit set and defaults still valid, the passed routeMatch is
            // kept; otherwise a view model is always fetched and the parameter is ignored.
            if ((i & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                routeMatch2 = routeMatch;
            } else {
                ViewModelStoreOwner owner = ViewModelStoreOwnerCompose.current(impl);
                // Without a ViewModelStoreOwner, an error is raised and the function returns.
                if (owner == null) {
                    AppErrors.raise("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // Owners that supply their own factory and creation extras have them used; others
                // get a NewInstanceFactory and empty extras.
                ViewModelProvider.Factory factory = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()
                        : new ViewModelProvider.NewInstanceFactory();
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                routeMatch2 = (RouteMatch) ComposeJavaJoins.viewModel(Reflection.getOrCreateKotlinClass(RouteMatch.class),
                        owner, factory, extras, impl);
            }
            impl.endDefaults();
            Object remembered = impl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = ComposerDefaults.Empty;
            // Title and modal flag are read from the view model only on first composition and
            // reused afterwards, even if routeMatch2 changes.
            if (remembered == empty) {
                remembered = routeMatch2.getNavbarTitle();
                impl.updateRememberedValue(remembered);
            }
            String title = (String) remembered;
            Object remembered2 = impl.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = routeMatch2.isModalWindow();
                impl.updateRememberedValue(remembered2);
            }
            boolean booleanValue = (Boolean) remembered2;
            // Both flows are collected into state objects that are handed to the body lambda.
            MutableState firstState = StateCollector.collectAsState(routeMatch2.getLoadingFlow(), impl, 0);
            MutableState secondState = StateCollector.collectAsState(routeMatch2.getRefreshFlow(), impl, 0);
            ScaffoldLayout.scaffold(null,
                    ComposableLambdas.rememberLambda(-1156348248, new WebTopBar(title, booleanValue, z, function02),
                            impl),
                    null, null, null, 0, 0L, 0L, null,
                    ComposableLambdas.rememberLambda(-1725860099, new ScreenBody(function0, firstState, function1, z, z2,
                            secondState, function03, function04, 0), impl),
                    impl, 805306416, 509);
        } else {
            // On the skipped path, the passed routeMatch is carried into the restart lambda.
            impl.skipToGroupEnd();
            routeMatch2 = routeMatch;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        // A non-null scope gets a ScreenRestart holding every argument, so the runtime can call
        // this function again.
        if (scope != null) {
            scope.updateScope(new ScreenRestart(function1, function0, function02, function03, function04, z, z2,
                    routeMatch2, i, 0));
        }
    }
}
