/*
 * Collects the placeholder's source through a ListCollector given a new empty list, the state and
 * the kind.
 */
package unnamed

import androidx.compose.runtime.MutableState

suspend fun collectList(
    kind: Int,
    placeholder: Placeholder,
    state: MutableState<Any?>,
) {
    placeholder.source.collectWith(ListCollector(ArrayList(), state, kind))
}
