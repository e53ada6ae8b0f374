/*
 * Runs one of two coroutine jobs on a ContentListState, chosen by mode: 0 collects a flow of
 * observed changes, and any other value scrolls to position 0.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CoroutineAction(
    val state: ContentListState,
    val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                //상태 변화를 구독해 처리
                val changes = StateFlows.observe(androidx.compose.runtime.d.j(StateReader(state, 0)))
                val action = StateAction(state, 15)
                // The collect call suspends this coroutine until the flow ends or the scope is
                // cancelled.
                changes.collect(EventHandler(4, action, state))
            }
            //처음 위치로 이동
            else -> DeepLinkData.scrollTo(0, state)
        }
    }
}
