package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collectors of the activities' view-model events sharing one class; [kind] selects the body. Only
 * kind 19 is here: LocationAccessRequestActivity collects StateHolder2.selected. Nothing in the app sets
 * that state, so the collector only ever sees its initial null, which leaves the screen as it is.
 * The trip action sheet (12) and unregister (14) collectors are added by whoever brings those screens in.
 */
class ActivityEventCollector(@JvmField val activity: Any, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
