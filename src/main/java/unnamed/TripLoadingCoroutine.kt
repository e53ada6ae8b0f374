/*
 * Fills the trip screen's state flows from a coroutine, and the constructor mode picks one of two
 * paths. ALL_PROCESS hands the current day items and cache holder to a MapCoroutineTask. Any other
 * mode checks authentication, resolves the trip named by the navigation argument along with its
 * POI, festa and Google place maps, and then writes entries, geometries, trip state, a flat list
 * of day headers and schedule items, and the date picker state. onDaysLoaded and onTripLoaded run
 * only after those flows are set. currentTripFlow is written last, even when no trip resolves.
 */
package unnamed

import java.time.LocalDate
import kotlinx.coroutines.flow.update

/**
 * Coroutine bodies launched for the trip screen; [mode] selects which one runs.
 */
class TripLoadingCoroutine(private val viewModel: CoroutineScopeHolder, private val mode: Int) {

    companion object {

        /**
         * Only 0 takes the map task path; every other mode value runs the trip load.
         */
        val ALL_PROCESS: Int = 0
    }

    /**
     * Runs the loading process selected by [mode].
     */
    suspend fun run() {

        if (mode == ALL_PROCESS) {
            // dayItemsFlow is read once here, so the task gets the list as it stands at launch and
            // not later updates.
            CoroutineUtils.runTask(MapCoroutineTask(viewModel.dayItemsFlow.value, viewModel.cacheHolder, null, 6))
        } else {
            val datesFlow = viewModel.datesFlow
            val selectedDateFlow = viewModel.selectedDateFlow
            val dayItems = viewModel.dayItemsFlow
            val nav = viewModel.navigation
            val uiStateFlow = viewModel.uiStateFlow

            // The cast throws if authProvider is another implementation. An unauthenticated user
            // returns here before any other flow is written, so currentTripFlow keeps its old
            // value.
            if (!(viewModel.authProvider as AuthRepositoryImpl).isAuthenticated()) {
                uiStateFlow.update { UiState.LoggedOut }
                return
            }
            // Only a Loading state is reset. Other states stay until Empty or Loaded replaces them
            // below.
            if (uiStateFlow.value is UiState.Loading) uiStateFlow.update { UiState.Idle }
            val tripId = nav.get<String>("trip_id")
            // The result is destructured into the trip and three id-keyed maps that the schedule
            // lookups below read.
            val (trip, pois, festas, places) = viewModel.sharedState.resolveTarget(tripId)
            val selectedIdx = if (trip == null) -1 else {
                val days = trip.days

                // A nav day is used only when it is non-null and at most days.size, and it is
                // matched by day number. Otherwise today's date is matched. For example, with
                // three days and navDay 5, today's date decides. If today is outside the trip,
                // indexOfFirst gives -1, which is coerced to 0, the first day.
                val navDay = nav.get<Int?>("day")
                val targetDayIdx =
                    if (navDay != null && navDay <= days.size) days.indexOfFirst { it.number == navDay }
                    else days.indexOfFirst { it.date == LocalDate.now() }

                targetDayIdx.coerceAtLeast(0)
            }

            // No trip clears the list, the selected date and the dates, so stale data from a
            // previous trip does not remain.
            if (trip == null) {
                uiStateFlow.update { UiState.Empty }
                dayItems.value = emptyList()
                selectedDateFlow.value = null
                datesFlow.value = emptyList()
            } else {
                val days = trip.days

                viewModel.entryFlow.value = pois
                viewModel.festaFlow.value = festas
                viewModel.placeFlow.value = places

                // Regions without geometry are dropped before building the collection.
                val geo = trip.regions
                    .mapNotNull { it.geometry }

                viewModel.geometriesFlow.value = GeometryCollectionFactory.create(geo)

                viewModel.tripFlow.update { TripUiState.Loaded(trip) }
                uiStateFlow.update { UiState.Loaded(trip) }

                // The list is ordered day by day: a header, then that day's items in schedule
                // order.
                dayItems.value = buildList {
                    days.forEach { day ->
                        add(DayHeaderUiModel(day))

                        // An empty map is treated as not loaded, so schedules referencing that
                        // type are removed. For example, an empty pois map drops every schedule
                        // with a poiId.
                        val daySchedules = trip.schedules
                            .filter { it.day == day.number }
                            // Filter out type if list isn't loaded
                            .filter { pois.isNotEmpty() || it.poiId == null }
                            .filter { festas.isNotEmpty() || it.festaId == null }
                            .filter { places.isNotEmpty() || it.googlePlaceId == null }

                        // Order numbers only advance for items that count
                        var orderCount = 0
                        // Pairs each schedule with the location of the nearest later schedule that
                        // day whose referenced entity has a location. For A, memo B, POI C with a
                        // location, A's nextLoc is C's location. Searching with drop per index
                        // makes this quadratic in the day's schedule count.
                        daySchedules
                            .mapIndexed { index, schedule ->
                                val next = daySchedules.drop(index + 1).firstOrNull {
                                    // The type decides which reference is checked, so a schedule
                                    // whose type disagrees with its set id counts as having no
                                    // location.
                                    val id = when (it.type) {
                                        ScheduleSource.POI -> it.poiId?.poiId?.let { id ->
                                            pois[id]?.location
                                        }
                                        ScheduleSource.FESTA -> it.festaId?.festaId?.let { id ->
                                            festas[id]?.geolocation
                                        }
                                        ScheduleSource.GOOGLE_PLACE -> it.googlePlaceId?.placeId?.let { id ->
                                            places[id]?.location
                                        }
                                        else -> null
                                    }
                                    id != null
                                }

                                // Re-resolves the location of the chosen next schedule. It is null
                                // when none qualified, for example for the day's last located
                                // stop.
                                schedule to when (next?.type) {
                                    ScheduleSource.POI -> next?.poiId?.poiId?.let { id ->
                                        pois[id]
                                    }?.location
                                    ScheduleSource.FESTA -> next?.festaId?.festaId?.let { id ->
                                        festas[id]?.geolocation
                                    }
                                    ScheduleSource.GOOGLE_PLACE -> next?.googlePlaceId?.placeId?.let { id ->
                                        places[id]?.location
                                    }
                                    else -> null
                                }
                            }
                            .forEachIndexed { index, (schedule, nextLoc) ->
                                val poi = schedule.poiId?.poiId?.let { id -> pois[id] }
                                // The index passed on is the position in the filtered list, so it
                                // still advances for schedules that produce no item.
                                val festa = schedule.festaId?.festaId?.let { id -> festas[id] }
                                val place = schedule.googlePlaceId?.placeId?.let { id -> places[id] }
                                val memo = schedule.memo
                                val reservation = schedule.reservation

                                // The first match wins in this order: POI, festa, Google place,
                                // reservation, memo. A schedule with none of these yields null and
                                // is skipped.
                                val item: ItemUiModel? =
                                    if (poi != null) {
                                        // The warning is set only when both locations are known
                                        // and differ. It is false when the next stop shares the
                                        // location or when there is no next located stop.
                                        ItemFactory.create(
                                            day.date, index, schedule,
                                            orderNum = orderCount + 1,
                                            source = poi,
                                            distanceWarning = (poi.location != null && nextLoc != null && poi.location != nextLoc)
                                        )
                                    } else if (festa != null) {
                                        // A festa without a head image gets an empty image URL,
                                        // and isClosed is always false.
                                        ScheduleItemUiModel(
                                            day.date, schedule.id, index, festa.title, festa.category,
                                            zone = festa.joinAreas(),
                                            imageUrl = festa.headImage?.getMediumUrl() ?: "",
                                            orderNum = orderCount + 1,
                                            id = festa.resourceId,

                                            kind = PlaceKind.FESTA,
                                            geo = festa.geolocation,
                                            marginWarning =  (festa.geolocation != null && nextLoc != null && festa.geolocation != nextLoc),
                                            isClosed = false,
                                            scheduleList = festa.schedules,
                                            photoReferences = emptyList(),
                                        )
                                    } else if (place != null) {
                                        // A place uses its first photo or an empty string, and
                                        // isClosed is set only for CLOSED_PERMANENTLY.
                                        ScheduleItemUiModel(
                                            day.date, schedule.id, index, place.name, place.type, zone = null,
                                            imageUrl = place.photos.firstOrNull().orEmpty(),
                                            orderNum = orderCount + 1,
                                            id = place.placeId,
                                            kind = PlaceKind.GOOGLE_PLACE,
                                            geo = place.location,
                                            marginWarning = place.location != null && nextLoc != null && place.location != nextLoc,
                                            isClosed = place.status == PlaceStatus.CLOSED_PERMANENTLY,
                                            scheduleList = null,
                                            photoReferences = emptyList(),
                                        )
                                    } else if (reservation != null) {
                                        SensitiveFieldDetector.createReservationItem(
                                            date = day.date,
                                            order = index,
                                            schedule = schedule,
                                            reservation = reservation
                                        )
                                    } else if (memo != null) {
                                        // A memo item carries only the text and no order number.
                                        MemoItemUiModel(day.date, schedule.id, index, message = memo.text)
                                    } else {
                                        null
                                    }

                                if (item != null) {
                                    // orderNum is computed before this check. So if the first and
                                    // third items count and the second does not, they get 1, 2 and
                                    // 2.
                                    if (item.counts()) {
                                        orderCount++
                                    }
                                    add(item)
                                }
                            }
                    }
                }

                // This is null when the trip has no days.
                selectedDateFlow.value = days.getOrNull(selectedIdx)?.let { DateModel(it.date, true) }

                // When days exist, exactly one entry is selected, because selectedIdx always falls
                // within range.
                datesFlow.value = days.mapIndexed { index, day ->
                    DateEntry(day).also { it.isSelected.value = index == selectedIdx }
                }

                // These callbacks run only after every flow above holds the new trip's data.
                viewModel.onDaysLoaded()
                viewModel.onTripLoaded()
            }
            // This is set in both branches, so it becomes null when no trip resolves.
            viewModel.currentTripFlow.value = trip
        }
    }
}
