/*
 * Frame for prepareQualityChecker. invokeSuspend stores the resumed value, sets label's sign bit
 * and calls prepareQualityChecker again with this frame, which keeps savedMat across suspension.
 */
package im.toss.facepay.validation.image.register

import org.opencv.core.Mat

import coroutine.ContinuationFrame

internal class SetQualityCheckerContinuation(
        @JvmField val state: RegisterContractUiState,
        completion: ContinuationFrame?
) : ContinuationFrame(completion) {
    @JvmField
    var savedMat: Mat? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    override fun invokeSuspend(bestPhoto: Any?): Any? {
        this.result = bestPhoto
        this.label = this.label or Integer.MIN_VALUE
        return this.state.prepareQualityChecker(null, this)
    }
}
