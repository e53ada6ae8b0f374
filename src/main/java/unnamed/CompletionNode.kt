/*
 * Models a handler node tied to a job, which can be removed either as the job's sole state or as
 * an entry in the job's lock-free node list. dispose reads the job's state and picks one of these
 * paths. When this node is the state itself, it swaps the state to an empty active state. When the
 * job holds a list, it marks this node removed by swapping its next link for a marker. The job
 * must be assigned before dispose, getParent or toString is used.
 */
package unnamed

abstract class CompletionNode() : LinkedNode(), DisposableEntry, IncompleteState {

    /**
     * Left unset by both constructors; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var job: CoroutineJob

    constructor(flags: Int) : this()

    final override fun dispose() {
        val currentJob = job
        while (true) {
            val stateUpdater = CoroutineJob.STATE
            val state = stateUpdater.get(currentJob)
            // A state that is neither a completion node nor an incomplete state with a list, such
            // as a completed job, leaves nothing to remove, so the method returns.
            if (state !is CompletionNode) {
                if (state is IncompleteState && state.list() != null) {
                    // Unlink this node from the job's node list
                    while (true) {
                        val nextUpdater = LinkedNode.NEXT
                        val next = nextUpdater.get(this)
                        if (next is RemovedMarker) {
                            return
                        }
                        // A node whose next link points back to itself has nothing to unlink.
                        if (next === this) {
                            return
                        }
                        next as LinkedNode
                        val removedUpdater = LinkedNode.REMOVED_REF
                        // The marker is cached on the successor and created only when absent, so
                        // later removals reuse the same marker object.
                        var removed = removedUpdater.get(next) as RemovedMarker?
                        if (removed == null) {
                            removed = RemovedMarker(next)
                            removedUpdater.set(next, removed)
                        }
                        do {
                            // Swapping next for the marker logically removes this node, and
                            // helpRemove finishes the unlink; if next changed meanwhile, the outer
                            // loop rereads it.
                            if (nextUpdater.compareAndSet(this, next, removed)) {
                                next.helpRemove()
                                return
                            }
                        } while (nextUpdater.get(this) === next)
                    }
                }
                return
            }
            // Another single node holds the state, so this node is not registered there and the
            // loop ends.
            if (state !== this) {
                break
            }
            do {
                // If the state changes before the swap succeeds, the outer loop rereads the state
                // and classifies it again.
                if (stateUpdater.compareAndSet(currentJob, state, JobStates.emptyActive)) {
                    return
                }
            } while (stateUpdater.get(currentJob) === state)
        }
    }

    /**
     * A lone node carries no list of its own, which is why dispose only follows the list branch
     * for states whose list() is non-null.
     */
    final override fun list(): NodeChain? {
        return null
    }

    open fun getParent(): JobHandle {
        return job
    }

    final override fun isActive(): Boolean {
        return true
    }

    abstract fun isHandlerActive(): Boolean

    abstract fun onCancelled(cause: Throwable?)

    final override fun toString(): String {
        return "${javaClass.simpleName}@${MapContent.hexAddress(this)}[job@${MapContent.hexAddress(job)}]"
    }
}
