package unnamed

/** A point of a route (a station's location: RouteLocationApiModel's lat/lng). */
data class LocationPoint(
    val latitude: Double,
    val longitude: Double,
)
