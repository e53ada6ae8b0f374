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

// kotlin.collections' MapsKt.mapCapacity / mapOf(pair) under the R8-merged name the callers use
object HashCapacity {
    @JvmStatic fun mapCapacity(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75F) + 1.0F).toInt()
        else -> Int.MAX_VALUE
    }
    @JvmStatic fun forSize(expectedSize: Int): Int = mapCapacity(expectedSize)
    @JvmStatic fun <K, V> mapOf(pair: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(pair)
    @JvmStatic fun <K, V> singleMapOf(pair: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(pair)
}

// CollectionsKt.collectionSizeOrDefault
object CollectionSizes {
    @JvmStatic fun <T> sizeOrDefault(iterable: Iterable<T>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
    @JvmStatic fun <T> collectionSizeOrDefault(iterable: Iterable<T>, default: Int): Int = sizeOrDefault(iterable, default)
    @JvmStatic fun <T> size(iterable: Iterable<T>, default: Int): Int = sizeOrDefault(iterable, default)
}

// CollectionsKt.throwIndexOverflow and AbstractList.checkPositionIndex
object IndexChecks {
    @JvmStatic fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
    @JvmStatic fun checkPositionIndex(index: Int, size: Int) {
        if (index < 0 || index > size) throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

// kotlin.internal.ProgressionUtilKt.getProgressionLastElement
object ProgressionUtilKt {
    private fun mod(a: Int, b: Int): Int { val m = a % b; return if (m >= 0) m else m + b }
    private fun differenceModulo(a: Int, b: Int, c: Int): Int = mod(mod(a, c) - mod(b, c), c)
    @JvmStatic fun getProgressionLastElement(start: Int, end: Int, step: Int): Int = when {
        step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
        step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)
        else -> throw IllegalArgumentException("Step is zero.")
    }
}

// ExceptionsKt.addSuppressed
object ExceptionUtils {
    @JvmStatic fun addSuppressedSafely(exception: Throwable, cause: Throwable) {
        if (exception !== cause) exception.addSuppressed(cause)
    }
}

// Intrinsics' null check
object NullChecks {
    @JvmStatic fun <T> requireNonNull(value: T?): T = value ?: throw NullPointerException()
}

// require()/error() failures with their message parts joined
object Assertions {
    @JvmStatic fun fail(vararg parts: Any?): Nothing = throw IllegalArgumentException(parts.joinToString(""))
}

object ErrorLogger {
    @JvmStatic fun report(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun log(message: String): Nothing = throw IllegalArgumentException(message)
}

// StringBuilder/String concatenation helpers (Intrinsics.stringPlus and StringBuilder.append(..).toString())
object StringAppender {
    @JvmStatic fun append(value: Any?, prefix: String): String = prefix + value
    @JvmStatic fun appendValue(builder: StringBuilder, value: Float, end: Char): String = builder.append(value).append(end).toString()
    @JvmStatic fun appendAndClose(builder: StringBuilder, value: Float, end: Char): String = builder.append(value).append(end).toString()
    @JvmStatic fun finish(builder: StringBuilder, value: Float, end: Char): String = builder.append(value).append(end).toString()
    /** remember { MutableInteractionSource() }'s first value (InvitationLambda's field). */
    @JvmStatic fun rememberNew(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.interaction.MutableInteractionSource = mh1.i(composer)
}

object ErrorHelpers {
    @JvmStatic fun fail(message: String): Nothing = throw NullPointerException(message)
    @JvmStatic fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun throwNoSuchElement(message: String): Nothing = throw NoSuchElementException(message)
}

/** StringsKt.take(text, n) as DispatchFunction 8, 9 and 18 call it: the first n characters of text. */
object TextTruncator {
    @JvmStatic fun truncate(n: Int, text: String): String = text.take(n)
}

/** java.util.function.Predicate as AlwaysTrue implements it and DispatchFunction 24/25 reference its test. */
typealias Filter = java.util.function.Predicate<Any?>

// StringBuilder chains of generated toString()s
object StringBuilders {
    @JvmStatic fun appendAndBuild(builder: StringBuilder, value: Int, end: Char): String = builder.append(value).append(end).toString()
    @JvmStatic fun appendPair(builder: StringBuilder, first: Any?, separator: String, second: Any?, next: String) {
        builder.append(first).append(separator).append(second).append(next)
    }
}

// CollectionsKt.collectionSizeOrDefault and a widening, under a second merged name
object CollectionUtil {
    @JvmStatic fun <T> sizeOrDefault(iterable: Iterable<T>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
    @JvmStatic fun <T> collectionSizeOrDefault(iterable: Iterable<T>, default: Int): Int = sizeOrDefault(iterable, default)
    @JvmStatic fun toLongValue(value: Int): Long = value.toLong()
}

// the NoWhenBranchMatchedException that an exhaustive when/switch over an enum's ordinal throws in its else branch
object Assertions2 {
    @JvmStatic fun fail(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unexpectedValue(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun exhaustive(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}

// CollectionsKt.listOf / lastIndex / throwIndexOverflow and ArraysKt.asList under the merged name the callers import
object ArrayUtils {
    @JvmStatic fun <T> listOf(vararg elements: T): List<T> = elements.asList()
    @JvmStatic fun lastIndex(list: List<*>): Int = list.size - 1
    @JvmStatic fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
    @JvmStatic fun <T> asList(array: Array<T>): List<T> = array.asList()
    @JvmStatic @JvmName("asListOf") fun asList(vararg elements: Any?): List<Any?> = elements.asList()
}

/** A value the code required was null (what `!!` throws); Lambda2 kind 9 raises it for a null error event. */
fun Failures.missingValue(): Nothing = throw NullPointerException()

// CollectionsKt.collectionSizeOrDefault and addAll under the names the route-bounds coroutine (ActionCoroutine 1) calls
typealias IterableSizes = CollectionUtil
object MutableCollectionHelpers {
    @JvmStatic fun addAll(elements: Iterable<Any?>, destination: MutableCollection<Any?>): Boolean = destination.addAll(elements)
}

/** kotlin mapOf under the merged holder MapFactory (the analytics events' parameter maps). */
object MapFactory {
    @JvmStatic fun mapOf(vararg pairs: Pair<String, Any?>): Map<String, Any?> = kotlin.collections.mapOf(*pairs)
}

/** DirectionsViewModel's MapUtils.linkedMapOf(array of pairs): the stdlib linkedMapOf. */
fun <K, V> MapUtils.linkedMapOf(pairs: Array<out Pair<K, V>>): LinkedHashMap<K, V> = kotlin.collections.linkedMapOf(*pairs)

/** RouteSectionUiModel.transportLabel's StringAppender.groupedString(composer, key, id, composer, false): the string resource id read inside a group under key. */
fun StringAppender.groupedString(composer: androidx.compose.runtime.Composer, key: Int, id: Int, resComposer: androidx.compose.runtime.Composer, unused: Boolean): String {
    composer.startReplaceGroup(key)
    val text = ComposeJavaJoins.stringResource(id, resComposer)
    composer.endReplaceGroup()
    return text
}

// A state machine's resume value checked as the moved cases read it (Result.getOrThrow on the boxed result).
fun Any?.getOrThrow(): Any? { throwOnFailure(); return this }

/** kotlin.collections' array members under the renamer's class name: y is joinToString with its defaults mask (30: prefix, postfix, limit and truncated left to their defaults). */
object j00 {
    @JvmStatic
    fun y(array: Array<out Any?>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, transform: ((Any?) -> CharSequence)?, mask: Int): String =
        array.joinToString(separator, prefix ?: "", postfix ?: "", transform = transform)
}

/** JsBridge2's argument formatter (kind 19; the class's other kinds exist nowhere): a string as a quoted JavaScript literal, anything else as its text. */
class lj4(@JvmField val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(arg: Any?): CharSequence = if (arg is String) org.json.JSONObject.quote(arg) else arg.toString()
}

/** kotlin's lazy (synchronized) under the renamer's class name, as the Java files build their lazies. */
object LazyFactory {
    @JvmStatic
    fun create(initializer: () -> Any?): Lazy<Any?> = kotlin.lazy(initializer)

    @JvmStatic
    fun lazy(initializer: () -> Any?): Lazy<Any?> = kotlin.lazy(initializer)
}
