/*
 * Frame for a suspending checkQuality call on RegisterContractUiState. Its fields keep locals
 * across suspension, and invokeSuspend stores the resumed value in result, sets label's sign bit,
 * and re-enters checkQuality with this frame.
 */
package im.toss.facepay.validation.image.register

import im.toss.facepay.validation.model.common.ValidationResult
import org.opencv.core.Mat

import coroutine.ContinuationFrame

internal class QualityCheckerContinuation(
        @JvmField val state: RegisterContractUiState,
        completion: ContinuationFrame?
) : ContinuationFrame(completion) {

    @JvmField
    var label: Int = 0
    @JvmField
    var savedState: RegisterContractUiState? = null
    @JvmField
    var savedMat: Mat? = null
    @JvmField
    var savedOtherMat: Mat? = null
    @JvmField
    var savedResult: ValidationResult? = null
    @JvmField
    var savedFloat: Float = 0f
    @JvmField
    var savedOtherFloat: Float = 0f
    @JvmField
    var savedInt: Int = 0
    @JvmField
    var savedDouble: Double = 0.0
    @JvmField
    var result: Any? = null

    override fun invokeSuspend(bestPhoto: Any?): Any? {
        this.result = bestPhoto
        this.label = this.label or Integer.MIN_VALUE
        return this.state.checkQuality(null, this)
    }
}
