package unnamed

/** Binding 167. */
class MainStateStore
