/*
 * Coroutine body that runs CoroutineTask(activity, 6) through repeatOnLifecycle. The block starts
 * each time the activity reaches STARTED and is cancelled when it drops below that state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.bridero.kint5.feature.auth.UnregisterActivity

class UnregisterStateStarter(val activity: UnregisterActivity, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = start()

    suspend fun start() {
        val state = Lifecycle.State.STARTED
        // One block instance is created here and reused for every restart.
        val block = CoroutineTask(activity, 6)
        this.activity.repeatOnLifecycle(state) { block(this) }
    }
}
