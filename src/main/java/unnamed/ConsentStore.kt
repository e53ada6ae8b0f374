package unnamed

/**
 * Binding 13: the app-wide host storage that ActivityComponent hands DispatchActivity's FlowHolder
 * (its field c). Nothing reads a member of it.
 */
class ConsentStore
