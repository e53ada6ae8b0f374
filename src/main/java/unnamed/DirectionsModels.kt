package unnamed

/** How a route is travelled: the route finder loads both and shows one at a time. */
enum class TravelMode {
    TRANSIT,
    WALK,
}

/** SuspendTask's and CapturedLambda's name for it. */
typealias RouteMode = TravelMode

/** The routes of one travel mode as the route finder holds them: none yet, or the routes found. */
sealed class ReviewKey {
    object Empty : ReviewKey()
}

/** The routes found for one travel mode. */
data class RouteFinderResult(val routes: List<RoutePath>) : ReviewKey()

/** A section's way of travel, in the order RouteSectionUiModel.transportLabel reads the ordinals (0 and 3 have no label). */
enum class RouteType {
    WALK,
    SUBWAY,
    BUS,
    CAR,
    TRAIN,
    EXPRESS_BUS,
    INTERCITY_BUS,
    AIRPLANE,
}

/** A section's line colour on the route list and map. */
typealias AppColor = androidx.compose.ui.graphics.Color

/** A section of a RoutePath (the route API's section): its type, time, length, the points its line runs through and its stations. */
data class RouteSection(
    val type: RouteType?,
    val duration: Int,
    val distance: Int,
    override val points: List<com.google.android.gms.maps.model.LatLng>,
    val stations: List<RouteStation>,
    val name: String?,
    val way: String?,
) : RouteSegment

/** The route's sections as the route list shows them, each with the type and last station of the one before. */
fun RouteSectionUiModel.Companion.from(path: RoutePath): List<RouteSectionUiModel> {
    var previous: RouteSection? = null
    return path.sections.map {
        val section = it as RouteSection
        RouteSectionUiModel(
            section.stations,
            ArrayList(section.stations),
            section.duration,
            section.distance,
            androidx.compose.ui.graphics.Color(
                when (section.type) {
                    null, RouteType.WALK -> 0xFF9CA3AF
                    RouteType.SUBWAY -> 0xFF2563EB
                    RouteType.BUS -> 0xFF16A34A
                    else -> 0xFFEA580C
                }
            ),
            com.bridero.kint5.R.drawable.ic_pin_16_fill,
            section.type ?: RouteType.WALK,
            previous?.type,
            previous?.stations?.lastOrNull(),
            section.name,
            section.way,
        ).also { previous = section }
    }
}

/** RoutePath's R8 name for its path type, a RouteType (RouteFetcher matches it by name). */
typealias j37 = RouteType
