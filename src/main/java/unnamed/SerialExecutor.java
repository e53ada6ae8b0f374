/*
 * An executor that can run tasks strictly one after another on top of a shared ExecutorService. It
 * does this by chaining each new task onto the previous one. A single lock guards the tail of the
 * chain.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    public final Object lock = new Object();
    public final ExecutorService executor;
    /**
     * The chain starts from an already completed task, so the first scheduled runnable can start
     * at once.
     */
    public Task tail = Tasks.forResult(null);

    public SerialExecutor(ExecutorService executorService) {
        this.executor = executorService;
    }

    public final Task scheduleTask(Runnable runnable) {
        Task continueWithTask;
        synchronized (this.lock) {
            // Each runnable starts only after the previous tail finishes, even when the pool has
            // many threads. Reading and replacing the tail under the lock stops two callers from
            // attaching to the same tail.
            continueWithTask = this.tail.continueWithTask(this.executor, new IndexedCallback(runnable, 8));
            this.tail = continueWithTask;
        }
        return continueWithTask;
    }

    @Override
    public void execute(Runnable runnable) {
        // Plain execute skips the chain, so these runnables are not ordered against scheduled
        // ones.
        this.executor.execute(runnable);
    }
}
