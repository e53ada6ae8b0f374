/*
 * A UI node that forwards a state event to onChanged only when the state differs from the last one
 * seen.
 */
package unnamed

internal class StateChangeNode : UiNode(), StateEventNode {

    var onChanged: ((NodeState) -> Unit)? = null
    var lastState: NodeState? = null

    override fun onStateEvent(state: NodeState) {
        if (lastState != state) {
            lastState = state
            // onChanged must be set before the first differing event, or the !! throws.
            onChanged!!.invoke(state)
        }
    }
}
