/*
 * Holds four lists of map content, each empty unless given.
 */
package unnamed

data class InitialMapContents(
    val markers: List<Any?> = emptyList(),
    val contents: List<Any?> = emptyList(),
    val categories: List<Any?> = emptyList(),
    val locations: List<Any?> = emptyList(),
)
