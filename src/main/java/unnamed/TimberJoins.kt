package unnamed

import timber.log.Timber

/** The app's logger: Timber, under the names the code reads (LoggerHolder.logger, AppLogger). */
typealias LoggerHolder = Timber
typealias AppLogger = Timber

val Timber.Forest.logger: Timber.Forest
    get() = this

fun Timber.Forest.addLogger(tree: Timber.Tree) = plant(tree)

fun Timber.Forest.log(message: String) = d(message)

fun Timber.Forest.log(t: Throwable, message: String) = e(t, message)

fun Timber.Forest.logFailure(message: String) = e(message)

fun Timber.Forest.logException(t: Throwable) = e(t)

fun Timber.Forest.error(t: Throwable) = e(t)

/** Timber under the name the screens log through (Logger.instance.e(...), Logger.log(...)). */
object Logger {
    @JvmStatic
    val instance: Timber.Forest
        get() = Timber.Forest

    @JvmStatic
    fun log(message: String) = Timber.d(message)

    @JvmStatic
    fun logMessage(message: String) = Timber.d(message)

    @JvmStatic
    fun logError(t: Throwable) = Timber.e(t)

    @JvmStatic
    fun logException(t: Throwable) = Timber.e(t)
}

fun Timber.Forest.warn(message: String) = w(message)
