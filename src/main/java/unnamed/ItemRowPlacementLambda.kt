/*
 * Places the measured parts of a list row inside a PlaceableScope. The main item goes at the
 * origin. The start and end items are centred vertically in the height left above the prefix item,
 * and that prefix item sits at the bottom of that height. The title, trailing, badge and subtitle
 * items get their y from ItemRowConfig.verticalOffset and their x from the widths of the items
 * before them. The item held in elementRef is placed with a layer at a position that
 * ConfigUtils.lerpFloat combines from two alignments using edgeOffset.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ItemRowPlacementLambda(
    val config: ItemRowConfig,
    val availableWidth: Int,
    val maxWidth: Int,
    val startPlaceable: MeasuredItem?,
    val endPlaceable: MeasuredItem?,
    val titlePlaceable: MeasuredItem?,
    val subtitlePlaceable: MeasuredItem?,
    val trailingPlaceable: MeasuredItem?,
    val elementRef: Ref.ObjectRef<MeasuredItem?>,
    val badgePlaceable: MeasuredItem?,
    val mainPlaceable: MeasuredItem?,
    val prefixPlaceable: MeasuredItem?,
    val density: DensityScope2,
    val edgeOffset: Float
) : Function1<PlaceableScope, Unit> {

    override fun invoke(p1: PlaceableScope) {
        val element = elementRef.element
        val y = density
        val a = y.scale()
        val layoutDirection = y.getLayoutDirection()
        val a1 = config
        val e0 = y.dpToPx(a1.spacing)
        val c = a1.alignment
        val e = a1.padding
        PlaceableScope.placeRelative(p1, mainPlaceable, 0, 0)
        val q = prefixPlaceable
        val i = q?.height ?: 0
        // i1 is the height left above the prefix item: for example, availableWidth 100 with a
        // prefix 20 high gives 80, and the prefix is later placed at y = 80.
        val i1 = availableWidth - i
        // b is the top padding multiplied by the scale, and it is the y used when the element is
        // not centred.
        val b = FloatRounder.roundToInt(e.top() * a)
        val d = startPlaceable
        if (d != null) {
            // 세로 가운데 정렬
            PlaceableScope.place(p1, d, 0, Math.round((i1 - d.height) / 2.0f * 1.0f))
        }
        val c1 = maxWidth
        val e1 = endPlaceable
        if (element != null) {
            val round: Int
            if (a1.centered) {
                round = Math.round((i1 - element.height) / 2.0f * 1.0f)
            } else {
                round = b
            }
            // ConfigUtils.lerp combines the chosen y with minus half the element height, weighted
            // by edgeOffset.
            val i4 = -(element.height / 2)
            val f = edgeOffset
            val i5 = ConfigUtils.lerp(round, f, i4)
            val f1 = FontFamilies.startPadding(e, layoutDirection) * a
            val f2 = FontFamilies.endPadding(e, layoutDirection) * a
            val f3: Float
            // f3 is the start inset. Without a start item it is the start padding; otherwise it is
            // the start item width plus any padding beyond the spacing, clamped at zero. For
            // example, width 40, padding 16 and spacing 24 give 40 + 0 = 40.
            if (d == null) {
                f3 = f1
            } else {
                val f4 = d.width
                val f5 = f1 - e0
                f3 = f4 + (if (f5 < 0.0f) 0.0f else f5)
            }
            val f4: Float
            // f4 mirrors f3 for the end side, using the end item width and the end padding.
            if (e1 == null) {
                f4 = f2
            } else {
                val f5 = e1.width
                val f6 = f2 - e0
                f4 = f5 + (if (f6 < 0.0f) 0.0f else f6)
            }
            val hc = RowDirection.Ltr
            // f5 and f6 choose the start or end padding and inset depending on layout direction,
            // and are added to the two aligned x values.
            var f5 = if (layoutDirection == hc) f1 else f2
            var f6 = if (layoutDirection == hc) f3 else f4
            p1.placeWithLayer(
                element,
                FloatRounder.roundToInt(
                    ConfigUtils.lerpFloat(
                        c.horizontal.align(element.width, c1 - FloatRounder.roundToInt(f3 + f4), layoutDirection) + f6,
                        ComposeUiHelpers.getPositionOffset(c).align(element.width, c1 - FloatRounder.roundToInt(f1 + f2), layoutDirection) + f5,
                        f
                    )
                ),
                i5,
                0.0f
            )
        }
        val f = this.titlePlaceable
        // The title starts right after the start item, and the trailing item and badge both start
        // at the start width plus the title width.
        val i2 = if (d != null) d.width else 0
        val i6 = if (f != null) f.width else 0
        if (f != null) {
            PlaceableScope.place(p1, f, i2, ItemRowConfig.verticalOffset(0, a1, i1, b, element, f))
        }
        val i3 = i2 + i6
        val v = this.trailingPlaceable
        val i4 = ItemRowConfig.verticalOffset(0, a1, i1, b, element, v)
        PlaceableScope.place(p1, v, i3, i4)
        val q1 = this.badgePlaceable
        if (q1 != null) {
            val i5 = ItemRowConfig.verticalOffset(0, a1, i1, b, element, q1)
            PlaceableScope.place(p1, q1, i3, i5)
        }
        val i5 = this.subtitlePlaceable
        if (i5 != null) {
            val i6 = ItemRowConfig.verticalOffset(0, a1, i1, b, element, i5)
            // The subtitle is right-aligned against the end item: for example, maxWidth 300, end
            // width 48 and subtitle width 60 give x = 192.
            val i7 = (c1 - (e1?.width ?: 0)) - i5.width
            PlaceableScope.place(p1, i5, i7, i6)
        }
        if (e1 != null) {
            // The end item sits flush with maxWidth and is centred in the height above the prefix
            // item.
            val i5 = (c1 - e1.width) + 0
            val i6 = Math.round((i1 - e1.height) / 2.0f * 1.0f)
            PlaceableScope.place(p1, e1, i5, i6)
        }
        if (q != null) {
            val i5 = 0 + 0
            PlaceableScope.place(p1, q, i5, i1)
        }
    }
}
