/*
 * Routes Android drag events from a view to a tree of drag-and-drop nodes under node. On start it
 * visits the root and descendants, notifies every node in listeners and returns the visitor's
 * flag; on end it visits them again and clears listeners. Move, drop, enter and exit go to the
 * root alone, and only drop's result is returned.
 */
package unnamed

import android.view.DragEvent
import android.view.View
import kotlin.jvm.internal.Ref

class DragHandler : View.OnDragListener, DragDropManager {
    @JvmField
    val node: DragDropNode = DragDropNode()

    init {
        node.size = 0L
    }

    @JvmField
    val listeners = CompactSet(0)

    @JvmField
    val dispatcher = DragHandlerElement(this)

    // Action codes follow DragEvent.ACTION_*.
    override fun onDrag(v: View?, event: DragEvent): Boolean {
        val wrap = WrappedEvent(event, 23)
        val eventType: Int = event.action
        // ACTION_DRAG_STARTED: returning true keeps this view receiving the rest of the drag's
        // events.
        if (eventType == 1) {
            val booleanRef = Ref.BooleanRef()
            val objectRef = AcceptTransferVisitor(wrap, this.node, booleanRef)
            // The root's own answer decides whether descendants are visited at all.
            if (objectRef.invoke(this.node) == TraversalAction.ContinueTraversal) {
                NodeTraversal.traverseDescendants(this.node, objectRef)
            }
            val booleanVal: Boolean = booleanRef.element
            val iterator = CompactSetIterator(this.listeners)
            while (iterator.hasNext()) {
                val target = iterator.next() as DragDropNode
                target.onStarted(wrap)
            }
            return booleanVal
        } else if (eventType == 2) {
            this.node.onMoved(wrap)
            return false
        } else if (eventType == 3) {
            return this.node.onDrop(wrap)
        } else {
            if (eventType == 4) {
                val objectRef2 = IndexedCallback(wrap, 14)
                if (objectRef2.invoke(this.node) == TraversalAction.ContinueTraversal) {
                    NodeTraversal.traverseDescendants(this.node, objectRef2)
                }
                // Clearing here means the next drag starts with an empty listener set.
                this.listeners.clear()
                return false
            } else if (eventType == 5) {
                this.node.onEntered(wrap)
                return false
            } else if (eventType != 6) {
                return false
            } else {
                this.node.onExited(wrap)
                return false
            }
        }
    }
}
