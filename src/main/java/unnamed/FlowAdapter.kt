package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Binding 14 (Kint5Application.lifecycleAware): observes the process lifecycle and keeps the
 * latest app event (AppLifecycleEvent), empty until the first; [events] hands them out.
 */
class FlowAdapter(@JvmField val state: MutableStateFlow<Any?>, @JvmField val kind: Int) : DefaultLifecycleObserver {
    val events: Flow<Any?>
        get() = state.filterNotNull()

    override fun onStart(owner: LifecycleOwner) {
        state.value = AppLifecycleEvent.FOREGROUND
    }

    override fun onStop(owner: LifecycleOwner) {
        state.value = AppLifecycleEvent.BACKGROUND
    }
}
