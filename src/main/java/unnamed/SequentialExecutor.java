/*
 * Wraps an Executor so that submitted tasks collect in one shared queue and the wrapped executor
 * is handed the same drainRunnable, built with a reference back to this object, instead of each
 * task. workerRunningState and workerRunCount are read and written under the queue's monitor.
 * execute uses them to decide whether a new submit is needed, and after a submit it moves the
 * state from 2 to 3 only if neither field changed meanwhile.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SequentialExecutor implements Executor {
    public static final Logger logger = Logger.getLogger(SequentialExecutor.class.getName());
    public final DrainRunnable drainRunnable;
    public final Executor executor;
    /**
     * The queue doubles as the lock for both state fields below.
     */
    public final ArrayDeque queue = new ArrayDeque();
    public int workerRunningState = 1;
    public long workerRunCount = 0;

    public SequentialExecutor(Executor executor) {
        this.drainRunnable = new DrainRunnable(this, 12);
        // getClass() works as a null check, so a null executor throws NullPointerException here.
        executor.getClass();
        this.executor = executor;
    }

    @Override
    public final void execute(Runnable runnable) {
        boolean removed;
        runnable.getClass();
        long runCount;
        WrappedTask wrappedTask;
        synchronized (this.queue) {
            int state = this.workerRunningState;
            // In state 3 or 4 the task is queued as given, unwrapped, and no submit is made.
            if (state == 4 || state == 3) {
                this.queue.add(runnable);
                return;
            }
            // The run count is captured under the lock so the check after the submit can see
            // whether it moved.
            runCount = this.workerRunCount;
            wrappedTask = new WrappedTask(runnable, 2);
            this.queue.add(wrappedTask);
            this.workerRunningState = 2;
        }
        try {
            this.executor.execute(this.drainRunnable);
        } catch (Error | RuntimeException e) {
            // On a failed submit the wrapped task is removed only while the state is still 1 or 2.
            // A RejectedExecutionException is swallowed only if that removal failed; anything else
            // is rethrown.
            synchronized (this.queue) {
                int state = this.workerRunningState;
                if (state != 1 && state != 2) {
                    removed = false;
                } else {
                    removed = this.queue.removeLastOccurrence(wrappedTask);
                }
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
                return;
            }
        }
        // This read takes no lock and is only a fast exit; the state is checked again under the
        // lock below.
        if (this.workerRunningState != 2) {
            return;
        }
        synchronized (this.queue) {
            if (this.workerRunCount == runCount && this.workerRunningState == 2) {
                this.workerRunningState = 3;
            }
        }
    }

    @Override
    public final String toString() {
        int identityHashCode = System.identityHashCode(this);
        String valueOf = String.valueOf(this.executor);
        // The extra 32 characters of capacity leave room for the fixed prefix, the braces and the
        // hash digits.
        StringBuilder sb = new StringBuilder(valueOf.length() + 32);
        sb.append("SequentialExecutor@");
        sb.append(identityHashCode);
        sb.append("{");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }
}
