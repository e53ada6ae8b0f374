package unnamed

// Joins of the project's names for kotlin-stdlib pieces: Result.throwOnFailure (unnamed/ResultChecks.java)
// and the throw helpers (kotlin's error()/require() failures) that the code calls under several names.

typealias ResultKt = ResultChecks
typealias ResultUtils = ResultChecks
typealias UnreachableCode = Unreachable

/** kotlin.jvm.functions.Function3, as the project's three-argument lambdas (suspend lambdas among them) implement it. */
typealias TriFunction = Function3<Any?, Any?, Any?, Any?>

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

/** kotlin's require() failure. */
object ArgumentChecks {
    @JvmStatic fun fail(message: Any?): Nothing = throw IllegalArgumentException(message.toString())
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

object Errors {
    @JvmStatic fun fail(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun illegalState(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun throwIllegalState(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun raise(message: Any?): Nothing = throw IllegalStateException(message.toString())
}

object Failures {
    @JvmStatic fun fail(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun fail(prefix: String, value: Any?, suffix: String): Nothing = throw IllegalStateException(prefix + value + suffix)
    @JvmStatic fun illegalState(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun raise(message: Any?): Nothing = throw IllegalStateException(message.toString())
}

object StateErrors {
    @JvmStatic fun fail(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun failState(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun illegalState(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun throwIllegalState(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun throwRuntime(message: Any?): Nothing = throw RuntimeException(message.toString())
}

/** kotlin's check() and require() failures. */
object Checks {
    @JvmStatic fun fail(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun throwIllegalState(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun failArgument(message: Any?): Nothing = throw IllegalArgumentException(message.toString())
    @JvmStatic fun illegalArgument(message: Any?): Nothing = throw IllegalArgumentException(message.toString())
    @JvmStatic fun throwIllegalArgument(message: Any?): Nothing = throw IllegalArgumentException(message.toString())
}

/** The exception kotlin throws when no branch of an exhaustive when matches. */
object WhenErrors {
    @JvmStatic fun noBranch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noMatch(): Nothing = throw NoWhenBranchMatchedException()
}

/** Result.throwOnFailure on the state machines' unboxed result (the failure wrapper or the value). */
fun Any?.throwOnFailure() = ResultChecks.throwOnFailure(this)

// kotlin.collections.EmptyMap (the INSTANCE emptyMap() returns) under its short name
object sg2 {
    @JvmField val a: Map<Any?, Nothing> = emptyMap()
}
