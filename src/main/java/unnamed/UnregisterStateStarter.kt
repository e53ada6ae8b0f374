package unnamed

import androidx.lifecycle.Lifecycle
import com.bridero.kint5.feature.auth.UnregisterActivity

class UnregisterStateStarter(val activity: UnregisterActivity) {
    suspend fun start() {
        val state = Lifecycle.State.STARTED
        // Task kind 6 is bound to the activity and handed to the helper with STARTED.
        val block = CoroutineTask(activity, null, 6)
        androidx.lifecycle.m.b(this.activity, state, block)
    }
}
