/*
 * Composes a screen whose state comes from a ViewModelState. That state is resolved from the
 * current ViewModelStoreOwner unless the caller's defaults are marked as skipped. Five flows of
 * the view model are collected as states and handed, with all four callbacks, to the content
 * lambda. The back callback is wrapped in its own composable lambda. After the restart group ends,
 * a restart lambda is registered that calls this function again with the same arguments.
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
import androidx.lifecycle.ViewModelProvider;

public abstract class ViewModelContentHost {
    public static final void ViewModelContent(Function0 onBack, Function0 onAction, Function1 onFirstItemEvent, Function1 onSecondItemEvent, ViewModelState viewModelState, Composer composer, int i) {
        onBack.getClass();
        onAction.getClass();
        onFirstItemEvent.getClass();
        onSecondItemEvent.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1415673050);
        // A changed callback sets 4, 32, 256 or 2048, and an unchanged one sets 2, 16, 128 or
        // 1024. 8192 is always set. If nothing changed and i is 0, dirty is 9362. Masking that
        // with 9363 gives 9362, so the third argument below is false. If onBack changed, the 2 bit
        // is missing, the masked value is 9360, and the argument is true.
        int dirty = i | (composerImpl.changedInstance(onBack) ? 4 : 2) | (composerImpl.changedInstance(onAction) ? 32 : 16) | (composerImpl.changedInstance(onFirstItemEvent) ? 256 : 128) | (composerImpl.changedInstance(onSecondItemEvent) ? 2048 : 1024) | 8192;
        if (ComposeJavaJoins.shouldExecute(composerImpl, dirty & 1, (dirty & 9363) != 9362)) {
            composerImpl.startDefaults();
            // Resolve the view model from the current owner unless the default arguments are skipped
            if ((i & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                // With no owner in scope, the message goes to ThrowHelpers.j and the function
                // returns without composing anything.
                if (owner == null) {
                    ThrowHelpers.j("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = nl9.C(owner, composerImpl);
                // Uses the owner's default creation extras when it provides them, otherwise empty
                // extras.
                CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // The resolved instance replaces the viewModelState argument for the rest of this
                // call and for the restart lambda.
                viewModelState = (ViewModelState) hg4.r0(Reflection.getOrCreateKotlinClass(ViewModelState.class), owner, factory, extras, composerImpl);
            } else {
                // When defaults are skipped, the viewModelState passed in is kept as is.
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            CompositionKeyType ignored = CompositionKeyHolder.a;
            // The MutableState holders themselves are passed on, not their current values, so the
            // content reads each value when it runs.
            MutableState screenState = CollectAsStateJoins.c(viewModelState.screenState, composerImpl, 0);
            MutableState itemsState = CollectAsStateJoins.c(viewModelState.itemsState, composerImpl, 0);
            MutableState selectedState = CollectAsStateJoins.c(viewModelState.selectedState, composerImpl, 0);
            MutableState filterState = CollectAsStateJoins.c(viewModelState.filterState, composerImpl, 0);
            MutableState loadingState = CollectAsStateJoins.c(viewModelState.loadingState, composerImpl, 0);
            // The key numbers and flag ints are fixed arguments. The content lambda receives the
            // screen, items, selected, filter and loading states plus the action and item
            // callbacks.
            xd4.f(null, dw.Q(-190274838, new NavigationLambda(onBack, 9, (byte) 0), composerImpl), null, null, null, 0, 0L, 0L, null, dw.Q(1080778229, new NotificationSettingsPage(screenState, onAction, onFirstItemEvent, onSecondItemEvent, itemsState, selectedState, filterState, loadingState), composerImpl), composerImpl, 805306416, 509);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The lambda captures the possibly resolved viewModelState and the original flags i.
            recomposeScope.updateScope(new DispatchingLambda4Screens(onBack, onAction, onFirstItemEvent, onSecondItemEvent, viewModelState, i, 9));
        }
    }
}
