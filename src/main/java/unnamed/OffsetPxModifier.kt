/*
 * Builds an OffsetPxNode from the offset function and updates it in place, always marking it
 * RTL-aware. Equality checks the function's identity.
 */
package unnamed

internal class OffsetPxModifier(
  public val offset: (Any?) -> Any?,
  inspectorInfo: ModifierInspector
) : ModifierNodeElement2<OffsetPxNode>() {

  public override fun create(): OffsetPxNode {
    val node = OffsetPxNode()
    node.offset = offset
    node.rtlAware = true
    return node
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    val parent = this
    val p1 = other as? OffsetPxModifier
    return p1 != null && parent.offset === p1.offset
  }

  public override fun update(node: OffsetPxNode) {
    val parent = this
    val p1 = node
    // The layer is invalidated only when the function instance changed or RTL awareness was off,
    // so reapplying an equal element skips invalidation.
    if (p1.offset !== parent.offset || !p1.rtlAware) {
      LayoutNodes.forNode(p1).invalidateLayer(false)
    }
    p1.offset = parent.offset
    p1.rtlAware = true
  }

  public override fun hashCode(): Int {
    val parent = this
    var result = parent.offset.hashCode()
    result = 31 * result + true.hashCode()
    return result
  }

  public override fun toString(): String {
    val parent = this
    return "OffsetPxModifier(offset=${parent.offset}, rtlAware=true)"
  }
}
