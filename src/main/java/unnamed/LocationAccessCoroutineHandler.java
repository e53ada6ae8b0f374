/*
 * Coroutine exception handler tied to a location access activity and registered under the
 * CoroutineExceptionHandler key. Any exception it receives is passed, together with the activity,
 * to ErrorReporter.report. The variant is stored, but both switch paths make the same report call.
 */
package unnamed;

import com.bridero.kint5.feature.location.LocationAccessRequestActivity;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class LocationAccessCoroutineHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int variant;
    public final LocationAccessRequestActivity activity;

    public LocationAccessCoroutineHandler(LocationAccessRequestActivity locationAccessRequestActivity, int n) {
        super(CoroutineExceptionHandler.Key);
        this.variant = n;
        this.activity = locationAccessRequestActivity;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        // Variant 0 falls through to the call after the switch, while other variants report and
        // return, so each variant reports exactly once.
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
