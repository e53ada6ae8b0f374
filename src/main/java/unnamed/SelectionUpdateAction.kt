/*
 * Handles a new coordinates event for a text field. It stores the event on the drag state and its
 * layout holder. When selection is enabled, it also recomputes which selection or cursor handles
 * are visible, refreshes state and sends the updated text layout and bounds to the platform input
 * session. Handle visibility is written into the drag state's mutable values, so readers of those
 * values see the update.
 */
package unnamed

import androidx.compose.runtime.MutableState

class SelectionUpdateAction(val controller: DragState2, val selectionEnabled: Boolean, val gestureState: GestureState, val selectionState: MutableState<Any?>, val cursorState: AnnotatedText, val onSelectionChanged: PointMapper) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        val drag = controller
        val cursorHandle = drag.showCursorHandle
        val event = o as SelectionEvent
        drag.coordinates = event
        val holder = drag.layoutHolder()
        if (holder != null) {
            holder.coordinates = event
        }
        if (selectionEnabled) {
            val mode = drag.handleMode()
            val selection = selectionState
            val text = cursorState
            // In selection mode, both end handles are updated and the cursor handle shows only for
            // a collapsed range; in cursor mode, only the cursor handle is updated.
            if (mode == SelectionMode.Selection) {
                // The selection is active only while both the drag's selectionActive flag and the
                // gesture's active flag are true.
                if ((drag.selectionActive as MutableValueState).getValue() as Boolean && ((gestureState as GestureStateImpl).active as MutableValueState).getValue() as Boolean) {
                    selection.activate()
                } else {
                    selection.deactivate()
                }
                val startVisible = SelectionUtils.isHandleVisible(selection, true)
                (drag.showStartHandle as MutableValueState).setValue(startVisible)
                val endVisible = SelectionUtils.isHandleVisible(selection, false)
                (drag.showEndHandle as MutableValueState).setValue(endVisible)
                (cursorHandle as MutableValueState).setValue(RangeUtils.isCollapsed(text.range))
            } else if (drag.handleMode() == SelectionMode.Cursor) {
                (cursorHandle as MutableValueState).setValue(SelectionUtils.isHandleVisible(selection, true))
            }
            val mapper = onSelectionChanged
            ListUtils.refreshState(drag, text, mapper)
            // The layout is sent only when a session exists, the field has focus, its coordinates
            // are attached and a parent is known; if any check fails, the update is skipped
            // without notice.
            val layoutHolder = drag.layoutHolder()
            if (layoutHolder != null) {
                val session = drag.session
                if (session != null && drag.hasFocus()) {
                    val coordinates = layoutHolder.coordinates
                    if (coordinates != null && coordinates.isAttached()) {
                        val parent = layoutHolder.parentCoordinates
                        if (parent != null) {
                            val layout = layoutHolder.layout
                            val callback = Logger2Callback(coordinates, 18)
                            val bounds = RectBounds.from(coordinates)
                            val parentBounds = coordinates.localBoundsOf(parent, false)
                            // Only the session that is still current gets the new layout.
                            if (session.service.currentSession.get() == session) {
                                session.platformSession.updateTextLayout(text, mapper, layout, callback, bounds, parentBounds)
                            }
                        }
                    }
                }
            }
        }
    }
}
