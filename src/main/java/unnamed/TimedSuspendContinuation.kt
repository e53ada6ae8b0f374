package unnamed

import kotlin.jvm.internal.Ref

/**
 * Holds the state of a suspended [MapScroller.scrollAt] call and resumes it.
 **/
class TimedSuspendContinuation(
    val owner: MapScroller,
    continuation: InterceptingContinuation?
) : InterceptingContinuation(continuation) {
    var startTime: Ref.LongRef? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(o: Any?): Any? {
        result = o
        // This sets the sign bit of label and keeps its lower bits before re-entering scrollAt
        // with this object.
        label = label or Int.MIN_VALUE
        return owner.scrollAt(0, this)
    }
}
