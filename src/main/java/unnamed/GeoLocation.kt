package unnamed

/** A point on the map (LocationProvider's fixes, route ends, the places of the lists and maps). */
data class GeoCoordinates(@JvmField val latitude: Double, @JvmField val longitude: Double)

/** A location fix: where, and when it was taken (ms since the epoch). */
data class GeoLocation(val coordinates: GeoCoordinates, val locatedAt: Long)

typealias Location2 = GeoCoordinates
