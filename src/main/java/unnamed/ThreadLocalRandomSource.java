/*
 * Random source that hands out a per-thread Random from a thread local, so threads never share one
 * instance.
 */
package unnamed;

import java.util.Random;

public final class ThreadLocalRandomSource extends PlatformRandomBase {
    public final RandomThreadLocal randomHolder = new RandomThreadLocal(0);

    public ThreadLocalRandomSource() {
        super(0);
    }

    @Override
    public final Random getRandom() {
        Object value = this.randomHolder.get();
        value.getClass();
        return (Random) value;
    }
}
