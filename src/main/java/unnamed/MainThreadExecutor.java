/*
 * Scheduler that combines a Handler bound to the main looper with a given ExecutorService. The
 * service is wrapped once, and that wrapper is reused to build the dispatcher field. postRunnable
 * is a TaskExecutor created with this instance.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

public final class MainThreadExecutor implements TaskScheduler {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final TaskExecutor postRunnable = new TaskExecutor(this, 2);
    public final ExecutorWrapper executor;
    public final CoroutineContextHolder dispatcher;

    public MainThreadExecutor(ExecutorService executorService) {
        ExecutorWrapper wrapper = new ExecutorWrapper(executorService, 0);
        this.executor = wrapper;
        this.dispatcher = EmptySerializers.wrapExecutor(wrapper);
    }
}
