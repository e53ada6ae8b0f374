/*
 * Provides default implementations that all yield zero. measureLength and scaleDuration return 0L,
 * and awaitInterval and awaitTimeout return a new LocationUtil wrapping 0L immediately, without
 * suspending on the continuation. An implementer overrides only the methods whose results should
 * differ.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface TimeSpanProvider {
    public default long measureLength(int source, long available) {
        Offset.Companion.getClass();
        return 0L;
    }

    public default long scaleDuration(long consumed, int source, long available) {
        Offset.Companion.getClass();
        return 0L;
    }

    public default Object awaitInterval(long consumed, long available, Continuation continuation) {
        LocationUtil.Companion.getClass();
        return new LocationUtil(0L);
    }

    public default Object awaitTimeout(long available, Continuation continuation) {
        LocationUtil.Companion.getClass();
        return new LocationUtil(0L);
    }
}
