/*
 * Modifier element that installs two optional callbacks on a PoiLayoutNode when it is created and
 * writes them again on each update.
 */
package unnamed

internal class FunctionPairElement(
    val firstFunction: Function1<*, *>?,
    val secondFunction: Function1<*, *>?
) : ModifierNodeElement2<AbstractLayoutNode>() {

    override fun create(): AbstractLayoutNode {
        val poiLayoutNode = PoiLayoutNode()
        poiLayoutNode.firstCallback = firstFunction
        poiLayoutNode.secondCallback = secondFunction
        return poiLayoutNode
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FunctionPairElement) {
            return false
        }
        // Both callbacks are compared by identity, so a freshly allocated lambda makes the
        // elements unequal even if it behaves the same.
        if (firstFunction !== other.firstFunction) {
            return false
        }
        return secondFunction === other.secondFunction
    }

    override fun update(node: AbstractLayoutNode) {
        val poiLayoutNode = node as PoiLayoutNode
        poiLayoutNode.firstCallback = firstFunction
        poiLayoutNode.secondCallback = secondFunction
    }

    override fun hashCode(): Int {
        val function1 = firstFunction
        // A null callback hashes as 0. With both null the result is 0; with only the first set, it
        // is that callback's hash times 31.
        val hashCode = (function1?.hashCode() ?: 0) * 31
        val function12 = secondFunction
        return hashCode + (function12?.hashCode() ?: 0)
    }
}
