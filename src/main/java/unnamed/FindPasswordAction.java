/*
 * Runs one of three actions for FindPasswordActivity, chosen by kind. Kind 0 finishes the
 * activity. Kind 1 sets the view model's input flow to an empty string. Any other kind submits the
 * input only when it is non-empty: it launches a coroutine in the view model scope with an error
 * handler and a suspend lambda carrying a FindPasswordHandler, sets isLoading to true, then
 * attaches a completion callback to the returned job.
 */
package unnamed;

import com.bridero.kint5.feature.auth.FindPasswordActivity;

import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;

public final class FindPasswordAction implements Function0 {
    public final int kind;
    public final FindPasswordActivity activity;

    public FindPasswordAction(FindPasswordActivity findPasswordActivity, int i) {
        this.kind = i;
        this.activity = findPasswordActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                FindPasswordCompanion companion = FindPasswordActivity.Companion;
                this.activity.finish();
                return Unit.INSTANCE;
            case 1:
                FindPasswordCompanion companion2 = FindPasswordActivity.Companion;
                MutableStateFlow input = ((PreferenceObserver) this.activity.viewModel.getValue()).input;
                // Clear the entered text atomically
                Object current;
                // compareAndSet fails if another writer changed the value after it was read, so
                // the loop retries until the empty string is written.
                do {
                    Object value;
                    current = value = input.getValue();
                    String text = (String) value;
                } while (!input.compareAndSet(current, ""));
                return Unit.INSTANCE;
            default:
                FindPasswordCompanion companion3 = FindPasswordActivity.Companion;
                PreferenceObserver viewModel = (PreferenceObserver) this.activity.viewModel.getValue();
                // Handed to the launched suspend lambda along with the view model.
                FindPasswordHandler action = new FindPasswordHandler(this.activity, 1);
                viewModel.getClass();
                // Empty input returns without launching anything or touching isLoading.
                if (((CharSequence) viewModel.input.getValue()).length() > 0) {
                    Job job = CoroutineLauncher.launch(ViewModels.viewModelScope(viewModel), new ErrorHandlerLambda(viewModel), null, new MultiStateSuspendLambda(viewModel, action, null, 17), 2);
                    // isLoading is set only after the launch, and the StopCallback is attached to
                    // that same job.
                    viewModel.isLoading.setValue(Boolean.TRUE);
                    job.invokeOnCompletion(new StopCallback(viewModel, 4));
                }
                return Unit.INSTANCE;
        }
    }
}
