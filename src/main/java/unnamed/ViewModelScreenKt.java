package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public abstract class ViewModelScreenKt {
    /**
     * Root composable of the currency screen. It resolves a CurrencyViewModel, reads four of its
     * flows as state, and hosts the top bar and body in xd4.f.
     */
    public static final void ViewModelScreen(Function0 onBackward, Function0 onChargeAction, Function0 onWithdrawal, Function0 onExchangeAction, Function0 onRemittance, Function0 onPremiumAction, Function1 onPointRefundAction, Function0 onPointChargeAction, Function0 onStaffConnectionCheckLoading, Function0 onStaffConnectionCheckOK, Function0 onStaffConnectionCheckFail, Function0 onAccountRegister, Function0 onTransferReceivingError, Function0 onTimerClick, CurrencyViewModel viewModel, v41 composer, int i) {
        // Each getClass() call fails fast on a null callback.
        onBackward.getClass();
        onChargeAction.getClass();
        onWithdrawal.getClass();
        onExchangeAction.getClass();
        onRemittance.getClass();
        onPremiumAction.getClass();
        onPointRefundAction.getClass();
        onPointChargeAction.getClass();
        onStaffConnectionCheckLoading.getClass();
        onStaffConnectionCheckOK.getClass();
        onStaffConnectionCheckFail.getClass();
        onAccountRegister.getClass();
        onTransferReceivingError.getClass();
        onTimerClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.a0(1572057397);
        // Each tracked callback sets a two-bit flag in its own slot. The higher bit is set when
        // h() reports a change, the lower one otherwise.
        int changed = i | (composerImpl.h(onBackward) ? 4 : 2) | (composerImpl.h(onChargeAction) ? 32 : 16)
                | (composerImpl.h(onWithdrawal) ? 256 : 128) | (composerImpl.h(onExchangeAction) ? 2048 : 1024)
                | (composerImpl.h(onRemittance) ? 16384 : 8192) | (composerImpl.h(onPremiumAction) ? 131072 : 65536)
                | (composerImpl.h(onPointChargeAction) ? 8388608 : 4194304)
                | (composerImpl.h(onStaffConnectionCheckLoading) ? 67108864 : 33554432)
                | (composerImpl.h(onStaffConnectionCheckOK) ? 536870912 : 268435456);
        // Second flag word for the later parameters; 0x180 and 0x2000 are always set.
        int changed1 = 0x180 | (composerImpl.h(onStaffConnectionCheckFail) ? 4 : 2)
                | (composerImpl.h(onAccountRegister) ? 32 : 16) | (composerImpl.h(onTimerClick) ? 2048 : 1024) | 0x2000;
        CurrencyViewModel currentViewModel;
        // Skips only when both masked words show every tracked slot as unchanged: 306783378 and
        // 9362.
        if (composerImpl.O(changed & 1, (0x12492493 & changed) != 306783378 || (changed1 & 0x2493) != 9362)) {
            composerImpl.T();
            // With bit 0 of i set and y() false, the passed viewModel is used as is.
            if ((i & 1) != 0 && !composerImpl.y()) {
                com.bridero.kint5.R();
                currentViewModel = viewModel;
            } else {
                yd9 owner = mq4.a(composerImpl);
                // Without an owner the function returns before q() and before any restart scope is
                // set.
                if (owner == null) {
                    Logger4.j("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                vl3 factory = nl9.C(owner, composerImpl);
                // Owners that are not lk3 use the shared default extras.
                CreationExtras extras = owner instanceof lk3 ? ((lk3) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.a.b;
                currentViewModel = (CurrencyViewModel) hg4.r0(Reflection.getOrCreateKotlinClass(CurrencyViewModel.class), owner, factory, extras, composerImpl);
            }
            composerImpl.q();
            rr5 key = f51.a;
            Object objL = composerImpl.L();
            v41.Companion.getClass();
            // The Boolean state is created once on first composition, then remembered.
            if (objL == u41.b) {
                objL = androidx.compose.runtime.d.h(Boolean.FALSE);
                composerImpl.i0(objL);
            }
            xa5 mutableState = (xa5) objL;
            // Four view-model flows are read as state for the body.
            xa5 firstState = n13.c(currentViewModel.i, composerImpl, 0);
            xa5 secondState = n13.c(currentViewModel.l, composerImpl, 0);
            xa5 thirdState = n13.c(currentViewModel.m, composerImpl, 0);
            xa5 fourthState = n13.c(currentViewModel.n, composerImpl, 0);
            // mutableState goes to both the top bar and the body, so both share one toggle.
            xd4.f(null, dw.Q(-162827535, new TopBarContent(mutableState, onBackward, 2), composerImpl), null, null, null, 0, 0L, 0L, null,
                    dw.Q(459059206, new ViewModelScreenBody(firstState, onChargeAction, onWithdrawal, onExchangeAction, onRemittance, onPremiumAction, onPointRefundAction, onPointChargeAction, onStaffConnectionCheckLoading, onStaffConnectionCheckOK, onStaffConnectionCheckFail, onAccountRegister, onTransferReceivingError, onTimerClick, mutableState, secondState, thirdState, fourthState), composerImpl),
                    composerImpl, 805306416, 509);
        } else {
            com.bridero.kint5.R();
            currentViewModel = viewModel;
        }
        nm6 scope = composerImpl.r();
        if (scope != null) {
            // The restart re-invokes the screen with the same arguments and the resolved view
            // model.
            scope.d = new ViewModelScreenRestart(onBackward, onChargeAction, onWithdrawal, onExchangeAction, onRemittance, onPremiumAction, onPointRefundAction, onPointChargeAction, onStaffConnectionCheckLoading, onStaffConnectionCheckOK, onStaffConnectionCheckFail, onAccountRegister, onTransferReceivingError, onTimerClick, currentViewModel, i);
        }
    }
}
