package unnamed

import com.google.android.gms.maps.model.PointOfInterest
import com.bridero.kint5.feature.search.SearchActivity
import java.time.LocalDate
import kotlinx.coroutines.flow.update

// The class line and kinds 4, 5, 6, 7, 8, 9, 10, 11, 14, 15 and else were moved to TripPlanHandlerScreens.kt.
            0 -> {
                // With no current trip there is no region or trip id, so the plain search screen
                // opens instead.
                val day = value as TripDay
                val trip = host.viewModel.currentTrip.flow.value as Trip?
                if (trip != null) {
                    val tripId = trip.id
                    host.navigator.openTripSearch(trip.regionNames, tripId, day)
                    host.logEvent("추천POI_더보기_선택", "trip_id" to tripId)
                } else {
                    val navigator = host.navigator
                    navigator.startSafely(SearchActivity.createIntent(navigator.context, null, null, true))
                }
            }
            1 -> {
                if (value as Boolean) {
                    AnalyticsTracker.track(host, "추천POI_열기")
                } else {
                    AnalyticsTracker.track(host, "추천POI_닫기")
                }
            }
            2 -> {
                val item = value as RecommendedProductItemUiModel
                val navigator = host.navigator
                val productId = item.productId
                // The product page opens even without a trip; only the log needs a trip id.
                navigator.openTnaProduct(productId)
                val trip = host.viewModel.currentTrip.flow.value as Trip?
                if (trip != null) {
                    val tripId = trip.id
                    host.logEvent("추천상품_선택", "trip_id" to tripId, "item_id" to productId)
                }
            }
            3 -> {
                if (value as Boolean) {
                    AnalyticsTracker.track(host, "추천상품_열기")
                } else {
                    AnalyticsTracker.track(host, "추천상품_닫기")
                }
            }
            12 -> {
                val summary = value as PlaceSummary
                PlaceNavigation.openPlace(host, summary.id, IdFormatter.toContentType(summary.type))
            }
            13 -> {
                val poi = value as PointOfInterest
                val placeId = poi.placeId
                val name = poi.name
                PoiNavigation.openPoi(host, placeId, name)
            }
            16 -> {
                val item = value as RecommendedPlaceItemUiModel
                val navigator = host.navigator
                val contentId = item.contentId
                navigator.openAttraction(contentId)
                val trip = host.viewModel.currentTrip.flow.value as Trip?
                if (trip != null) {
                    Pruner.trackRecommendedPlace(host, trip.id, contentId)
                }
            }
        }
    }
}
