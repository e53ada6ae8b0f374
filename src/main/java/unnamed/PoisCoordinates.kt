/*
 * Value object for a coordinate query with an optional maximum distance.
 */
package unnamed

class PoisCoordinates(
    val latitude: Double,
    val longitude: Double,
    val maxDistance: Int?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PoisCoordinates) return false

        // compareTo makes NaN equal NaN and makes 0.0 differ from -0.0, matching Double.hashCode;
        // a null maxDistance hashes as 0.
        return latitude.compareTo(other.latitude) == 0 &&
            longitude.compareTo(other.longitude) == 0 &&
            maxDistance == other.maxDistance
    }

    override fun hashCode(): Int {
        var result = latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + (maxDistance?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GetPoisCoordinates(lat=$latitude, lon=$longitude, maxDistance=$maxDistance)"
    }
}
