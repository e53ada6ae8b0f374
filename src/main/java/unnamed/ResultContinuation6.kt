/*
 * Resumes SyncController.synchronize and keeps its suspended state in the counter, result and
 * label fields between calls.
 */
package unnamed

import kotlin.jvm.internal.Ref

/** Continuation state for [SyncController.synchronize]. */
class ResultContinuation6(
    @JvmField val owner: SyncController,
    completion: ContinuationImplBase,
) : ContinuationImplBase(completion) {
    @JvmField
    var counter: Ref.IntRef? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    /**
     * Saves the resumed value and sets the sign bit of label before calling synchronize again with
     * this continuation.
     */
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.synchronize(null, false, this)
    }
}
