/*
 * Modifier element that builds a ClickHandlerNode from source and onClick, and on update pushes
 * both into an existing node. equals needs the same class, an equal source and the identical
 * onClick instance, so a new lambda with the same code counts as different.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

internal class NodeElement2(
    val source: Placeholder?,
    val onClick: () -> Unit
) : ModifierNodeElement2<ClickHandlerNode>() {
    override fun create(): ClickHandlerNode {
        return ClickHandlerNode(source, onClick)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other != null && NodeElement2::class.java == other.javaClass) {
            other as NodeElement2
            if (source == other.source && Intrinsics.areEqual(null as Any?, null as Any?)
                && Intrinsics.areEqual(null as Any?, null as Any?)
                && Intrinsics.areEqual(null as Any?, null as Any?) && onClick === other.onClick
                && Intrinsics.areEqual(null as Any?, null as Any?)
            ) {
                return true
            }
        }
        return false
    }

    override fun update(node: ClickHandlerNode) {
        if (!Intrinsics.areEqual(null as Any?, null as Any?)) {
            NodeInvalidation.invalidate(node)
        }
        // initialized is read before updateArguments so that the reset decision reflects the
        // node's state before this update.
        val needsReset = !node.initialized
        node.updateArguments(source, null, false, true, null, null, onClick)
        if (needsReset) {
            node.pointerInputNode?.reset()
        }
    }

    /**
     * Folds source, onClick and fixed boolean flags into the hash, so elements that are equal by
     * source and onClick hash alike.
     */
    override fun hashCode(): Int {
        val mixed = HashHelpers.mixBoolean(HashHelpers.mixBoolean((source?.hashCode() ?: 0) * 961, 31, false), 29791, true)
        val withClick = (onClick.hashCode() + mixed) * 923521
        return true.hashCode() + withClick
    }
}
