/*
 * Deadline that never expires: both with-methods return the same instance, and throwIfReached
 * never throws.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class NoDeadline extends Deadline {
    @Override
    public final Deadline withDeadlineNanos(long j) {
        return this;
    }

    @Override
    public final void throwIfReached() {
    }

    @Override
    public final Deadline withDeadline(long j, TimeUnit timeUnit) {
        // Only a null unit is rejected, with NullPointerException.
        timeUnit.getClass();
        return this;
    }
}
