package unnamed

import com.bridero.kint5.feature.directions.RouteFinderActivity

// RouteFinderActivity's names for its injected parts.

/** The route list's tracker (ScreenType 길찾기목록, injected as startPlaceState). */
val RouteFinderActivity.listUserInteraction: AnalyticsTracker3 get() = startPlaceState
