package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The app's own suspend lambdas, on the project's SuspendLambda base, run by kotlinx.coroutines. */
class SuspendLambdaTest {
    @Test
    fun floatLambdaRunsOnDispatcherToItsResult() = runBlocking {
        var received: Any? = null
        var thread = ""
        val onValueChange: (Float) -> Unit = { received = it; thread = Thread.currentThread().name }
        @Suppress("UNCHECKED_CAST")
        val block = FloatSuspendLambda(onValueChange, null) as suspend CoroutineScope.(Float) -> Unit

        val result = withContext(Dispatchers.Default) { block(0.75f) }

        assertEquals(Unit, result)
        assertEquals(0.75f, received)
        assertTrue(thread, thread.startsWith("DefaultDispatcher"))
    }
}
