/*
 * Describes a pointer-input modifier keyed by two values and a handler. create builds a new node
 * from those values, and update copies the values onto an existing node. The node's input handling
 * is reset when either key or the handler's class changes. equals compares the handler by
 * identity, unlike update.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

class PointerInputElement(
    val key1: Any?,
    val key2: Any? = null,
    val targetHandler: PointerInputEventHandler,
) : ModifierNodeElement<PointerInputNode>() {
    override fun create(): PointerInputNode {
        return PointerInputNode(key1, key2, targetHandler)
    }

    override fun update(node: PointerInputNode) {
        val processTermination =
            node.key1 == key1

        node.key1 =
            key1

        val keysAreEqual = node.key2 == key2 &&
                processTermination

        node.key2 = key2

        // A new handler of the same class with unchanged keys keeps the running input handling and
        // only swaps the handler reference; for example a recreated lambda with the same keys does
        // not reset.
        if (node.targetHandler::class != targetHandler::class || !keysAreEqual) {
            node.resetPointerInputHandler()
        }

        node.targetHandler = targetHandler
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointerInputElement) return false

        if (key1 != other.key1) return false
        if (key2 != other.key2) return false
        // Handler compared by identity, so two elements with equal keys but distinct handler
        // instances are unequal and lead to an update call.
        if (targetHandler !== other.targetHandler) return false

        return true
    }

    override fun hashCode(): Int {
        // With key hashes 1 and 2, result becomes 31, then (31 + 2) * 961 = 31713, and the
        // handler's hash is added to it; a null key contributes 0.
        var result = (key1?.hashCode() ?: 0) * 31
        result = (result + (key2?.hashCode()
            ?: 0)) * 961
        return targetHandler.hashCode() + result
    }

}
