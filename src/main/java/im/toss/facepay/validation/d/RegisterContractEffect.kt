/*
 * Times one inference for a RegisterContractEvent: the inference object comes from
 * RegisterContractEvent.dispatch and is applied to ctx. Its result is wrapped with the elapsed
 * time into a ResultHolder, which is emitted with state e0 and then stored in ref.
 */
package im.toss.facepay.validation.d

import im.toss.facepay.validation.e.d.RegisterContractUiState
import lw.ClockKt
import lw.ContextKt
import lw.ResultHolder
import nw.CoroutineScope
import kotlin.jvm.internal.Ref

internal var effectTick = 0
internal var effectSeed = 1

/** 计时执行推理，并把带耗时的结果写回 ref */
internal suspend fun CoroutineScope.runContractInference(
    ref: Ref.ObjectRef<ResultHolder<*>>,
    event: RegisterContractEvent,
    ctx: im.toss.facepay.validation.image.b.values.valueOf,
) {
    effectTick = (effectSeed + 107) % 128
    val startTime = ClockKt.a()

    val inference = RegisterContractEvent.dispatch(
        arrayOf(event),
        172506129,
        -172506129,
        System.currentTimeMillis().toInt()
    ) as im.toss.facepay.validation.image.process.inference.valueOf

    val result = inference.a(ctx)
    val elapsed = ContextKt.a(startTime)
    val timed = ResultHolder(result, elapsed, null)
    RegisterContractEvent.emitState(timed, RegisterContractEvent.cache(event), RegisterContractUiState.e0)
    // Written after emitState returns, so if any earlier step throws, ref keeps its previous
    // element.
    ref.element = timed
}
