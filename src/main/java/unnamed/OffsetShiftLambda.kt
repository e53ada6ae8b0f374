/*
 * Placement block that places the node in the given scope and then positions it at offsetA plus
 * offsetB. Each 32-bit half is added as an Int and wraps on overflow, so halves (3, 4) plus (1,
 * -2) give (4, 2).
 */
package unnamed

class OffsetShiftLambda(
   @JvmField val layoutNode: Placeable,
   @JvmField val offsetA: Long,
   @JvmField val offsetB: Long,
   @JvmField val block: PlacementBlock
) : Function1<Any?, Unit> {

   override fun invoke(scope: Any?) {
      val p = scope as PlaceableScope
      val a = offsetA
      val b = offsetB
      val node = layoutNode
      PlaceableScope.place(p, node)
      // offsets are packed as two ints (high and low half) and added per half
      node.placeAt(
         PointerOffset.of(
            (((a shr 32).toInt() + (b shr 32).toInt()).toLong() shl 32) or
                     (((a and 0xffffffffL).toInt() + (b and 0xffffffffL).toInt()).toLong() and 0xffffffffL),
            node.zIndex
         ),
         0f,
         block
      )
   }
}
