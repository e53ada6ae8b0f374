/*
 * Reports whether a TextSegmentRenderer's text matches the key content of its selected
 * SearchCursor. Kinds 0 and 1 wrap kind 2 and yield false when the target is null.
 */
package unnamed

class LazyPredicate(private val target: TextSegmentRenderer?, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = when (kind) {
        0 -> target?.let { LazyPredicate(it, 2)() } ?: false
        1 -> target?.let { LazyPredicate(it, 2)() } ?: false
        else -> target!!.text == (target.selectionState.value as SearchCursor?)?.key?.content
    }
}
