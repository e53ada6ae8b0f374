/*
 * Moves focus into an embedded Android view when a focus move reaches it. For type 0 it skips
 * views that already hold focus. It then translates the bounds of the currently focused node into
 * the view's coordinates and asks the view to take focus in the direction of the move, cancelling
 * the move when the view refuses.
 */
package unnamed

import android.graphics.Rect

class FocusRequestHandler(private val node: FocusAwareNode, private val type: Int) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        val node = this.node
        when (type) {
            0 -> {
                val touchPoint = p0 as TouchPoint
                val view = MapContent.viewOf(node)
                if (view.isFocused || view.hasFocus()) return

                val focusOwnerState = NodeOwners.requireOwner(node) as OwnerView
                val focusOwner = focusOwnerState.focusOwner
                val hostView = ViewLookup.hostView(node)
                val bounds = FocusInterop.toViewDirection(touchPoint.direction)
                val intArr = IntArray(2)
                hostView.getLocationOnScreen(intArr)
                val rectResult = IntArray(2)
                view.getLocationOnScreen(rectResult)
                val focusedNode = ScreenComponents.findActiveFocus((focusOwner as FocusController).root)
                val rect = if (focusedNode != null) ScreenComponents.boundsOf(focusedNode) else null
                // focused bounds translated from the host view into the target view's coordinates
                val requestRect = rect?.let {
                    Rect(
                        it.left.toInt() + intArr[0] - rectResult[0],
                        it.top.toInt() + intArr[1] - rectResult[1],
                        it.right.toInt() + intArr[0] - rectResult[0],
                        it.bottom.toInt() + intArr[1] - rectResult[1]
                    )
                }

                if (!FocusInterop.requestFocus(view, bounds, requestRect)) {
                    touchPoint.cancelled = true
                }
            }
            else -> {
                p0 as TouchPoint
                MapContent.viewOf(node)
            }
        }
    }
}
