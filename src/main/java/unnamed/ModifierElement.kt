/*
 * A node element that creates an UpdatingNode and pushes its update function into existing nodes.
 * Equality and hashing use only the identity of update, so the factory field never takes part in
 * comparison.
 */
package unnamed

internal class ModifierElement(
   val factory: Function1<Any?, Any?>,
   val update: Function1<Any?, Any?>
) : NodeElement() {

   override fun create(): NodeBase {
      val node = UpdatingNode(DefaultFunctions.FALLBACK)
      // A new node starts with the fallback function and then receives this element's update.
      node.update = this.update
      return node
   }

   override fun update(node: NodeBase) {
      val target = node as UpdatingNode
      val current = target.update
      val update = this.update
      // Work is done only when the function instance changed. The new function is run on the
      // node's source, if it has one, and the node is invalidated only when the result differs by
      // equals.
      if (current !== update) {
         target.update = update
         val source = target.source
         if (source != null) {
            val value = update.invoke(source) as NodeValue
            if (value != target.value) {
               target.value = value
               target.invalidate()
            }
         }
      }
   }

   /**
    * Two elements that differ only in factory hash and compare equal.
    */
   override fun hashCode(): Int {
      return this.update.hashCode()
   }

   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      } else {
         if (other is ModifierElement) {
            if (this.update === other.update) {
               return true
            }
         }

         return false
      }
   }
}
