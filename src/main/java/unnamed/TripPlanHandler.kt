package unnamed

import com.google.android.gms.maps.model.PointOfInterest
import com.bridero.kint5.feature.search.SearchActivity
import java.time.LocalDate
import kotlinx.coroutines.flow.update

// The class line and kinds 4, 5, 6, 8, 9, 10, 11, 14 and 15 were moved to TripPlanHandlerScreens.kt.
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
            7 -> {
                val entries = host.viewModel.visibleEntries.flow.value as List<*>
                // The value is a list index. An out-of-range index yields null, and nothing is
                // logged.
                val entry = entries.getOrNull(value as Int) as DatedEntry?
                if (entry is PlaceItem) {
                    val contentId = entry.contentId
                    val contentType = IdFormatter.toContentType(entry.category)
                    host.logEvent("장소_순서변경", "item_id" to contentId, "content_type" to contentType)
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
            else -> {
                //선택된 항목들을 고른 날짜로 옮긴다
                val day = value as TripDay
                val viewModel = host.viewModel
                val selectedIds = viewModel.selectedIds
                val selected = selectedIds.value as HashSet<*>
                val entries = viewModel.entries
                val current = entries.value as List<*>
                val date = day.date
                // Entries already on the target date are skipped, so selecting them moves nothing.
                val candidates = current.filterIsInstance<PlanItem>()
                    .filter { it.date != date && selected.contains(it.selectionKey) }
                    .sortedWith(ComparatorFactory.of(ConverterFunction(22), ConverterFunction(23)))
                if (candidates.isNotEmpty()) {
                    // Moves are made on a copy, and entries is replaced once after every move is
                    // done.
                    val moved = ArrayList(current)
                    for (item in candidates) {
                        // The index is looked up again each time because every removal and
                        // insertion shifts positions.
                        val index = moved.indexOfFirst {
                            val entry = it as DatedEntry
                            entry is PlanItem && entry.selectionKey == item.selectionKey
                        }
                        val removed = moved.removeAt(index) as DatedEntry
                        if (removed is PlanItem) {
                            //해당 날짜의 마지막 항목 위치에 삽입
                            val insertAt = moved.indexOfLast { (it as DatedEntry).date == date }
                            moved.add(insertAt, removed.withDate(date))
                        }
                    }
                    entries.value = ChangeDayItemsMemo.arrange(moved, false)
                }
                // Selection flags and ids are cleared even when no entry moved.
                val updated = entries.value as Iterable<*>
                updated.filterIsInstance<PlanItem>().forEach { it.setSelected(false) }
                selectedIds.value = HashSet<String>()
                AnalyticsTracker.track(host, "다른날짜로변경_완료")
            }
        }
    }
}
