/*
 * Failed result carrying a cause and a handled flag, plus a volatile int that the static updater
 * reads and changes atomically, finding it by field name.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ExceptionalResult extends FailedResult {
    public static final AtomicIntegerFieldUpdater RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ExceptionalResult.class, "_resumed$volatile");
    private volatile int _resumed$volatile;

    public ExceptionalResult(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
