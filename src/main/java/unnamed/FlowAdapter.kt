package unnamed

/** Binding 14: a read-only view of an app-wide state flow that starts empty. */
class FlowAdapter(@JvmField val state: FusedStateFlow<*>, @JvmField val kind: Int)
