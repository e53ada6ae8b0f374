package unnamed

/**
 * Anything that holds a dependency component: the application (its ServiceContainer) and the
 * activities and fragments (their component holder's component).
 */
interface ComponentOwner {
    fun generatedComponent(): Any
}
