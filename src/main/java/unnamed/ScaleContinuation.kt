/*
 * Continuation holding the state of a suspended scale animation; on resumption it calls
 * ComboAnimation.scaleAnimation again with itself as completion.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class ScaleContinuation(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    /**
     * owner, scale and scaleRef start as null, 0f and null.
     */
    var owner: ExtractInfoUiState? = null
    var scale: Float = 0f
    var scaleRef: Ref.FloatRef? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit and keeps the low bits, so label 1 becomes -2147483647.
        this.label = label or Integer.MIN_VALUE

        // ComboAnimation.scaleAnimation은 suspend fun
        // 위 상태값들을 유지한 채로 다시 호출되도록 함
        return ComboAnimation.scaleAnimation(
            shouldStop = null,
            scaleBase = 0f,
            shouldIncreaseScale = null,
            onScaleSet = null,
            onEnd = null,
            `$completion` = this
        )
    }
}
