package unnamed

import androidx.compose.runtime.mutableIntStateOf
import java.util.concurrent.Executors
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.bridero.kint5.model.engagement.UserEngagement

/** The app's own suspend lambdas run by kotlinx.coroutines on a real dispatcher. */
class SuspendLambdaTest {
    @Test
    fun resendTimerSuspendsInItsDelayAndResumesWhereItLeftOff() = runBlocking {
      withTimeout(5_000) {
        val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
        val state = mutableIntStateOf(Int.MAX_VALUE - 2)
        val timer: suspend (Boolean) -> Unit = ResendTimerCoroutine(100.milliseconds, state, 7)

        val job = launch(dispatcher) { timer(true) }
        // The dispatcher's only thread is free again: the timer is suspended in its first delay.
        assertEquals(Int.MAX_VALUE - 2, withContext(dispatcher) { state.intValue })

        // Each resume continues the loop on the same state: MAX-1, then the overflow falls back to 7, then 8.
        val seen = mutableListOf<Int>()
        while (seen.lastOrNull() != 8) {
            val value = withContext(dispatcher) { state.intValue }
            if (value != seen.lastOrNull() && value != Int.MAX_VALUE - 2) seen += value
            delay(10)
        }
        assertEquals(listOf(Int.MAX_VALUE - 1, 7, 8), seen)
        assertTrue(job.isActive)
        job.cancel()
        dispatcher.close()
      }
    }

    @Test
    fun scrapUpdateCountsTheScrapAndKeepsOnlyTheLast30DaysOfTimestamps() = runBlocking {
        val now = System.currentTimeMillis()
        val day = 24L * 60 * 60 * 1000
        // ProgressSource.add hands this lambda to the DataStore as its suspend (UserEngagement) -> UserEngagement update.
        @Suppress("UNCHECKED_CAST")
        val update = MultiStepSuspendLambda(2, 16, null) as suspend (Any?) -> Any?
        val updated = update(UserEngagement(scrapCount = 2, scrapTimestamps = listOf(now - 31 * day, now - 29 * day))) as UserEngagement
        assertEquals(3, updated.scrapCount)
        assertEquals(2, updated.scrapTimestamps.size)
        assertEquals(now - 29 * day, updated.scrapTimestamps[0])
        assertTrue(updated.scrapTimestamps[1] >= now)
    }
}
