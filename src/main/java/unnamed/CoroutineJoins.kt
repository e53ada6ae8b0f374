/*
 * Maps coroutine calls that pass the block as an untyped Any, with defaults chosen by a bit mask,
 * onto the kotlinx.coroutines builders, and gives the coroutine types several extra names. The
 * launch, async, runBlocking and withContext entry points on CoroutineLauncher, CoroutineBuilders
 * and launchCoroutine all go through the four internal functions here. Those functions cast the
 * block to a suspend CoroutineScope lambda and use EmptyCoroutineContext or CoroutineStart.DEFAULT
 * where a mask bit is set. The holder objects expose Dispatchers.Main and Dispatchers.IO as static
 * fields.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Joins of the project's names for kotlin coroutines (kotlin.coroutines) and kotlinx.coroutines.
// The suspend-lambda and continuation bases are unnamed/SuspendLambda.java and unnamed/ContinuationImpl.java.

typealias Continuation<T> = kotlin.coroutines.Continuation<T>
/**
 * Every alias here names the same Continuation type, so values pass between them without casts.
 */
typealias CoroutineContinuation = Continuation<*>
typealias ContinuationHandle = Continuation<*>
typealias ResumableCallback = Continuation<*>
/**
 * TaskScope, CoroutineHost and the later scope aliases all resolve to kotlinx CoroutineScope
 * through this alias.
 */
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias TaskScope = CoroutineScope
typealias CoroutineHost = CoroutineScope
/**
 * Resolves to CoroutineDispatcher, which is a CoroutineContext element, so it can be passed
 * wherever a context is expected.
 */
typealias CoroutineContextHolder = CoroutineDispatcher
typealias StartMode = CoroutineStart

/**
 * All four names resolve to SuspendLambda, the base class that lambda classes such as
 * CoroutineTask2 extend.
 */
typealias CoroutineLambda = SuspendLambda
typealias SuspendLambdaBase = SuspendLambda
typealias ContinuationLambda = SuspendLambda
typealias SuspendBlock = SuspendLambda

/** kotlin.coroutines.intrinsics.CoroutineSingletons (internal to kotlin-stdlib): the real suspension marker. */
object CoroutineSingletons {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/**
 * Each alias below names this same singleton object.
 */
typealias SuspendMarker = CoroutineSingletons
typealias CoroutineMarkers = CoroutineSingletons
typealias CoroutineMarker = CoroutineSingletons
typealias SuspendState = CoroutineSingletons
typealias CoroutineState = CoroutineSingletons
typealias SuspensionMarker = CoroutineSingletons
typealias SuspendSignal = CoroutineSingletons
typealias CoroutineSignal = CoroutineSingletons

/** BuildersKt.launch$default: bit 1 of [mask] takes the default context, bit 2 the default start. */
internal fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
    scope.launch(
        if (mask and 1 != 0) EmptyCoroutineContext else context!!,
        if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
        block as suspend CoroutineScope.() -> Unit
    )

/** BuildersKt.async$default (no start argument): bit 1 of [mask] takes the default context. */
internal fun asyncDefault(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Deferred<Any?> =
    scope.async(if (mask and 1 != 0) EmptyCoroutineContext else context!!, block = block as suspend CoroutineScope.() -> Any?)

/**
 * Blocks the calling thread until the block finishes, then returns the block's result.
 */
internal fun runBlockingIn(context: CoroutineContext, block: Any): Any? =
    kotlinx.coroutines.runBlocking(context, block as suspend CoroutineScope.() -> Any?)

/**
 * Suspends the caller, runs the block in the given context and resumes with the block's value.
 */
internal suspend fun withContextOf(context: CoroutineContext, block: Any): Any? =
    withContext(context, block as suspend CoroutineScope.() -> Any?)

object CoroutineLauncher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        launchDefault(scope, context, start, block, mask)

    @JvmStatic
    fun async(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Deferred<Any?> =
        asyncDefault(scope, context, block, mask)

    // Mask 3 sets both default bits, so the null context and start are never dereferenced;
    // EmptyCoroutineContext and CoroutineStart.DEFAULT are used instead.
    @JvmStatic
    fun launchInScope(scope: CoroutineScope, block: Any): Job = launchDefault(scope, null, null, block, 3)

    @JvmStatic
    fun runBlocking(context: CoroutineContext, block: Any): Any? = runBlockingIn(context, block)

    @JvmStatic
    suspend fun runWithContext(context: CoroutineContext, block: Any): Any? = withContextOf(context, block)

    /** rememberComposableLambda, under the names the Compose files call it by. */
    @JvmStatic
    fun Q(key: Int, block: Any, composer: androidx.compose.runtime.Composer): androidx.compose.runtime.internal.ComposableLambda =
        ComposeJavaJoins.rememberLambda(key, block, composer)

    // Uses the same delegate as Q, so both names produce the same lambda for the same key and
    // composer.
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: androidx.compose.runtime.Composer): androidx.compose.runtime.internal.ComposableLambda =
        ComposeJavaJoins.rememberLambda(key, block, composer)
}

typealias ScopeLauncher = CoroutineLauncher

/**
 * Coroutines resolves to CoroutineBuilders below, so its members can be reached under either name.
 */
typealias Coroutines = CoroutineBuilders

object CoroutineBuilders {
    /**
     * Example: mask 2 keeps the given context but ignores the start argument, so
     * CoroutineStart.DEFAULT applies even when LAZY is passed.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        launchDefault(scope, context, start, block, mask)

    /**
     * This typed overload needs no cast, and it always uses the default start.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(context, block = block)

    /**
     * The member has the same name as the top-level function, so the body qualifies the call with
     * the package to reach the top-level one instead of calling itself.
     */
    @JvmStatic
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        unnamed.launchDefault(scope, context, start, block, mask)

