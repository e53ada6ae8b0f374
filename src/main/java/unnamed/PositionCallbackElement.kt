/*
 * Creates a node holding the callback and, on update, hands the current callback to the existing
 * node.
 */
package unnamed

private class PositionCallbackElement(val callback: (TuneData) -> Unit) :
    ModifierNodeElement2<ActionNodeImpl>() {
    override fun create(): ActionNodeImpl = ActionNodeImpl().also { it.callback = callback }

    override fun update(node: ActionNodeImpl) {
        node.callback = callback
    }

    /**
     * Equal only for the same callback instance, so a new lambda triggers update.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PositionCallbackElement) return false
        return callback === other.callback
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
