/*
 * Composable host for a screen backed by an EmailState view model. It resolves the view model when
 * defaults are needed, collects the email, loading and error flows as state, and lays them out in
 * a scaffold with a navigate-up bar and state-driven content. After composing, it registers a
 * restart lambda with the same arguments so the screen can recompose on its own.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public abstract class ScreenHostKt {
    public static final void ScreenHost(Function0 onNavigateUp, Function1 onNavigateTo, Function0 onLogout, EmailState emailState, Composer composer, int i) {
        EmailState emailState2;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-321200930);
        // Each lambda gets "changed" or "same" bits in its own slot, and 1024 is set for
        // emailState without comparing it. If all three lambdas are unchanged and i adds nothing,
        // i2 & 1171 is 2+16+128+1024 = 1170, so the body may be skipped.
        int i2 = i
                | (composerImpl.changedInstance(onNavigateUp) ? 4 : 2)
                | (composerImpl.changedInstance(onNavigateTo) ? 32 : 16)
                | (composerImpl.changedInstance(onLogout) ? 256 : 128)
                | 1024;
        if (ComposeJavaJoins.shouldExecute(composerImpl, i2 & 1, (i2 & 1171) != 1170)) {
            composerImpl.startDefaults();
            // When bit 0 of i is set and the defaults are still valid, the defaults group is
            // skipped and the passed emailState is kept; otherwise the view model is resolved
            // anew.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                emailState2 = emailState;
            } else {
                // Resolves the view model from the current ViewModelStoreOwner
                ViewModelStoreOwner owner = ViewModelStoreOwnerCompose.currentViewModelStoreOwner(composerImpl);
                if (owner == null) {
                    Logger4.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                androidx.lifecycle.ViewModelProvider.Factory factory = ViewModelFactoryCreator.createFactory(owner, composerImpl);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                // The extras come from the owner's default creation extras when it provides them,
                // and otherwise are empty.
                emailState2 = (EmailState) ConfigUtils.createViewModel(Reflection.getOrCreateKotlinClass(EmailState.class), owner, factory, extras, composerImpl);
            }
            composerImpl.endDefaults();
            androidx.compose.runtime.MutableState emailValue = StateCollector.collectAsState(emailState2.emailFlow, composerImpl, 0);
            androidx.compose.runtime.MutableState loadingValue = StateCollector.collectAsState(emailState2.loadingFlow, composerImpl, 0);
            androidx.compose.runtime.MutableState errorValue = StateCollector.collectAsState(emailState2.errorFlow, composerImpl, 0);
            ScreenScaffold.layout(null, CommonUtils.rememberLambda(-988562022, new NavigationLambda(onNavigateUp, 22, (byte) 0), composerImpl), null, null, null, 0, 0L, 0L, null,
                    CommonUtils.rememberLambda(-240622609, new StateDrivenContent(loadingValue, onNavigateTo, onLogout, emailValue, errorValue, 0), composerImpl), composerImpl, 805306416, 509);
        } else {
            composerImpl.skipToGroupEnd();
            emailState2 = emailState;
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new SwitchedComposableLambda(onNavigateUp, onNavigateTo, onLogout, emailState2, i, 22));
        }
    }
}
