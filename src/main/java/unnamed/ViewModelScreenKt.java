/*
 * Composable screen that uses the given CurrencyViewModel or resolves one from the current
 * ViewModelStoreOwner. It remembers a Boolean state that starts false and is shared by the top bar
 * and the body. Both are built as dw.Q-wrapped lambdas passed into xd4.f. After the restart group
 * ends, a ViewModelScreenRestart holding every argument is registered.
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

public abstract class ViewModelScreenKt {
    /**
     * Root composable of the settings screen. It resolves a CurrencyViewModel, reads four of its
     * flows as state, and hosts the top bar and body in xd4.f (Scaffold).
     */
    public static final void ViewModelScreen(Function0 onBackward, Function0 onChargeAction, Function0 onWithdrawal, Function0 onExchangeAction, Function0 onRemittance, Function0 onPremiumAction, Function1 onPointRefundAction, Function0 onPointChargeAction, Function0 onStaffConnectionCheckLoading, Function0 onStaffConnectionCheckOK, Function0 onStaffConnectionCheckFail, Function0 onAccountRegister, Function0 onTransferReceivingError, Function0 onTimerClick, CurrencyViewModel viewModel, Composer composer, int i) {
        // Each getClass call throws NullPointerException for a null callback before composition
        // starts. viewModel is not checked, because it is replaced whenever defaults are computed.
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
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1572057397);
        // Each parameter has a slot of bits: the higher bit marks an instance that differs from
        // the last composition, the lower one an identical instance. For example, onBackward uses
        // 4 and 2, and onChargeAction uses 32 and 16. onPointRefundAction's slot is not tested
        // here, so it keeps whatever i carries.
        int changed = i | (composerImpl.changedInstance(onBackward) ? 4 : 2) | (composerImpl.changedInstance(onChargeAction) ? 32 : 16)
                | (composerImpl.changedInstance(onWithdrawal) ? 256 : 128) | (composerImpl.changedInstance(onExchangeAction) ? 2048 : 1024)
                | (composerImpl.changedInstance(onRemittance) ? 16384 : 8192) | (composerImpl.changedInstance(onPremiumAction) ? 131072 : 65536)
                | (composerImpl.changedInstance(onPointChargeAction) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onStaffConnectionCheckLoading) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onStaffConnectionCheckOK) ? 536870912 : 268435456);
        // Continues the slots for the later parameters. 0x180 sets both bits of
        // onTransferReceivingError's slot and 0x2000 sets the lower bit of viewModel's slot, so
        // neither parameter is compared by the composer.
        int changed1 = 0x180 | (composerImpl.changedInstance(onStaffConnectionCheckFail) ? 4 : 2)
                | (composerImpl.changedInstance(onAccountRegister) ? 32 : 16) | (composerImpl.changedInstance(onTimerClick) ? 2048 : 1024) | 0x2000;
        CurrencyViewModel currentViewModel;
        // The third argument is false only when bit 0 of changed is clear and every slot's lower
        // bit is set. 306783378 is 0x12492492, which holds exactly those lower bits for ten slots,
        // and 9362 is 0x2492, which holds them for five. So any changed instance forces the body
        // to run.
        if (ComposeJavaJoins.shouldExecute(composerImpl, changed & 1, (0x12492493 & changed) != 306783378 || (changed1 & 0x2493) != 9362)) {
            composerImpl.startDefaults();
            // When bit 0 of i is set and the defaults are still valid, the passed viewModel is
            // kept. Otherwise a CurrencyViewModel is obtained from the current owner.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                currentViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                if (owner == null) {
                    Logger4.j("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = nl9.C(owner, composerImpl);
                // Owners that implement HasDefaultViewModelProviderFactory supply their own
                // creation extras. Any other owner gets CreationExtras.Empty.
                CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                currentViewModel = (CurrencyViewModel) hg4.r0(Reflection.getOrCreateKotlinClass(CurrencyViewModel.class), owner, factory, extras, composerImpl);
            }
            composerImpl.endDefaults();
            // When rememberedValue returns ComposerEmpty.b, a new Boolean state starting at false
            // is created and stored with updateRememberedValue. Any other remembered value is
            // reused as that state.
            Object objL = composerImpl.rememberedValue();
            if (objL == ComposerEmpty.b) {
                objL = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objL);
            }
            MutableState mutableState = (MutableState) objL;
            // supportedCurrencies, selectedCurrency, loading and loggedIn each go through
            // CollectAsStateJoins.c, and only the body receives the four results.
            MutableState firstState = CollectAsStateJoins.c(currentViewModel.supportedCurrencies, composerImpl, 0);
            MutableState secondState = CollectAsStateJoins.c(currentViewModel.selectedCurrency, composerImpl, 0);
            MutableState thirdState = CollectAsStateJoins.c(currentViewModel.loading, composerImpl, 0);
            MutableState fourthState = CollectAsStateJoins.c(currentViewModel.loggedIn, composerImpl, 0);
            // The top bar gets only onBackward and the shared Boolean state. The body gets the
            // other thirteen callbacks, that state and all four collected states.
            xd4.f(null, dw.Q(-162827535, new TopBarContent(mutableState, onBackward, 2), composerImpl), null, null, null, 0, 0L, 0L, null,
                    dw.Q(459059206, new ViewModelScreenBody(firstState, onChargeAction, onWithdrawal, onExchangeAction, onRemittance, onPremiumAction, onPointRefundAction, onPointChargeAction, onStaffConnectionCheckLoading, onStaffConnectionCheckOK, onStaffConnectionCheckFail, onAccountRegister, onTransferReceivingError, onTimerClick, mutableState, secondState, thirdState, fourthState), composerImpl),
                    composerImpl, 805306416, 509);
        } else {
            composerImpl.skipToGroupEnd();
            currentViewModel = viewModel;
        }
        // endRestartGroup returns null when the group has nothing that could invalidate it.
        // Otherwise the restart object receives currentViewModel rather than the viewModel
        // argument, together with the original i.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ViewModelScreenRestart(onBackward, onChargeAction, onWithdrawal, onExchangeAction, onRemittance, onPremiumAction, onPointRefundAction, onPointChargeAction, onStaffConnectionCheckLoading, onStaffConnectionCheckOK, onStaffConnectionCheckFail, onAccountRegister, onTransferReceivingError, onTimerClick, currentViewModel, i));
        }
    }
}
