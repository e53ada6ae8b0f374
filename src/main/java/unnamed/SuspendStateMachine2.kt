/*
 * Keeps the state of a suspended SuspendFunctions.scrollToPage call: its fields carry values
 * across suspension, and invokeSuspend stores the result, then re-enters scrollToPage with null
 * and zero arguments and this object as continuation.
 */
package unnamed

import kotlin.jvm.internal.Ref

class SuspendStateMachine2(completion: ResumableCallback?) : InterceptingContinuation(completion) {
    var savedResult: Any? = null
    var stateBits = 0
    var owner: ScrollMapper? = null
    var flagRef: Ref.BooleanRef? = null
    var valueRef: kotlin.jvm.internal.Ref.ObjectRef<*>? = null
    var indexRef: kotlin.jvm.internal.Ref.IntRef? = null
    var pageIndex = 0
    var count = 0
    var index: Int = 0
    var offsetX: Float = 0.0f
    var velocityX: Float = 0.0f
    var velocityY: Float = 0.0f

    override fun invokeSuspend(`$result`: Any?): Any? {
        this.savedResult = `$result`
        // Setting the sign bit marks a resume, so scrollToPage takes its state from this object
        // rather than from the null and zero arguments.
        this.stateBits = this.stateBits or Integer.MIN_VALUE
        return SuspendFunctions.scrollToPage(
            null,
            0,
            0,
            null,
            this
        )
    }
}
