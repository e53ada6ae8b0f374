/*
 * Builds TimedCache property delegates for callers outside the package. of calls the private
 * create, which wraps the factory in a TimedCache, and both methods update the static sequence and
 * index fields.
 */
package im.toss.facepay.log.cache;

import kotlin.jvm.functions.Function0;

import kotlin.properties.ReadOnlyProperty;

/**
 * Factory for creating timed cache instances
 */
public final class TimedCacheFactory {
    private static int sequence = 1;
    private static int index;
    
    // always uses a 3000 ms TTL, whatever millis is
    private static <T> ReadOnlyProperty<Object, T> create(long millis, Function0<? extends T> factory) {
        index = (sequence + 107) % 128;
        return new TimedCache<>(3000L, factory);
    }
    
    public static final <T> ReadOnlyProperty<Object, T> of(Function0<? extends T> factory) {
        int next = sequence + 63;
        index = next % 128;
        int parity = next % 2;
        // Each returned delegate calls the factory at most once per 3000 ms window, apart from
        // reads that find nothing cached.
        ReadOnlyProperty<Object, T> delegate = create(3000L, factory);
        if (parity != 0) {
            int trap = 44 / 0;
        }
        return delegate;
    }
}
