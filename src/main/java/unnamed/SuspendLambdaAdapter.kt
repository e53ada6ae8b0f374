/*
 * A suspending adapter whose type code picks one of three behaviors for the receiver: repeating a
 * pointer block, tracking one press until release, or draining a supplier into a sink. Only the
 * constructor that takes a context supplies one, and it always uses type 0.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive

class SuspendLambdaAdapter private constructor(
    private val type: Int,
    private val function: Any?,
    private val context: CoroutineContext?,
) : suspend (Any?) -> Unit {

    /**
     * Sets no context, while type 0 needs one.
     */
    constructor(function: Any?, type: Int) : this(type, function, null)

    constructor(context: CoroutineContext, function: suspend PointerScope.() -> Unit) : this(0, function, context)

    override suspend fun invoke(receiver: Any?) {
        when (type) {
            0 -> {
                // Repeats the block while the context is active, waiting in the final pass after each run
                val scope = receiver as PointerScope
                val activeContext = context!!
                @Suppress("UNCHECKED_CAST")
                val block = function as suspend PointerScope.() -> Unit
                while (activeContext.isActive) {
                    try {
                        scope.block()
                        scope.runPendingCallbacks(PointerPass.Final)
                    } catch (e: CancellationException) {
                        // A cancellation while the context is still active cancels only the
                        // current pass: the final pass is flushed and the loop starts again. Once
                        // the context is inactive, the exception propagates.
                        if (!activeContext.isActive) {
                            throw e
                        }
                        scope.runPendingCallbacks(PointerPass.Final)
                    }
                }
            }
            1 -> {
                // Notifies the press, then waits until the first pointer is no longer pressed
                val pointerLambda = function as PointerFlow
                val scope = receiver as PointerScope
                val down = scope.awaitStart()
                pointerLambda.onPress()
                do {
                    val event = scope.awaitPass(PointerPass.Main)
                    // The loop ends on the first Main-pass event with no pressed change for the
                    // starting pointer's id. For example, it ends when that finger lifts, even if
                    // other fingers stay down.
                    val iterateAgain = event.changes.any { c ->
                        c.id == down.id && c.pressed
                    }
                } while (iterateAgain)
                pointerLambda.onRelease()
            }
            else -> {
                // Delivers supplied values until the supplier returns null
                val fn = function as MultiCaseFunction0
                val sink = receiver as ResultSink
                while (true) {
                    // A null value ends delivery without passing anything to the sink.
                    val value = fn.invoke() ?: return
                    sink.deliver(value)
                }
            }
        }
    }
}
