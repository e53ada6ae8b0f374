/*
 * Places one placeable in a layout scope at an offset computed from the target space and the
 * placeable's own size, with x packed into the high and y into the low 32 bits.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class CenterOffsetAction(val host: AlignedLayoutNode, val bounds: Placeable, val targetOffset: Long) : Lambda<Unit>(1), (PlaceableScope) -> Unit {
    override fun invoke(scope: PlaceableScope) {
        val placeable = bounds
        // Packs the placeable's size as width in the high and height in the low 32 bits
        val size = ((placeable.width.toLong() shl 32) or (placeable.height.toLong() and 0xFFFFFFFFL))
        val layoutDirection = LayoutDirection.Ltr
        val space = targetOffset
        val alignDirection = LayoutDirection.Ltr
        // The bias factor 1 + -1 is zero, so for a 100-wide space and a 40-wide placeable, 30
        // times 0 gives x = 0.
        val x = Math.round((1.0f + -1.0f) * (((space shr 32).toInt() - (size shr 32).toInt()) / 2.0f))
        val y = Math.round((1.0f + -1.0f) * ((((space shl 32) shr 32).toInt() - ((size shl 32) shr 32).toInt()) / 2.0f))
        // Always places at the origin.
        PlaceableScope.place(scope, placeable, (y.toLong() and 0xFFFFFFFFL) or (x.toLong() shl 32))
    }
}
