package unnamed

import com.bridero.kint5.data.network.model.schedule.ScheduleApiModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// The trip schedule's view model (ProviderFactory2 case 45, DataSourceHelper) and what its screen reads.

/** The name the schedule's Java files and TripLoadingCoroutine give the schedule's view model. */
typealias CoroutineScopeHolder = DataSourceHelper

/** A view model's trip, read as currentTrip.flow (TripPlanHandler). */
class TripHolder(@JvmField val flow: MutableStateFlow<Trip?>)

/** Loads the trip again (the page's screen state refresh, ScreenLogCoroutine 0). */
fun DataSourceHelper.refresh() {
    viewModelScope.launch(kotlinx.coroutines.CoroutineExceptionHandler { _, e -> LoggerHolder.e(e) }) { loadTrip() }
}

/**
 * Loads the trip of the screen's trip_id (without one, the trip the user is on today) as TripLoadingCoroutine does:
 * signed out or without a trip the schedule is empty; else each day's TripDay is followed by the day's items in
 * order, a place (POIs with their title and position through the POI repository, SharedState's first slot) and a memo by
 * its text.
 */
suspend fun DataSourceHelper.loadTrip() {
    val trip = if (authRepository.isAuthenticated()) (sharedState.quaternary as TripRepository).findTrip(savedState.get<String>("trip_id")) else null
    if (trip == null) {
        dayItemsFlow.value = emptyList()
        currentTrip.flow.value = null
        return
    }
    val schedules = trip.schedules.map { it as ScheduleApiModel }
    val poiIds = schedules.mapNotNull { it.poi?.poiId }.distinct()
    val poiList: List<*> = if (poiIds.isEmpty()) emptyList<Any>() else (sharedState.primary as BrokerFetchApi).fetchPois(poiIds) as List<*>
    val pois = poiList.associateBy { (it as PoiItem).id }
    dayItemsFlow.value = buildList {
        trip.days.forEach { day ->
            add(day as TripDay)
            schedules.filter { it.day == day.dayNumber }.forEach { schedule ->
                val poiId = schedule.poi?.poiId
                val memo = schedule.memo?.text
                val festaId = schedule.festa?.festaId
                val placeId = schedule.googlePlace?.placeId
                add(
                    when {
                        memo != null -> memo
                        poiId != null -> (pois[poiId] as PoiItem?).let { TripPlace(it?.title ?: poiId, poiId, ScheduleSource.POI, it?.position) }
                        festaId != null -> TripPlace(festaId, festaId, ScheduleSource.FESTA, null)
                        placeId != null -> TripPlace(placeId, placeId, ScheduleSource.GOOGLE_PLACE, null)
                        else -> schedule.id
                    }
                )
            }
        }
    }
    currentTrip.flow.value = trip
}

/** A place on the schedule (TripScheduleContent 1's start and end): its title, content id and type, and where it is. */
class TripPlace(val title: String, val itemId: String, val contentType: ScheduleSource, val location: com.google.android.gms.maps.model.LatLng?)

/**
 * The schedule's page (the first commit calls ScreenContentRenderer.render with the 29 callbacks of its trip plan and
 * declares it nowhere): back when the page is a screen of its own, the trip's title and period, then each day (its number and date, and its
 * add-places and add-memo actions, TripPlanHandler 9 and 10) with the day's places and memos in order.
 */
object ScreenContentRenderer {
    @JvmStatic
    fun render(owner: SettingsHost, composer: UiComposer, changed: Int) {
        val viewModel = owner.scheduleViewModel()
        val trip = (ComposeJavaJoins.collectAsState(viewModel.currentTrip.flow, composer, 0) as androidx.compose.runtime.State<*>).value as Trip?
        val rows = (ComposeJavaJoins.collectAsState(viewModel.dayItemsFlow, composer, 0) as androidx.compose.runtime.State<*>).value as List<*>
        val onAddMemo = TripPlanHandler(owner, 10)
        val onAddPlaces = TripPlanHandler(owner, 9)
        // The schedule opened on its own (show_navigation_back) goes back by closing its activity (TripCartAction 8).
        val back = if (owner.arguments?.getBoolean("show_navigation_back") == true) {
            PlainScreen.Button(ComposeJavaJoins.stringResource(com.bridero.kint5.R.string.back, composer), true, TripCartAction(owner, 8))
        } else {
            null
        }
        // Between two places of a day that both have a position, directions from the one to the next (TripScheduleContent 1).
        val getDirections = ComposeJavaJoins.stringResource(com.bridero.kint5.R.string.kint5_common_get_directions, composer)
        val onDirections = TripScheduleContent(owner, 1)
        PlainScreen.show(
            (listOf<Any?>(back, trip?.title, trip?.let { "${it.start} ~ ${it.end}" }) + rows.flatMapIndexed { index, row ->
                val previous = rows.getOrNull(index - 1)
                when {
                    // Each day's add card (the first commit's AddScheduleAndMemoActions): add places, add a memo.
                    row is TripDay -> listOf("Day ${row.dayNumber} · ${row.date}", { c: UiComposer, _: Int ->
                        TripScheduleComposablesKtScreens.AddScheduleAndMemoActions({ onAddPlaces(row) }, { onAddMemo(row) }, c, 0)
                    })
                    row is TripPlace && previous is TripPlace && previous.location != null && row.location != null ->
                        listOf(PlainScreen.Button(getDirections, true) { onDirections(previous, row) }, row.title)
                    row is TripPlace -> listOf(row.title)
                    else -> listOf(row)
                }
            }).toTypedArray(),
            composer,
        )
    }
}
