/*
 * Immutable station record holding a numeric id, two names and a location.
 */
package unnamed

data class RouteStation(
    val id: Int,
    val name: String,
    val koreanName: String,
    val location: LocationPoint
)
