/*
 * Routes one token to a handler on a DragState2 owner, chosen by the kind value fixed at
 * construction. Kind 0 stores a selection event on the current selection, kind 1 writes a boolean
 * into the enabled state, kind 2 handles new annotated text, and any other kind passes a result
 * amount to the scroll tracker. Each branch casts the token first, so a token of the wrong type
 * throws ClassCastException.
 */
package unnamed

class DispatchFunction2(
    val owner: DragState2,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(token: Any?): Any? = when (kind) {

        0 -> {
            val event = token as SelectionEvent
            val selection = owner.currentSelection()
            if (selection != null) {
                selection.lastEvent = event
            }
            Unit
        }

        1 -> {
            val state = token as Boolean
            (owner.enabledState as MutableValue).value = state
            Unit
        }

        2 -> {
            val primary = owner.isPrimaryActive
            val event = token as AnnotatedText
            val activeKey = owner.activeKey
            // A null active key counts as a change whenever the event's key has a name.
            val refreshed = event.key.name != activeKey?.name
            if (refreshed) {
                (owner.selectedState as MutableValue).value = LoadState2.None
                // Only one flag is cleared: the primary flag if it is set, otherwise the secondary
                // flag.
                if ((primary as MutableValue).value as Boolean) {
                    primary.value = false
                } else {
                    (owner.isSecondaryActive as MutableValue).value = false
                }
            }

            // The offsets reset and the callback runs on every kind 2 token, changed or not.
            val offset = PackedRange.DEFAULT
            owner.setAnchorOffset(offset)
            owner.setPivotOffset(offset)
            owner.onChange.invoke(event)
            owner.density.invalidate()
            Unit
        }

        3 -> {
            val refresh = token as ResultEvent
            owner.scrollTracker.consume(refresh.amount)
            Unit
        }

        else -> {
            // Unlike the other branches, this one returns whatever consume returns instead of
            // Unit.
            val scroll = token as ResultEvent
            owner.scrollTracker.consume(scroll.amount)
        }
    }
}