    /**
     * There is no mask here: the context and start are used as given.
     */
    @JvmStatic
    fun launchWith(scope: CoroutineScope, context: CoroutineContext, start: CoroutineStart, block: Any): Job =
        scope.launch(context, start, block as suspend CoroutineScope.() -> Unit)

    /**
     * Example: mask 1 with a null context runs on EmptyCoroutineContext; mask 0 with a null
     * context throws NullPointerException at the !! before anything starts.
     */
    @JvmStatic
    fun async(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Deferred<Any?> =
        asyncDefault(scope, context, block, mask)

    @JvmStatic
    fun runBlocking(context: CoroutineContext, block: Any): Any? = runBlockingIn(context, block)

    /**
     * The package qualifier is needed for the same reason as in launchDefault, so the member does
     * not call itself.
     */
    @JvmStatic
    fun runBlockingIn(context: CoroutineContext, block: Any): Any? = unnamed.runBlockingIn(context, block)

    @JvmStatic
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)
}

/** androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope. */
object LifecycleScopes {
    /**
     * Both methods return the scope tied to the owner's lifecycle, which is cancelled when the
     * owner is destroyed.
     */
    @JvmStatic
    fun scopeOf(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun lifecycleScope(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
}

/** kotlinx.coroutines.CoroutineScope(context). */
object CoroutineScopes {
    /**
     * CoroutineScope(context) adds a Job when the context has none, so cancelling the scope
     * cancels the coroutines launched in it.
     */
    @JvmStatic
    fun create(context: CoroutineContext): CoroutineScope = kotlinx.coroutines.CoroutineScope(context)
}

typealias EmptyContext = EmptyCoroutineContext

/** Dispatchers.Main (also read as the runner the graph's binding 10 hands out). */
object MainDispatcherHolder {
    /**
     * Both fields read the same Dispatchers.Main, so code that uses either one runs on the main
     * thread.
     */
    @JvmField
    val dispatcher: kotlinx.coroutines.MainCoroutineDispatcher = kotlinx.coroutines.Dispatchers.Main

    @JvmField
    val runner: kotlinx.coroutines.MainCoroutineDispatcher = kotlinx.coroutines.Dispatchers.Main
}

/** Dispatchers.IO, under the name the code reads (as a context, and as IoDispatcher.instance). */
object IoDispatcher : CoroutineContext by kotlinx.coroutines.Dispatchers.IO {
    /**
     * The object's context operations are forwarded to Dispatchers.IO, and instance hands out the
     * object itself to callers that read it as a field.
     */
    @JvmField
    val instance: IoDispatcher = this
}

/** launch(scope, context, start, block) as lowered with its defaults mask, unqualified (launch$default). */
fun launchCoroutine(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
    launchDefault(scope, context, start, block, mask)

typealias TaskContinuation = Continuation<*>
typealias LaunchScope = CoroutineScope

typealias SuspendFunctionBase = SuspendLambda
typealias ScopeHolder = CoroutineScope

typealias ScopeHandle = CoroutineScope

// The classes moved out of DispatchingSuspendLambda.java / StateSetterLambda.java, under the names their callers use
// (a public Java class stands in a file of its own name).
typealias DispatchingSuspendLambda = DispatchingSuspendLambdaScreens
/**
 * Each alias resolves to the class with the Screens suffix, so callers can keep the shorter name.
 */
typealias StateSetterLambda = StateSetterLambdaScreens

/** Dispatchers.IO as LineLoginHandler.login reads it (the LINE profile request runs there). */
object CoroutineDispatchers {
    /**
     * This is the same Dispatchers.IO that IoDispatcher and ry1.c expose.
     */
    @JvmField
    val dispatcher: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}
