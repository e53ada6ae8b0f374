/*
 * Serves as a callback during a focus search that can bring in more content. Each call first
 * checks that the owner's active focus target is still the expected one. It then runs one of two
 * searches, chosen by caseIndex: case 0 uses findFocusTarget with a FocusTarget, and any other
 * case uses searchFocusInTree with a FocusSearchCallback.
 */
package unnamed

// Returns true when focus moved elsewhere meanwhile, the search result when it is final,
// or null to keep searching while more content can still be brought in.
class FocusFilterLambda(
    val expectedFocus: FocusTarget,
    val node: FocusTarget,
    val target: Any,
    val direction: Int,
    val bounds: BoundsRect,
    val caseIndex: Int
) : Function1<OverflowScope, Boolean?> {

    override fun invoke(p1: OverflowScope): Boolean? {
        return when (caseIndex) {
            0 -> {
                val activeFocus = ((NodeCoordinator.requireOwner(node) as OwnerView)
                    .focusOwner as FocusOwnerController)
                    .activeFocusTarget()

                if (expectedFocus !== activeFocus) {
                    true
                } else {
                    val found = findFocusTarget(node, target as FocusTarget, direction, bounds)
                    // A false result becomes null while p1 can still bring in more, so the search
                    // goes on. Once nothing more can come, false is final.
                    if (found || !p1.hasMore()) found else null
                }
            }

            else -> {
                val activeFocus = ((NodeCoordinator.requireOwner(node) as OwnerView)
                    .focusOwner as FocusOwnerController)
                    .activeFocusTarget()

                if (expectedFocus !== activeFocus) {
                    true
                } else {
                    val found = searchFocusInTree(direction, bounds, node, target as FocusSearchCallback)
                    if (found || !p1.hasMore()) found else null
                }
            }
        }
    }
}
