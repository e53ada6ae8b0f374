package unnamed

import androidx.compose.runtime.MutableIntState
import kotlin.time.Duration
import kotlinx.coroutines.delay

class ResendTimerCoroutine(
    private val interval: Duration,
    private val timerState: MutableIntState,
    private val maxCount: Int,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(p1: Boolean) {
        // Moves to the next index after every interval; falls back to maxCount when the next index would overflow.
        while (true) {
            delay(interval)
            val next = if (timerState.intValue + 1 >= Int.MAX_VALUE) maxCount else timerState.intValue + 1
            az5.g(timerState, next)
        }
    }
}
