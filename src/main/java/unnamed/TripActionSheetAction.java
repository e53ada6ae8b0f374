/*
 * Zero-argument action for the trip action sheet, bound to an activity and a referrer. Mode 0 logs
 * an exit event and finishes the activity. Any other mode launches a SuspendWorker job on the view
 * model for the current trip id, sets isProcessing to true and logs an event. The event names are
 * passed verbatim as tracking keys.
 */
package unnamed;

import com.bridero.kint5.feature.trip.TripActionSheetActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TripActionSheetAction implements Function0 {
    public final int mode;
    public final String referrer;
    public final TripActionSheetActivity activity;

    public TripActionSheetAction(TripActionSheetActivity tripActionSheetActivity, String referrer, int mode) {
        this.mode = mode;
        this.activity = tripActionSheetActivity;
        this.referrer = referrer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        // The empty string is the fallback when the state has no trip id, so tracking never
        // receives null.
        String string = "";
        TripActionSheetActivity tripActionSheetActivity = this.activity;
        String str = this.referrer;
        switch (i) {
            case 0:
                TripActionSheetActivity.Companion companion = TripActionSheetActivity.Companion;
                String str2 = ((TripActionSheetUiState) tripActionSheetActivity.getViewModel().uiState.getValue()).tripId;
                if (str2 != null) {
                    string = str2;
                }
                // A non-empty trip id logs one event with trip_id and referrer. A missing or empty
                // id logs a different event with no parameters.
                if (string.length() > 0) {
                    AnalyticsTracker3 userInteraction = tripActionSheetActivity.getUserInteraction();
                    userInteraction.getClass();
                    userInteraction.track("여행수정나가기", new Pair<>("trip_id", string), new Pair<>("referrer", str));
                } else {
                    AnalyticsTracker3 userInteraction = tripActionSheetActivity.getUserInteraction();
                    userInteraction.getClass();
                    AnalyticsTracker3.trackEvent(userInteraction, "일정생성나가기");
                }
                // The activity finishes in both cases, but only after logging.
                tripActionSheetActivity.finish();
                return Unit.INSTANCE;
            default:
                TripActionSheetActivity.Companion companion2 = TripActionSheetActivity.Companion;
                TripEditor vm = tripActionSheetActivity.getViewModel();
                TripActivityCallback callback = new TripActivityCallback(tripActionSheetActivity, 0);
                String str3 = ((TripActionSheetUiState) vm.uiState.getValue()).tripId;
                // Without a trip id no job is launched and isProcessing is left as it was, but the
                // event below is still tracked, with an empty trip_id.
                if (str3 != null) {
                    // The job is launched before isProcessing is set to true. The completion
                    // handler is attached afterwards, and kotlinx runs it immediately if the job
                    // has already finished.
                    Job job = CommonUtils.launchJob(nl9.O(vm), new TripEditorErrorHandler(vm, 1), null, new SuspendWorker(vm, str3, callback, 25), 2);
                    MutableStateFlow processing = vm.isProcessing;
                    Boolean bool = Boolean.TRUE;
                    processing.getClass();
                    processing.setValue(bool);
                    job.invokeOnCompletion(new TripEditorCompletionHandler(vm, 1));
                }
                AnalyticsTracker3 userInteraction2 = tripActionSheetActivity.getUserInteraction();
                // The trip id is read again from the current UI state instead of reusing the value
                // read above.
                String str4 = ((TripActionSheetUiState) tripActionSheetActivity.getViewModel().uiState.getValue()).tripId;
                if (str4 != null) {
                    string = str4;
                }
                userInteraction2.getClass();
                userInteraction2.track("삭제_완료", new Pair<>("trip_id", string), new Pair<>("referrer", str));
                return Unit.INSTANCE;
        }
    }
}
