/*
 * Runs a block in a timed coroutine: a timeout handle is scheduled, tied to the coroutine's
 * completion, and the block is then started. withTimeout fails at once for non-positive limits,
 * while withTimeoutOrNull returns null for them and for its own timeout.
 */
@file:JvmName("TimeoutSupport")

package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

fun runInTimeoutScope(coroutine: TimeoutScopeCoroutine, block: Function2<Any?, Any?, Any?>): Any? {
    val handle = DelayUtil.delayOf(coroutine.continuation.context)
        .invokeOnTimeout(coroutine.timeMillis, coroutine, coroutine.context)
    JobCompletion.disposeOnCompletion(coroutine, HandleDisposer(handle, 0))
    return ConfigUtils.startUndispatched(coroutine, false, coroutine, block)
}

suspend fun withTimeout(timeMillis: Long, block: Function2<Any?, Any?, Any?>): Any? {
    // Zero or negative limits throw before any coroutine is created.
    if (timeMillis <= 0L) {
        throw ChildCancellationException("Timed out immediately", null)
    }
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        runInTimeoutScope(TimeoutScopeCoroutine(timeMillis, uCont), block)
    }
}

suspend fun withTimeoutOrNull(timeMillis: Long, block: Function2<Any?, Any?, Any?>): Any? {
    if (timeMillis <= 0L) {
        return null
    }
    var coroutine: TimeoutScopeCoroutine? = null
    try {
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            val timeoutCoroutine = TimeoutScopeCoroutine(timeMillis, uCont)
            // Saved so the catch can tell this call's timeout from an outer one.
            coroutine = timeoutCoroutine
            runInTimeoutScope(timeoutCoroutine, block)
        }
    } catch (e: ChildCancellationException) {
        // Only the timeout raised by this call is turned into null.
        if (e.job === coroutine) {
            return null
        }
        throw e
    }
}
