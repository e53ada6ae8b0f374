package unnamed

import com.bridero.kint5.feature.schedule.TripScheduleActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

// TripScheduleActivity's names for parts that stand elsewhere under other names.

// The coroutine TripScheduleActivity starts in onCreate: SwitchSuspendLambda type 1 (collects the
// trip's events for this trip id and finishes the screen on one).
typealias TripScheduleCoroutine = SwitchSuspendLambda

// SwitchSuspendLambda type 1 reads the trip schedule repository's change stream (its tracker) as tripEventFlow.
val TripScheduleActivity.tripEventFlow: ScheduleEventTracker get() = tripScheduleRepository.tracker

// IndexedFlowOperator 16 (SwitchSuspendLambda 1's filter, declared nowhere; from its caller): the tracker's events of
// this trip. The tracker carries ChangeScheduleEvent (ScheduleRepository.fetchSchedules) alone.
class IndexedFlowOperator(kind: Int, source: EventStream, tripId: Any?) :
    Flow<Any?> by source.filter({ (it as? ChangeScheduleEvent)?.tripId == tripId })

// TripScheduleContent 1 (directions between two of the schedule's places): the point it hands the route finder is its
// RouteFinderLocation (name, latitude, longitude, content id, content type); directions() is the page's navigator,
// whose route finder shows the route; the content type is logged in lower case, as the other screens log it.
typealias RoutePoint = RouteFinderLocation
fun SettingsHost.directions(): IntentNavigator = navigator
fun IntentNavigator.showRoute(start: RouteFinderLocation, end: RouteFinderLocation) = openRouteFinder(start, end)
object ContentTypeNames { fun of(type: ScheduleSource): String = type.name.lowercase() }
fun SettingsHost.logEvent(action: String, vararg params: Pair<String, Any?>) = userInteraction.track(action, *params)

// TripPlanHandler 9 (add places to a day): the trip's search is the navigator's search (its first argument is the trip's
// region names, as the first commit passes them); the trip's status label is ComposeHelpers4's getPeriodLabel.
fun IntentNavigator.openTripSearch(regions: ArrayList<String>, tripId: String, day: TripDay?) = openSearch(regions, tripId, day)

/** The same, with a trip's first day as the trip holds it (TripPlanHandler 14). */
fun IntentNavigator.openTripSearch(regions: ArrayList<String>, tripId: String, day: Any?) = openSearch(regions, tripId, day as TripDay?)
val Trip.regionNames: ArrayList<String> get() = getRegionNames()
object TripPeriodLabels { fun getPeriodLabel(trip: Trip): String = ComposeHelpers4Parts.getPeriodLabel(trip) }

/** openTripActionSheet's static-with-defaults form (TripPlanHandler 8). */
fun IntentNavigator.Companion.openTripActionSheet(navigator: IntentNavigator, tripId: String?, referrer: String, bundle: android.os.Bundle?, mask: Int) =
    navigate(navigator, tripId, referrer, bundle, mask)

// TripPlanHandler 4 (open a schedule row): a place of any category opens its POI page; a reservation its web page.
fun IntentNavigator.openAttraction(contentId: String) = openPoi(contentId)
fun IntentNavigator.openRestaurant(contentId: String) = openPoi(contentId)
fun IntentNavigator.openHotel(contentId: String) = openPoi(contentId)
fun IntentNavigator.openWebPage(path: String, title: String?) = openWebPath(path, title)

// TripCartAction (the schedule's actions and edit mode): the names it calls the app's parts by.
typealias EventLogging = ClickLogger
fun DispatcherProvider.io(): kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
fun IntentNavigator.openWebView(path: String, title: String?) = openWebPath(path, title)
fun IntentNavigator.navigateUp() = (context as android.app.Activity).finish()
/** The screens' sign-in guard as the schedule page asks it: [action] runs signed in, else sign-in opens. */
val SettingsHost.requireAuthentication: Delegate get() = (generatedComponent() as FragmentComponentImpl).activityComponent.createPresenter()
fun Delegate.withAuthentication(owner: SettingsHost, referrer: String?, action: () -> Any?) =
    ensure(owner.requireActivity(), referrer, action)

// TripPlanHandler 0-3, 12, 13, 16 (recommendations, a place summary, a map POI): the values they take and where they go.
/** A recommended product (TripPlanHandler 2 opens its page). */
class RecommendedProductItemUiModel(@JvmField val productId: String)
/** A place as the map's card sums it up (TripPlanHandler 12 opens its page). */
class PlaceSummary(@JvmField val id: String, @JvmField val type: CategoryType)
object PlaceNavigation { fun openPlace(host: SettingsHost, id: String, contentType: String) = host.navigator.openPoi(id) }
object PoiNavigation { fun openPoi(host: SettingsHost, placeId: String, name: String) = host.navigator.openGooglePlace(placeId) }
val RecommendedPlaceItemUiModel.contentId: String get() = id
fun Pruner.trackRecommendedPlace(host: SettingsHost, tripId: String, contentId: String) =
    host.logEvent("추천POI_선택", "trip_id" to tripId, "item_id" to contentId)
