/*
 * Base for random generators whose subclasses supply nextBits; nextInt and the bounded
 * nextIntUntil build on it. Static setup creates a shared default instance and chooses a platform
 * implementation by SDK level.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractRandom {
    @NotNull
    public static final RandomDefault Default;
    public static final PlatformRandom platformImpl;

    public AbstractRandom() {}

    public abstract int nextBits(int bitCount);

    public int nextInt() {
        return nextBits(32);
    }

    static {
        RandomDefault defaultRandom = new RandomDefault(null);
        Default = defaultRandom;
        Integer num = PlatformVersion.sdkInt;
        // A null SDK level or one of 34 and above selects FallbackRandom, and older levels select
        // ThreadLocalRandomSource.
        platformImpl = (num == null || num.intValue() >= 34) ? new FallbackRandom(0) : new ThreadLocalRandomSource();
    }

    public int nextIntUntil(int until) {
        if (until <= 0) {
            throw new IllegalArgumentException("Random range is empty: [" + 0 + ", " + until + ").");
        }
        if (until <= 0 && until != Integer.MIN_VALUE) {
            int rnd;
            do {
                rnd = nextInt();
            } while (rnd < 0 || rnd >= until);
            return rnd;
        }
        // Power of two: take the needed number of high bits directly
        if ((until & -until) == until) {
            // For until = 8, numberOfLeadingZeros is 28, so 3 bits are drawn, giving 0 to 7.
            return nextBits(31 - Integer.numberOfLeadingZeros(until));
        }
        // In this rejection loop, next is a non-negative 31-bit value. The sum overflows negative
        // only when next lies in the final partial block of size until, and that draw is retried
        // so each remainder stays equally likely.
        int next;
        int remainder;
        do {
            next = nextInt() >>> 1;
            remainder = next % until;
        } while ((until - 1) + (next - remainder) < 0);
        return remainder;
    }

    public AbstractRandom(int unused) {}
}
