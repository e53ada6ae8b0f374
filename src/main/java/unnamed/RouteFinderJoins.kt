package unnamed

import com.bridero.kint5.feature.directions.RouteFinderActivity

// RouteFinderActivity's names for its injected parts.

/** The route list's tracker (ScreenType 길찾기목록, injected as startPlaceState). */
val RouteFinderActivity.listUserInteraction: AnalyticsTracker3 get() = startPlaceState

/** SuspendTask 6's check before the routes load: the location grant the app holds now. */
fun RouteFinderActivity.getLocationPermissionStatus(): LocationPermission = LocationPermission.requestPermission(this)

val LocationPermission.isGranted: Boolean get() = hasAccess

/** SuspendTask 6 opens [destination] (a route of the app's router) when the location grant is missing. */
fun IntentNavigator.navigate(destination: RouteDestination) = openPath(destination.route)

/** RouteDestination's companion (RouteDestination.Companion); nothing calls a member of it. */
class RouteDestinationCompanion
