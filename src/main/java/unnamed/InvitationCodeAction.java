/*
 * Zero-argument action for InvitationCodeActivity whose kind picks one of two behaviours. Kind 0
 * starts work on the activity's InvitationViewModel through CommonUtils.C, raises the view model's
 * loading flag and registers a completion callback. It hands that work a kind-1 action built from
 * the same fields. Kind 1 either sets the given MutableState to true or asks the activity to
 * restart the app.
 */
package unnamed;

import com.bridero.kint5.feature.growth.InvitationCodeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvitationCodeAction implements Function0 {
    public final int kind;
    public final InvitationCodeActivity activity;
    public final boolean showLoading;
    public final androidx.compose.runtime.MutableState loadingState;

    public InvitationCodeAction(InvitationCodeActivity activity, boolean showLoading, androidx.compose.runtime.MutableState loadingState) {
        // Kind is fixed by the constructor; the two overloads differ only in argument order.
        this.kind = 0;
        this.activity = activity;
        this.showLoading = showLoading;
        this.loadingState = loadingState;
    }

    public InvitationCodeAction(boolean showLoading, androidx.compose.runtime.MutableState loadingState, InvitationCodeActivity activity) {
        this.kind = 1;
        this.showLoading = showLoading;
        this.loadingState = loadingState;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        InvitationCodeActivity invitationCodeActivity = this.activity;
        androidx.compose.runtime.MutableState mutableState = this.loadingState;
        boolean showLoading = this.showLoading;
        switch (this.kind) {
            case 0: {
                InvitationCodeActivity.Companion companion = InvitationCodeActivity.Companion;
                InvitationViewModel invitationViewModel = (InvitationViewModel) invitationCodeActivity.getViewModelLazy().getValue();
                // Same fields with kind 1, so the started work can later run the branch below.
                InvitationCodeAction invitationCodeAction = new InvitationCodeAction(showLoading, mutableState, invitationCodeActivity);
                ErrorHandlerLambda errorHandlerLambda = new ErrorHandlerLambda(invitationViewModel);
                kotlinx.coroutines.Job job = CommonUtils.C(nl9.O(invitationViewModel), errorHandlerLambda, null, new SuspendStateMachine3(invitationViewModel, invitationCodeAction, null, 8), 2);
                // The loading flag is raised only after the job exists, and the handler registered
                // below runs once that job completes, fails or is cancelled.
                invitationViewModel.getLoadingState().setValue(Boolean.TRUE);
                job.invokeOnCompletion(new StopCallback(invitationViewModel, 6));
                break;
            }
            default: {
                InvitationCodeActivity.Companion companion = InvitationCodeActivity.Companion;
                // With showLoading true only the state flips; restartAppIfRequested runs only when
                // it is false.
                if (showLoading) {
                    mutableState.setValue(Boolean.TRUE);
                    break;
                } else {
                    invitationCodeActivity.restartAppIfRequested();
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
