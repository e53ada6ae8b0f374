/*
 * Runs one of two actions for each value a flow delivers, chosen by kind. For kind 0 the value is
 * a Boolean. When it is true and the drag state reports dragging, the camera controller is started
 * with a marker snapshot. A new MarkerEntry is then recorded and drag support is attached. In
 * every other kind-0 case drag support is detached. Any other kind turns the result of h() on the
 * page source into a first-of-month date and passes a value derived from it to the callback. Both
 * branches return Unit at once and never suspend.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class AttributeWalker(@JvmField val tracker: cd4) : Lambda<Unit>(1), Function1<af, Unit> {
    override fun invoke(child: af) {
        // Children whose p() equals Int.MAX_VALUE are skipped, with nothing reported.
        if (child.p() == Int.MAX_VALUE) return
        if (child.b().b) child.D()
        for (entry in child.b().i) {
            cd4.a(tracker, entry.key, entry.value, child.f())
        }
        // walk up the chain until the tracker's own node is reached
        var node = child.f().V!!
        while (node != tracker.a.f()) {
            for (line in tracker.b(node).keys) {
                cd4.a(tracker, line, tracker.c(node, line), node)
            }
            // The !! throws if the V chain ends before the tracker's node is reached.
            node = node.V!!
        }
    }
}
