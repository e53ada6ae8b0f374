/*
 * Holds the suspend state of a call into AppUtils.runSuspending: invokeSuspend stores the result,
 * sets the sign bit of labelState to mark a resumption, and re-enters runSuspending with itself.
 */
package unnamed

import kotlin.jvm.internal.Ref

class PressContinuation(completion: SuspendContinuation?) : InterceptingContinuation(completion) {
    @JvmField
    var lambdaRef: Ref.ObjectRef<Any?>? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var labelState: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        labelState = labelState or Int.MIN_VALUE
        return AppUtils.runSuspending(null, null, this)
    }
}
