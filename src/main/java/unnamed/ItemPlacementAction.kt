/*
 * Places the visible items left to right in a row from a shared running offset and puts the rest
 * bottom-aligned, then reports the sizes to getFixedPosY.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ItemPlacementAction(
    val currOffset: Ref.FloatRef,
    val spaceBetweenItems: Float,
    val visibleItems: ArrayList<Placeable>,
    val nonVisibleItems: ArrayList<Placeable>,
    val getFixedPosY: Pair2,
    val measureScope: DensityScope2,
    val rainHaptic: Int,
    val itemsSizes: ArrayList<ItemSize>,
    val childConstraints: Int,
    val height: Int,
) : Function1<Any?, Unit> {
    override fun invoke(
        arg: Any?,
    ) {
        val placeableScope = arg as PlaceableScope
        // The offset grows only by each width: with spacing 8 and widths 40 and 60, items land at
        // roundToPx(8) and roundToPx(48).
        currOffset.element = spaceBetweenItems
        for (i in visibleItems.indices) {
            val child = visibleItems[i]
            PlaceableScope.place(placeableScope, child, measureScope.roundToPx(currOffset.element), 0)
            currOffset.element += itemsSizes[i].width
        }
        for (i in nonVisibleItems.indices) {
            val child = nonVisibleItems[i]
            // Centred on the width at index childConstraints, clamped at 0.
            val x = maxOf(
                0,
                (measureScope.roundToPx(itemsSizes[childConstraints].width) - child.width) / 2
            )
            val y = height - child.height
            PlaceableScope.place(placeableScope, child, x, y)
        }
        getFixedPosY.onPlaced(
            measureScope,
            rainHaptic,
            itemsSizes,
            childConstraints,
        )
    }
}
