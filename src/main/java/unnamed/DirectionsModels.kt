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
