/*
 * Runs one upload attempt. It first queues a store task on the session's sync queue. It then sends
 * the request if the active network is connected, and otherwise queues a RescheduleTask. A
 * CriticalSectionException passes the request to the retry scheduler with the count raised by one;
 * for example, 2 becomes 3.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Objects;

public final class NetworkRetryRunnable implements Runnable {
    public final UploadCoordinator session;
    public final UploadRequest request;
    public final int retryCount;
    public final Runnable onDone;

    public NetworkRetryRunnable(UploadCoordinator session, UploadRequest request, int retryCount, Runnable onDone) {
        this.session = session;
        this.request = request;
        this.retryCount = retryCount;
        this.onDone = onDone;
    }

    @Override
    public final void run() {
        UploadRequest request = this.request;
        int retryCount = this.retryCount;
        Runnable onDone = this.onDone;
        UploadCoordinator session = this.session;
        TaskQueue queue = (TaskQueue) session.syncQueue;
        try {
            TaskQueue storeQueue = (TaskQueue) session.storeQueue;
            // A null store queue throws here, before anything is queued. That exception is not
            // caught, but finally still runs onDone.
            Objects.requireNonNull(storeQueue);
            queue.execute(new QueueTask(storeQueue, 1));
            // A null active network is treated as being offline, the same as a network that is not
            // connected.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) ((Context) session.context).getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                session.send(request, retryCount);
            } else {
                queue.execute(new RescheduleTask(session, request, retryCount));
            }
        } catch (CriticalSectionException e) {
            // Could not run the work now; schedule another attempt.
            ((RetryScheduler) session.retryScheduler).schedule(request, retryCount + 1, false);
        } finally {
            // Runs on success, on a handled retry and when an exception escapes, so the caller is
            // always told the attempt ended.
            onDone.run();
        }
    }
}
