package unnamed

/**
 * Modifier element that creates and updates a [FunctionModifierNode] holding [block].
 * Two elements are equal only if they hold the same [block] instance.
 */
internal class FunctionModifierElement(
    val block: (String) -> Unit
) : ModifierNodeElement2<FunctionModifierNode>() {

    override fun create() = FunctionModifierNode().apply {
        _block = block
        invalidation = -9223372034707292160L
    }

    /**
     * Uses the same invalidation value as create, so a reused node matches a fresh one.
     */
    override fun update(node: FunctionModifierNode) {
        node._block = block
        node.invalidation = -9223372034707292160L
    }

    override fun hashCode(): Int {
        return block.hashCode()
    }

    /**
     * Compared by reference, so a new lambda with the same behaviour is unequal; hashCode uses the
     * same block.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? FunctionModifierElement ?: return false
        return block === otherModifier.block
    }
}
