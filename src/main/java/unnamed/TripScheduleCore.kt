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
    viewModelScope.launch { loadTrip() }
}

/**
 * Loads the trip of the screen's trip_id (without one, the trip the user is on today) as TripLoadingCoroutine does:
 * signed out or without a trip the schedule is empty; else each day's TripDay is followed by the day's items in
 * order, a place by its title (POIs through the POI repository, SharedState's first slot) and a memo by its text.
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
    val pois: List<*> = if (poiIds.isEmpty()) emptyList<Any>() else (sharedState.primary as BrokerFetchApi).fetchPois(poiIds) as List<*>
    val titles = pois.associate { (it as PoiItem).id to it.title }
    dayItemsFlow.value = buildList {
        trip.days.forEach { day ->
            add(day as TripDay)
            schedules.filter { it.day == day.dayNumber }.forEach { schedule ->
                val poiId = schedule.poi?.poiId
                add(schedule.memo?.text ?: poiId?.let { titles[it] ?: it } ?: schedule.festa?.festaId ?: schedule.googlePlace?.placeId ?: schedule.id)
            }
        }
    }
    currentTrip.flow.value = trip
}

/**
 * The schedule's page (the first commit calls ScreenContentRenderer.render with the 29 callbacks of its trip plan and
 * declares it nowhere): the trip's title and period, then each day (its number and date, and its add-memo action,
 * TripPlanHandler 10) with the day's places and memos in order.
 */
object ScreenContentRenderer {
    @JvmStatic
    fun render(owner: SettingsHost, composer: UiComposer, changed: Int) {
        val viewModel = owner.scheduleViewModel()
        val trip = (ComposeJavaJoins.collectAsState(viewModel.currentTrip.flow, composer, 0) as androidx.compose.runtime.State<*>).value as Trip?
        val rows = (ComposeJavaJoins.collectAsState(viewModel.dayItemsFlow, composer, 0) as androidx.compose.runtime.State<*>).value as List<*>
        val addMemo = ComposeJavaJoins.stringResource(com.bridero.kint5.R.string.trip_schedule_add_memo_action, composer)
        val onAddMemo = TripPlanHandler(owner, 10)
        PlainScreen.show(
            (listOf<Any?>(trip?.title, trip?.let { "${it.start} ~ ${it.end}" }) + rows.flatMap { row ->
                if (row is TripDay) listOf("Day ${row.dayNumber} · ${row.date}", PlainScreen.Button(addMemo, true) { onAddMemo(row) }) else listOf(row)
            }).toTypedArray(),
            composer,
        )
    }
}
