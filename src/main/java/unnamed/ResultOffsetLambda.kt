/*
 * Computes a popup's position by asking the popup layout's position provider and writing the
 * result into a shared long reference.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ResultOffsetLambda(
    val resultOffset: Ref.LongRef,
    val popupLayout: PopupLayout,
    val anchor: LayoutCoordinates,
    val popupSize: Long,
    val windowSize: Long
) : () -> Unit {
    override fun invoke() {
        val layout = popupLayout
        val positionProvider = layout.positionProvider
        val parentLayoutDirection = layout.parentLayoutDirection
        val windowSize = this.windowSize
        // Callers read the position from resultOffset after invoking, since invoke returns
        // nothing.
        resultOffset.element = positionProvider.calculatePosition(
            anchor,
            popupSize,
            parentLayoutDirection,
            windowSize
        )
    }
}
