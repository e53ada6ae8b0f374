/*
 * Runs one step of a task chain on a given executor without nesting calls when that executor runs
 * tasks inline. execute records the calling thread and normally parks the runnable in
 * pendingRunnable before handing this object to the executor. If the shared holder says this
 * thread is already inside run, the runnable and executor are parked there instead. run treats a
 * different thread as deferred work and just runs the task. On the same thread it publishes a
 * holder, runs the task, then drains what was parked.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ChainedExecutorTask extends AtomicReference implements Executor, Runnable {
    public static final int INITIAL_STATE = 0;
    public HandoffHolder handoff;
    public Executor executor;
    public Runnable pendingRunnable;
    public Thread runnerThread;

    public ChainedExecutorTask(Object obj) {
        super(obj);
    }

    @Override
    public final void execute(Runnable runnable) {
        // A cancelled chain drops its executor and handoff and never runs the runnable.
        if (get() == TaskState.CANCELLED) {
            this.executor = null;
            this.handoff = null;
            return;
        }
        this.runnerThread = Thread.currentThread();
        try {
            HandoffHolder currentHandoff = this.handoff;
            Objects.requireNonNull(currentHandoff);
            ValueHolder holder = currentHandoff.holder;
            // called from the running task's own thread: queue instead of nesting
            if (holder.thread == this.runnerThread) {
                this.handoff = null;
                if (holder.runnable != null) {
                    // A holder can park only one follow-up runnable; a second one before the loop
                    // takes the first is an error.
                    throw new IllegalStateException();
                }
                holder.runnable = runnable;
                Executor executor = this.executor;
                Objects.requireNonNull(executor);
                holder.executor = executor;
                this.executor = null;
                return;
            }
            Executor executor2 = this.executor;
            Objects.requireNonNull(executor2);
            this.executor = null;
            this.pendingRunnable = runnable;
            executor2.execute(this);
        } finally {
            // runnerThread stays set while executor2.execute runs, so an inline run() sees its own
            // thread here and a run() on another thread does not.
            this.runnerThread = null;
        }
    }

    @Override
    public final void run() {
        Thread currentThread = Thread.currentThread();
        if (currentThread != this.runnerThread) {
            Runnable runnable = this.pendingRunnable;
            Objects.requireNonNull(runnable);
            Runnable task = (Runnable) runnable;
            this.pendingRunnable = null;
            task.run();
            return;
        }
        ValueHolder holder = new ValueHolder(23, false);
        holder.thread = currentThread;
        HandoffHolder currentHandoff = this.handoff;
        Objects.requireNonNull(currentHandoff);
        currentHandoff.holder = holder;
        this.handoff = null;
        try {
            Runnable runnable2 = this.pendingRunnable;
            Objects.requireNonNull(runnable2);
            Runnable runnable3 = (Runnable) runnable2;
            this.pendingRunnable = null;
            runnable3.run();
            while (true) {
                Runnable next = (Runnable) holder.runnable;
                if (next != null) {
                    Executor nextExecutor = (Executor) holder.executor;
                    // The runnable is run only when its executor was parked with it; otherwise the
                    // loop stops.
                    if (nextExecutor == null) {
                        return;
                    }
                    holder.runnable = null;
                    holder.executor = null;
                    nextExecutor.execute(next);
                } else {
                    return;
                }
            }
        } finally {
            holder.thread = null;
        }
    }
}
