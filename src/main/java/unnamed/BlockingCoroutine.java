/*
 * Lets a thread that blocks on a coroutine be woken by an interrupt when the job is cancelled. One
 * atomic int holds the state: 0 waiting, 1 finished, 2 interrupting, 3 interrupted. onCancelled
 * moves 0 to 2, interrupts the blocked thread, then sets 3. finishWaiting moves 0 to 1 and
 * disposes the handle; if an interrupt was started, it waits for state 3 and clears the interrupt
 * flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class BlockingCoroutine extends JobNode {
    public static final AtomicIntegerFieldUpdater STATE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(BlockingCoroutine.class, "_state$volatile");
    private volatile int _state$volatile;
    /**
     * Captured in the constructor, so the node must be created on the thread that will block.
     */
    public final Thread blockedThread;
    public DisposableHandle disposeHandle;

    public BlockingCoroutine() {
        super(0);
        this.blockedThread = Thread.currentThread();
    }

    public static void illegalState(int i) {
        throw new IllegalStateException(("Illegal state " + i).toString());
    }

    @Override
    public final boolean isHandlerActive() {
        return true;
    }

    @Override
    public final void onCancelled(Throwable cause) {
        int state;
        AtomicIntegerFieldUpdater updater;
        do {
            updater = STATE_UPDATER;
            state = updater.get(this);
            if (state != 0) {
                if (state != 1 && state != 2 && state != 3) {
                    illegalState(state);
                    throw null;
                }
                return;
            }
        } while (!updater.compareAndSet(this, state, 2));
        this.blockedThread.interrupt();
        // State 3 is set only after interrupt() returns, so finishWaiting clears the flag only
        // once the interrupt has really landed.
        updater.set(this, 3);
    }

    public final void finishWaiting() {
        while (true) {
            AtomicIntegerFieldUpdater updater = STATE_UPDATER;
            int state = updater.get(this);
            if (state != 0) {
                if (state != 2) {
                    if (state != 3) {
                        illegalState(state);
                        throw null;
                    }
                    // Clears the interrupt that onCancelled raised, so it does not leak into the
                    // thread's later blocking calls.
                    Thread.interrupted();
                    return;
                }
                // an interrupt is in progress; spin until it completes
                continue;
            }
            if (updater.compareAndSet(this, state, 1)) {
                DisposableHandle disposableHandle = this.disposeHandle;
                if (disposableHandle != null) {
                    disposableHandle.dispose();
                }
                return;
            }
        }
    }
}
