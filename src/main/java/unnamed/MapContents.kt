/*
 * Immutable pair of untyped lists, markers and contents, each empty by default.
 */
package unnamed

data class MapContents(
    val markers: List<Any?> = emptyList(),
    val contents: List<Any?> = emptyList(),
)
