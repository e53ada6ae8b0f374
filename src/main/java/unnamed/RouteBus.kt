/*
 * Plain value holder of a name and a type string, with data-class equality and copy.
 */
package unnamed

internal data class RouteBus(
    val name: String,
    val type: String,
)
