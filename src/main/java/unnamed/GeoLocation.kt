package unnamed

/** A point on the map (LocationProvider's fixes). */
data class GeoCoordinates(val latitude: Double, val longitude: Double)

/** A location fix: where, and when it was taken (ms since the epoch). */
data class GeoLocation(val coordinates: GeoCoordinates, val locatedAt: Long)
