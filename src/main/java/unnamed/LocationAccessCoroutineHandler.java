package unnamed;

import com.bridero.kint5.feature.location.LocationAccessRequestActivity;

import kotlin.coroutines.CoroutineContext;

public final class LocationAccessCoroutineHandler extends kotlin.coroutines.a implements ExceptionHandler {
    public final int variant;
    public final LocationAccessRequestActivity activity;

    public LocationAccessCoroutineHandler(LocationAccessRequestActivity locationAccessRequestActivity, int n) {
        this.variant = n;
        this.activity = locationAccessRequestActivity;
        super(EmptySlot.key);
    }

    @Override
    public final void handleException(Throwable throwable, CoroutineContext coroutineContext) {
        // Both paths call ErrorReporter.report with the activity and the throwable. The coroutine
        // context is not used.
        switch (this.variant) {
            default: {
                ErrorReporter.report((LocationAccessRequestActivity)this.activity, (Throwable)throwable);
                return;
            }
            case 0: 
        }
        ErrorReporter.report((LocationAccessRequestActivity)this.activity, (Throwable)throwable);
    }
}
