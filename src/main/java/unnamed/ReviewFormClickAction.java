/*
 * Runs one of four review-form click actions on an activity, chosen by actionType. Each action
 * reports an event through submitReview, and the default branch also finishes the activity. Action
 * 0 may in addition validate the form and submit it through the activity's view model.
 */
package unnamed;

import com.bridero.kint5.feature.review.ReviewFormActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReviewFormClickAction implements Function0 {
    public final int actionType;
    public final ReviewFormActivity activity;

    public ReviewFormClickAction(final ReviewFormActivity activity, final int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final int actionType = this.actionType;
        final ReviewFormActivity activity = this.activity;
        // Any actionType other than 0, 1 or 2 takes the default branch; for example, 3 reports
        // SelectionLogFunction and closes the screen.
        switch (actionType) {
            default: {
                final ReviewFormActivity.Companion companion = ReviewFormActivity.Companion;
                activity.submitReview(SelectionLogFunction.INSTANCE);
                activity.finish();
                return Unit.INSTANCE;
            }
            case 2: {
                final ReviewFormActivity.Companion companion2 = ReviewFormActivity.Companion;
                activity.submitReview(CancelEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                final ReviewFormActivity.Companion companion3 = ReviewFormActivity.Companion;
                activity.submitReview(SubmitEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 0: {
                final ReviewFormActivity.Companion companion4 = ReviewFormActivity.Companion;
                // The reported event depends on the mode read at click time: EDIT gives
                // EditModeEvent and any other mode gives ChoiceEventTracker.
                if (activity.getViewModel().getModeState().getValue() == ReviewFormMode.EDIT) {
                    activity.submitReview(EditModeEvent.INSTANCE);
                }
                else {
                    activity.submitReview(ChoiceEventTracker.instance);
                }
                final ReviewSpecViewModel viewModel = activity.getViewModel();
                final DispatchLambda2 onResult = new DispatchLambda2(activity, 3);
                final ReviewFormUiState value2 = (ReviewFormUiState) viewModel.getFormState().getValue();
                // Validation runs only when the form state is an edit state whose enabled flag is
                // false; otherwise the click ends after reporting.
                if (value2 instanceof ReviewFormEditState && !((ReviewFormEditState) value2).enabled) {
                    final ResultState validate = viewModel.validate();
                    if (validate instanceof SuccessResult2) {
                        // On success the submit task runs in the view model's scope and reports
                        // back through a dispatch lambda bound to the activity.
                        CommonUtils.launch(ViewModelScopes.viewModelScope(viewModel), new ReviewFormAction2(viewModel, 1), null, new ReviewSubmitTask(viewModel, onResult, null, 1), 2);
                    }
                    else if (validate instanceof ErrorResult2) {
                        final kotlinx.coroutines.flow.MutableStateFlow submitState = viewModel.getSubmitState();
                        Object value3;
                        // This compare-and-set loop retries until submitState holds the validation
                        // error, even if another writer changes it between the read and the write.
                        do {
                            value3 = submitState.getValue();
                            final ErrorResult2 previous = (ErrorResult2) value3;
                        } while (!submitState.compareAndSet(value3, (ErrorResult2) validate));
                    }
                    else {
                        // A result that is neither success nor error fails the assertion, and
                        // invoke then returns null instead of Unit.
                        Assertions2.fail();
                        return null;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
