/*
 * Creates named threads in one of two modes chosen by the constructor; each mode numbers its
 * threads from a counter.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    public final Number counter;

    public NamedThreadFactory(AtomicLong atomicLong) {
        kind = 1;
        counter = atomicLong;
    }

    public NamedThreadFactory() {
        kind = 0;
        counter = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        int kind = this.kind;
        Number counter = this.counter;
        switch (kind) {
            case 0:
                Thread thread = new Thread(runnable);
                // Names run arch_disk_io_0, arch_disk_io_1 and so on, from a counter this factory
                // creates itself.
                thread.setName("arch_disk_io_" + ((AtomicInteger) counter).getAndIncrement());
                return thread;
            default:
                // Wraps the task in WrappedRunnable and numbers threads from the AtomicLong the
                // caller passed. The name has no separator before the number, e.g. "...executor0".
                Thread thread2 = Executors.defaultThreadFactory().newThread(new WrappedRunnable(runnable, 0));
                thread2.setName("awaitEvenIfOnMainThread task continuation executor" + ((AtomicLong) counter).getAndIncrement());
                return thread2;
        }
    }
}
