package unnamed

// Joins of the project's names for kotlin-stdlib pieces: Result.throwOnFailure (unnamed/ResultChecks.java)
// and the throw helpers (kotlin's error()/require() failures) that the code calls under several names.

typealias ResultKt = ResultChecks

/** IllegalStateException / IllegalArgumentException throws, as kotlin's error() and require() raise them. */
object Logger4 {
    @JvmStatic fun error(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun illegalState(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun stateError(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun fail(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun log(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun logError(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun logFatal(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun logUnreachable(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun report(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun reportError(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun j(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun argumentError(message: Any?): Nothing = throw IllegalArgumentException(message.toString())
    @JvmStatic fun illegalArgument(message: Any?): Nothing = throw IllegalArgumentException(message.toString())
    @JvmStatic fun failArgument(message: Any?): Nothing = throw IllegalArgumentException(message.toString())
}

object CoroutineErrors {
    @JvmStatic fun fail(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun illegalState(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun call(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun `throw`(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun throwError(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun throwIllegalArgument(message: Any?): Nothing = throw IllegalArgumentException(message.toString())
    @JvmStatic fun invalidArgument(message: Any?): Nothing = throw IllegalArgumentException(message.toString())
}
