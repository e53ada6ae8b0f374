package unnamed

import timber.log.Timber

/**
 * The app's error logger over Timber, under the names the code reads it by: one instance as
 * shared, instance and INSTANCE; tree is Timber itself.
 */
class Logger2 private constructor() {
    fun debug(message: String) = Timber.d(message)

    fun log(t: Throwable) = Timber.e(t)

    fun warn(t: Throwable) = Timber.w(t)

    fun error(t: Throwable) = Timber.e(t)

    fun error(message: String) = Timber.e(message)

    fun report(t: Throwable) = Timber.e(t)

    companion object {
        @JvmField val shared = Logger2()
        @JvmField val instance = shared
        @JvmField val INSTANCE = shared
        @JvmField val tree: Timber.Forest = Timber

        /** An unreachable state of a lowered coroutine: throws. */
        @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)

        fun error(t: Throwable) = Timber.e(t)
    }
}
