/*
 * Continuation that keeps FlingRunner.run's working values in its fields between suspensions.
 * invokeSuspend stores the resumed result, sets the sign bit of suspendState while keeping its low
 * bits, and re-enters run with itself as the continuation.
 */
package unnamed

import kotlin.jvm.internal.Ref

class InvokeSuspendContinuation(
    completion: ContinuationHandle,
) : BaseContinuation(completion) {

    var block: Function2<*, *, *>? = null
    var scope: SuspendLambdaHolder? = null
    var velocityRef: Ref.LongRef? = null
    var flingContinuation: FlingHandle? = null
    var onResult: InputChange? = null
    var startValue: Float = 0.0f
    var suspendResult: Any? = null
    var suspendState: Int = 0
    override fun invokeSuspend(
        result: Any?,
    ): Any? {
        this.suspendResult = result
        this.suspendState = suspendState or Int.MIN_VALUE
        return FlingRunner.run(
            null,
            0L,
            null,
            this
        )
    }
}
