/*
 * Computes a value once on first read using double-checked locking. A volatile field starts as
 * w09.a and is compared against it. The fast path returns the stored value without locking, and
 * the slow path rechecks under the lock before running the initializer.
 */
package unnamed

import java.io.Serializable

class SynchronizedLazy<T>(initializer: () -> T, lock: Any? = null) : td4<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    @Volatile private var _value: Any? = w09.a
    /**
     * When no lock is given, the instance itself serves as the monitor.
     */
    private val lock = lock ?: this

    override val value: T
        get() {
            val _v1 = _value
            if (_v1 !== w09.a) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            // Re-reading inside the lock lets a thread that lost the race return the stored value
            // instead of running the initializer again.
            return synchronized(lock) {
                val _v2 = _value
                if (_v2 !== w09.a) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    val typedValue = initializer!!()
                    _value = typedValue
                    // Dropping the initializer releases whatever it captured. If the initializer
                    // throws, _value stays unset and a later read retries.
                    initializer = null
                    typedValue
                }
            }
        }

    fun isInitialized(): Boolean = _value !== w09.a

    /**
     * Checks isInitialized first, so printing never forces initialization.
     */
    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    /**
     * Serialization writes ow3(value) in place of this object, and reading value runs the
     * initializer if it has not run yet.
     */
    private fun writeReplace(): Any = ow3(value)
}
