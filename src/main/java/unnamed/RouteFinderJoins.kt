package unnamed

import android.content.Intent
import android.os.Bundle
import com.bridero.kint5.feature.directions.RouteFinderActivity
import com.bridero.kint5.feature.location.LocationAccessRequestActivity

// RouteFinderActivity's names for its injected parts.

/** The route list's tracker (ScreenType 길찾기목록, injected as startPlaceState). */
val RouteFinderActivity.listUserInteraction: AnalyticsTracker3 get() = startPlaceState

/** SuspendTask 6's check before the routes load: the location grant the app holds now. */
fun RouteFinderActivity.getLocationPermissionStatus(): LocationPermission = LocationPermission.requestPermission(this)

val LocationPermission.isGranted: Boolean get() = hasAccess

/** SuspendTask 6 opens [destination] (the screen its route names, with its arguments) when the location grant is missing. */
fun IntentNavigator.navigate(destination: RouteDestination) = launch(Intent().setClassName(context, destination.route).putExtras(destination.args))

/** SuspendTask 6's destination when the route finder needs the user's position: the location access request screen. */
class LocationAccessDestination : RouteDestination(LocationAccessRequestActivity::class.java.name, Bundle())

/** RouteDestination's companion (RouteDestination.Companion); nothing calls a member of it. */
class RouteDestinationCompanion
