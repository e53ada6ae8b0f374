package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The resume loop of kotlin's BaseContinuationImpl (internal to kotlin-stdlib) for the project's coroutine state
 * machines (unnamed/ContinuationImpl.java, unnamed/SuspendLambda.java): invokeSuspend runs until it returns
 * COROUTINE_SUSPENDED or a result, which goes on to the completion; a resume that arrives off the context's
 * dispatcher is dispatched to it.
 */
abstract class BaseContinuationImpl(
    @JvmField val completion: Continuation<Any?>?,
    private val _context: CoroutineContext?
) : Continuation<Any?> {
    /** Gets the failure as the state machines see it (kotlin's unboxed Result), or the value. */
    abstract fun invokeSuspend(result: Any?): Any?

    open fun releaseIntercepted() {
    }

    override val context: CoroutineContext
        get() = _context!!

    final override fun resumeWith(result: Result<Any?>) {
        val param = result.exceptionOrNull()?.let { ResultChecks.failure(it) } ?: result.getOrNull()
        val context = context
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { resumeLoop(param) })
        } else {
            resumeLoop(param)
        }
    }

    private fun resumeLoop(result: Any?) {
        var current = this
        var param = result
        while (true) {
            val completion = current.completion!!
            var outcome: Result<Any?>
            try {
                val value = current.invokeSuspend(param)
                if (value === COROUTINE_SUSPENDED) return
                outcome = Result.success(value)
                param = value
            } catch (exception: Throwable) {
                outcome = Result.failure(exception)
                param = ResultChecks.failure(exception)
            }
            current.releaseIntercepted()
            if (completion is BaseContinuationImpl) {
                current = completion
            } else {
                completion.resumeWith(outcome)
                return
            }
        }
    }

    override fun toString(): String = "Continuation at " + javaClass.name
}
