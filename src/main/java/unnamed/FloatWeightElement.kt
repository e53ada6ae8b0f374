/*
 * Modifier element that carries a weight and a fill flag into a FloatWeightNode, setting both when
 * the node is created and overwriting both on every update.
 */
package unnamed

class FloatWeightElement(
    val weight: Float,
    val fill: Boolean,
) : ModifierNodeElement2() {
    override fun createNode(): AbstractLayoutNode {
        return FloatWeightNode().also {
            it.weight = weight
            it.fill = fill
        }
    }

    override fun updateNode(node: AbstractLayoutNode) {
        (node as FloatWeightNode).also {
            it.weight = weight
            it.fill = fill
        }
    }

    override fun hashCode(): Int {
        // Mixes the same two fields that equals compares, so equal elements hash alike.
        var result = weight.hashCode()
        result = 31 * result + fill.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? FloatWeightElement ?: return false
        return weight == otherModifier.weight && fill == otherModifier.fill
    }
}
