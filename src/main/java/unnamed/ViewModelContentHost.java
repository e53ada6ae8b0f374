package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public abstract class ViewModelContentHost {
    public static final void ViewModelContent(Function0 onBack, Function0 onAction, Function1 onFirstItemEvent, Function1 onSecondItemEvent, ViewModelState viewModelState, v41 composer, int i) {
        // Each getClass call is a null check, so a null callback throws NullPointerException
        // before any composition work starts.
        onBack.getClass();
        onAction.getClass();
        onFirstItemEvent.getClass();
        onSecondItemEvent.getClass();
        d51 composerImpl = (d51) composer;
        composerImpl.a0(-1415673050);
        // Each callback adds 4 when changed and 2 when unchanged, shifted per slot. The mask 9363
        // is 9362 plus bit 0. The body is skipped only when every slot reports unchanged (9362)
        // and bit 0 is clear.
        int dirty = i | (composerImpl.h(onBack) ? 4 : 2) | (composerImpl.h(onAction) ? 32 : 16) | (composerImpl.h(onFirstItemEvent) ? 256 : 128) | (composerImpl.h(onSecondItemEvent) ? 2048 : 1024) | 8192;
        if (composerImpl.O(dirty & 1, (dirty & 9363) != 9362)) {
            composerImpl.T();
            // Resolve the view model from the current owner unless the default arguments are skipped
            if ((i & 1) == 0 || composerImpl.y()) {
                yd9 owner = mq4.a(composerImpl);
                // With no owner, the method returns here, before the restart callback at the end
                // is registered.
                if (owner == null) {
                    ua0.j("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                vl3 factory = nl9.C(owner, composerImpl);
                // Owners that are not lk3 get the shared default extras instead of their own.
                CreationExtras extras = owner instanceof lk3 ? ((lk3) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.a.b;
                viewModelState = (ViewModelState) hg4.r0(Reflection.getOrCreateKotlinClass(ViewModelState.class), owner, factory, extras, composerImpl);
            } else {
                composerImpl.R();
            }
            composerImpl.q();
            rr5 ignored = f51.a;
            xa5 screenState = n13.c(viewModelState.screenState, composerImpl, 0);
            xa5 itemsState = n13.c(viewModelState.itemsState, composerImpl, 0);
            xa5 selectedState = n13.c(viewModelState.selectedState, composerImpl, 0);
            xa5 filterState = n13.c(viewModelState.filterState, composerImpl, 0);
            xa5 loadingState = n13.c(viewModelState.loadingState, composerImpl, 0);
            xd4.f(null, dw.Q(-190274838, new IndexedComposableLambda(onBack, 9, (byte) 0), composerImpl), null, null, null, 0, 0L, 0L, null, dw.Q(1080778229, new ScreenContentLambda(screenState, onAction, onFirstItemEvent, onSecondItemEvent, itemsState, selectedState, filterState, loadingState), composerImpl), composerImpl, 805306416, 509);
        } else {
            composerImpl.R();
        }
        // The restart callback captures the resolved viewModelState, so a later recomposition
        // reuses it instead of resolving it again.
        nm6 recomposeScope = composerImpl.r();
        if (recomposeScope != null) {
            recomposeScope.d = new DispatchingLambda4(onBack, onAction, onFirstItemEvent, onSecondItemEvent, viewModelState, i, 9);
        }
    }
}
