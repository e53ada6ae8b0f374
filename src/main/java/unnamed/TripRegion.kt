package unnamed

import java.io.Serializable

/** A region a trip goes to (Trip.regions; the calendar lists their names). */
data class TripRegion(
    val id: String,
    val name: String,
) : Serializable
