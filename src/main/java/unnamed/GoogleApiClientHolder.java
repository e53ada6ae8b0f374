/*
 * Keeps a weak reference to an API client, a lock object and a link to a following holder. The
 * constructor rejects a null reference, then creates a ResultHandler bound to this holder.
 * onStatus takes the lock and reads the client from the reference.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;

public final class GoogleApiClientHolder extends ResultTransform implements ResultListener
{
    public final Object lock;
    public final WeakReference clientRef;
    /**
     * Starts as null, and no code here assigns it.
     */
    public GoogleApiClientHolder next;
    
    public GoogleApiClientHolder(final WeakReference clientRef) {
        this.next = null;
        this.lock = new Object();
        ResourceIds.checkNotNullWithMessage(clientRef, "GoogleApiClient reference must not be null");
        this.clientRef = clientRef;
        // The weak reference lets the client be collected, so get() can already return null here.
        final ApiClient client = (ApiClient)clientRef.get();
        // handler runs on the client's looper, or the main looper when the client is gone
        new ResultHandler(this, (client != null) ? ((ApiClientImpl)client).handler.getLooper() : Looper.getMainLooper());
    }
    
    public final void onStatus(final Status status) {
        // Java monitors are reentrant, so the nested block on the same lock does not block the
        // thread that already holds it.
        synchronized (this.lock) {
            synchronized (this.lock) {
                final ApiClient client = (ApiClient)this.clientRef.get();
            }
        }
    }
}
