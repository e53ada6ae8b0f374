/*
 * Modifier element that creates a NodeOwner2 holding a Logger4 callback and, on update, puts its
 * own callback into the existing node. Equality compares the callback by identity, so two elements
 * built with the same callback instance are equal.
 */
package unnamed

internal class CallbackNodeElement2(
   @JvmField val callback: Logger4
) : ModifierNodeElement2() {

   override fun create(): AbstractLayoutNode = NodeOwner2(callback)

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CallbackNodeElement2) return false
      val cb = other.callback
      return this.callback === cb
   }

   override fun hashCode(): Int = callback.hashCode()

   override fun update(node: AbstractLayoutNode) {
      val n = node as NodeOwner2
      n.callback = callback
      // an attached node is told about the new callback right away
      if (n.attached) {
         callback.invoke(n.target)
      }
   }
}
