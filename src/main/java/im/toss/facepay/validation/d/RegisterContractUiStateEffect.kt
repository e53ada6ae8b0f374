/*
 * Times one UiState inference: the event's uiStateHandler is applied to ctx, and its result is
 * wrapped with the elapsed time into a ResultHolder. That holder is emitted with state V and then
 * stored in ref. Before the handler runs, the shared RegisterContractEvent.opIndex and opCounter
 * are advanced.
 */
package im.toss.facepay.validation.d

import im.toss.facepay.validation.e.d.RegisterContractUiState
import lw.ClockKt
import lw.ContextKt
import lw.ResultHolder
import nw.CoroutineScope
import kotlin.jvm.internal.Ref

internal var uiStateTick = 0
internal var uiStateSeed = 1

/** 计时执行 UiState 推理，并把带耗时的结果写回 ref */
internal suspend fun CoroutineScope.runUiStateInference(
    ref: Ref.ObjectRef<ResultHolder<*>>,
    event: RegisterContractEvent,
    ctx: im.toss.facepay.validation.image.b.values.valueOf,
) {
    uiStateTick = (uiStateSeed + 105) % 128
    // The start time is taken before the counter updates, so the recorded elapsed time includes
    // them.
    val startTime = ClockKt.a()
    RegisterContractEvent.opIndex = (RegisterContractEvent.opCounter + 35) % 128
    val index = RegisterContractEvent.opIndex
    val handler = event.uiStateHandler
    val next = index + 31
    RegisterContractEvent.opCounter = next % 128
    if (next % 2 == 0) {
        throw NullPointerException()
    }
    val result = handler.a(ctx)
    val elapsed = ContextKt.a(startTime)
    val timed = ResultHolder(result, elapsed, null)
    RegisterContractEvent.emitState(timed, RegisterContractEvent.cache(event), RegisterContractUiState.V)
    // Set only after emitState returns, so on any earlier throw ref is left unchanged.
    ref.element = timed
}
