/*
 * Serves as a read-only Kotlin property delegate that computes a value with the factory and reuses
 * it until the TTL passes. getValue recomputes when nothing is cached or the cached value is too
 * old. Age is measured with SystemClock.elapsedRealtime, which counts from boot and does not
 * follow wall-clock changes.
 */
package im.toss.facepay.log.cache;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Logger4;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * SystemClock.elapsedRealtime() 기반 TTL 캐시
 * SystemClock 는 디바이스 부팅 이후 시간, 사용자가 조작 불가
 */
final class TimedCache<T> implements ReadOnlyProperty<Object, T> {

    private final long ttlMillis;

    @NotNull
    private final Function0<T> factory;

    /**
     * Stays null until the first read. If the factory returns null, every later read calls the
     * factory again, because null counts as nothing cached.
     */
    @Nullable
    private T cached;
    private long cachedAt = 0L;

    public TimedCache(long ttlMillis, @NotNull Function0<? extends T> factory) {
        this.ttlMillis = ttlMillis;
        this.factory = (Function0<T>) factory;
        
        if (ttlMillis < 0L) {
            Logger4.fail("millis must be non-negative");
            throw null;
        }
    }

    @Override
    public final T getValue(@Nullable Object thisRef, @NotNull KProperty<?> method) {
        // Locking on the cache lets one thread at a time check and refresh it, so concurrent
        // readers trigger a single factory call per expiry.
        synchronized(this) {
            long now = SystemClock.elapsedRealtime();
            T value = cached;

            // With a TTL of 3000 and cachedAt at 10000, a read at 12999 returns the cached value,
            // while a read at 13000 calls the factory and sets cachedAt to 13000. A TTL of 0
            // recomputes on every read.
            if (value == null || now - cachedAt >= ttlMillis) {
                value = factory.invoke();
                cached = value;
                cachedAt = now;
            }

            return value;
        }
    }
}
