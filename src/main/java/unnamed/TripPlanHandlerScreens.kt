/*
 * Dispatches the trip schedule screen's callbacks. Each TripPlanHandler is built with one mode,
 * and invoke casts the value its callback hands to the type that mode expects. The branch then
 * navigates through host.navigator, changes the view model's selection or rows, or logs an event.
 * Most branches read the current trip from host.viewModel.currentTrip.flow, which loadTrip sets to
 * null when the schedule is empty, and skip their logging then. Modes 5 and 6 add or remove a key
 * in viewModel.selectedIds. The default branch moves the selected rows to another day, then clears
 * both the selection and each row's selected flag.
 */
package unnamed

import com.google.android.gms.maps.model.PointOfInterest
import com.bridero.kint5.feature.search.SearchActivity
import java.time.LocalDate
import kotlinx.coroutines.flow.update

// Moved out of TripPlanHandler.kt (all of it now stands here): the schedule's handlers. 0-3 and 16 (the recommended places
// and products), 4 (open a row), 5/6 (edit mode: select / deselect a row), 7 (log a reorder), 8 (the top bar's edit: the
// trip's action sheet), 9/10 (add places / a memo on a day), 11/15 (select a day), 12/13 (a place / a map POI), 14 (the top
// bar's search), else (edit mode: move the selected rows to a day).
class TripPlanHandler(
    val host: SettingsHost,
    val mode: Int,
) : (Any?) -> Unit {

    /**
     * The value must have the type its mode casts to; nothing checks it first, so a mismatch
     * throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val day = value as TripDay
                // With no loaded trip there is no trip id or region to search in, so the search
                // opens without them.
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
                // The product page opens whether or not a trip is loaded; only the log needs the
                // trip id.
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
            4 -> {
                val item = value as PlanItem
                when (item) {
                    is PlaceItem -> {
                        val category = item.category
                        val contentId = item.contentId
                        //장소 종류에 따라 상세 화면 분기
                        when (category.ordinal) {
                            0, 1 -> host.navigator.openAttraction(contentId)
                            2 -> host.navigator.openRestaurant(contentId)
                            3 -> host.navigator.openHotel(contentId)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val trip = host.viewModel.currentTrip.flow.value as Trip?
                        if (trip != null) {
                            val contentType = IdFormatter.toContentType(category)
                            val tripId = trip.id
                            val tripStatus = TripPeriodLabels.getPeriodLabel(trip)
                            // The logged day comes from the TripDay whose date equals the row's
                            // date. For example, a row dated on a trip's second day logs that
                            // day's dayNumber, 2. A row whose date matches no TripDay logs day 0.
                            val tripDay = trip.days.firstOrNull { (it as TripDay).date == item.date } as TripDay?
                            val day = tripDay?.dayNumber ?: 0
                            host.logEvent(
                                "장소_선택",
                                "content_type" to contentType,
                                "item_id" to contentId,
                                "trip_id" to tripId,
                                "trip_status" to tripStatus,
                                "day" to day,
                            )
                        }
                    }
                    is ReservationItem -> {
                        // Only TNA reservations open a page and log an event; any other product
                        // type does neither.
                        if (item.productType == ProductType.TNA) {
                            val navigator = host.navigator
                            val reservationId = item.reservationId
                            navigator.openWebPage("/my-info/reservations/tour/$reservationId", null)
                            val trip = host.viewModel.currentTrip.flow.value as Trip?
                            if (trip != null) {
                                val tripId = trip.id
                                val tripStatus = TripPeriodLabels.getPeriodLabel(trip)
                                val tripDay = trip.days.firstOrNull { (it as TripDay).date == item.date } as TripDay?
                                val day = tripDay?.dayNumber ?: 0
                                val contentId = item.contentId
                                host.logEvent(
                                    "TNA_선택",
                                    "trip_id" to tripId,
                                    "trip_status" to tripStatus,
                                    "day" to day,
                                    "item_id" to contentId,
                                )
                            }
                        }
                    }
                    is MemoItem -> {
                        // Unlike place and reservation rows, a memo opens nothing without a trip,
                        // because the memo editor's request carries the trip id and day.
                        val trip = host.viewModel.currentTrip.flow.value as Trip? ?: return
                        val tripId = trip.id
                        val tripDay = trip.days.firstOrNull { (it as TripDay).date == item.date } as TripDay?
                        val day = tripDay?.dayNumber ?: 0
                        host.navigator.openMemo(ModalRequest(tripId, day, item.id, item.moduleType))
                        val tripStatus = TripPeriodLabels.getPeriodLabel(trip)
                        host.logEvent(
                            "메모_선택",
                            "trip_id" to tripId,
                            "trip_status" to tripStatus,
                            "day" to day,
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            5 -> {
                val selectionKey = value as String
                val viewModel = host.viewModel
                // Copies the selection into a new set rather than changing the current one. Adding
                // a key that is already selected gives an equal set, which the StateFlow does not
                // emit again.
                val keys = HashSet<String>()
                val selectedIds = viewModel.selectedIds
                keys.addAll(selectedIds.value as Collection<String>)
                keys.add(selectionKey)
                selectedIds.update { keys }
            }
            6 -> {
                val selectionKey = value as String
                val viewModel = host.viewModel
                val keys = HashSet<String>()
                val selectedIds = viewModel.selectedIds
                keys.addAll(selectedIds.value as Collection<String>)
                // Removing a key that is not selected likewise leaves an equal set and no new
                // emission.
                keys.remove(selectionKey)
                selectedIds.update { keys }
            }
            7 -> {
                val entries = host.viewModel.visibleEntries.flow.value as List<*>
                // The value is a row's position in the edit list; getOrNull keeps an out-of-range
                // position from throwing. Only PlaceItem rows are logged, so memos, reservations
                // and DayEnd markers log nothing.
                val entry = entries.getOrNull(value as Int) as DatedEntry?
                if (entry is PlaceItem) {
                    val contentId = entry.contentId
                    val contentType = IdFormatter.toContentType(entry.category)
                    host.logEvent("장소_순서변경", "item_id" to contentId, "content_type" to contentType)
                }
            }
            8 -> {
                val navigator = host.navigator
                val trip = host.viewModel.currentTrip.flow.value as Trip?
                IntentNavigator.openTripActionSheet(navigator, trip?.id, ScreenType.내여행.screenName, null, 10)
                AnalyticsTracker.track(host, "header_일정수정선택")
            }
            9 -> {
                val day = value as TripDay
                val trip = host.viewModel.currentTrip.flow.value as Trip?
                if (trip != null) {
                    val tripId = trip.id
                    // Unlike mode 4, the logged day is the dayNumber of the TripDay handed in,
                    // with no date lookup.
                    host.navigator.openTripSearch(trip.regionNames, tripId, day)
                    val tripStatus = TripPeriodLabels.getPeriodLabel(trip)
                    val dayNumber = day.dayNumber
                    host.logEvent(
                        "장소추가_선택",
                        "trip_id" to tripId,
                        "trip_status" to tripStatus,
                        "day" to dayNumber,
                    )
                }
            }
            10 -> {
                val day = value as TripDay
                val trip = host.viewModel.currentTrip.flow.value as Trip?
                if (trip != null) {
                    // Passes no schedule id or text, whereas the MemoItem branch passes the
                    // existing memo's.
                    host.navigator.openMemo(ModalRequest(trip.id, day.dayNumber, null, null))
                    AnalyticsTracker.track(host, "메모추가_선택")
                }
            }
            11 -> {
                val date = value as LocalDate
                // Selects the date without asking the list to scroll (scrollTo false); mode 15
                // passes true.
                host.viewModel.selectDate(date, false)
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
            14 -> {
                val trip = value as Trip?
                if (trip == null) {
                    val navigator = host.navigator
                    navigator.startSafely(SearchActivity.createIntent(navigator.context, null, null, true))
                } else {
                    // The search starts on the trip's first day, or with a null day when the trip
                    // has none.
                    host.navigator.openTripSearch(trip.regionNames, trip.id, trip.days.firstOrNull())
                }
                AnalyticsTracker.track(host, "header_검색")
            }
            15 -> {
                val day = value as TripDay
                host.viewModel.selectDate(day.date, true)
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
                // Modes 5 and 6 and this branch always store a HashSet, which this cast relies on.
                val selected = selectedIds.value as HashSet<*>
                val entries = viewModel.entries
                val current = entries.value as List<*>
                val date = day.date
                // Keeps the selected plan rows that are not already on the target day, sorted by
                // date and then selection key. For example, with target day D, rows A (day 1, key
                // s2), B (day 1, key s1) and C (day 3) are selected; they move in the order B, A,
                // C.
                val candidates = current.filterIsInstance<PlanItem>()
                    .filter { it.date != date && selected.contains(it.selectionKey) }
                    .sortedWith(ComparatorFactory.of(ConverterFunction(22), ConverterFunction(23)))
                if (candidates.isNotEmpty()) {
                    val moved = ArrayList(current)
                    for (item in candidates) {
                        // Each removal shifts later positions, so the row's index is looked up
                        // again in the working copy instead of being taken from current.
                        val index = moved.indexOfFirst {
                            val entry = it as DatedEntry
                            entry is PlanItem && entry.selectionKey == item.selectionKey
                        }
                        val removed = moved.removeAt(index) as DatedEntry
                        if (removed is PlanItem) {
                            //해당 날짜의 마지막 항목 위치에 삽입
                            val insertAt = moved.indexOfLast { (it as DatedEntry).date == date }
                            // withDate builds a new row on the target day in place of the removed
                            // one.
                            moved.add(insertAt, removed.withDate(date))
                        }
                    }
                    // arrange returns a new list (PlaceListMapper.map copies the items), so
                    // assigning it emits the change.
                    entries.value = ChangeDayItemsMemo.arrange(moved, false)
                }
                // Runs whether or not any row moved: the selection is cleared and the completion
                // event is logged even when there were no candidates.
                val updated = entries.value as Iterable<*>
                // selected is a plain field, not observable state, so it is cleared on each row in
                // place.
                updated.filterIsInstance<PlanItem>().forEach { it.setSelected(false) }
                selectedIds.value = HashSet<String>()
                AnalyticsTracker.track(host, "다른날짜로변경_완료")
            }
        }
    }
}
