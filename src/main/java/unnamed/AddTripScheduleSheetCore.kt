package unnamed

import android.content.Intent
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.bridero.kint5.feature.trip.AddTripScheduleSheetActivity
import com.bridero.kint5.model.request.FestaScheduleRequest
import com.bridero.kint5.model.request.GooglePlaceScheduleRequest
import com.bridero.kint5.model.request.PoiScheduleRequest
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// What ScheduleActionTask 0 (the add-to-trip sheet's add action) uses and no file declares.

typealias SnackbarHost = SnackbarHostState

/** One of the user's trips in the add-to-trip sheet, with its days (the selected one gets the item). */
class TripListItem(@JvmField val id: String, @JvmField val title: String?, @JvmField val days: List<TripListDay>)

/** A day of a [TripListItem]: its number (1 = the first day) and whether it is the chosen one. */
class TripListDay(@JvmField val day: Int, @JvmField val date: java.time.LocalDate, selected: Boolean) {
    @JvmField val selected = mutableStateOf(selected)

    fun isSelected(): Boolean = selected.value
}

/** The user's trips as the sheet lists them, the first day of each chosen. */
fun Trip.toListItem() = TripListItem(id, title, days.map { it as TripDay }.map { TripListDay(it.dayNumber, it.date, it.dayNumber == 1) })

/** A string extra, or null without one. */
fun Intent.optStringExtra(name: String): String? = getStringExtra(name)

fun IntentExtras.string(intent: Intent, key: String): String? = intent.getStringExtra(key)

fun HasUserInteraction.logEvent(action: String, params: Array<Pair<String, Any?>>) = userInteraction.track(action, *params)

@JvmName("logEventOf")
fun HasUserInteraction.logEvent(action: String, vararg params: Pair<String, Any?>) = userInteraction.track(action, *params)

/** The screens a link or a sheet opens, by their screen name (SwitchLambda 0 opens the trip sheet from 일정에담기). */
typealias NavigationTarget = ScreenType

val ScreenType.route: String get() = screenName

/** The trip's schedule page (the completion snackbar's action). */
fun IntentNavigator.openTripDetail(tripId: String) = openTripSchedule(tripId)

/**
 * Adds the sheet's item(s) to [day] of trip [tripId]: the POI, festa or Google place of the sheet's extras, or the
 * POIs of its items list; then hands the trip's id to [onAdded]. Without a trip nothing is added.
 */
class AddScheduleItemsTask(
    private val poiId: String,
    private val viewModel: AddTripScheduleViewModel,
    private val tripId: String?,
    private val day: Int,
    private val festaId: String,
    private val googlePlaceId: String,
    private val itemIds: List<String>,
    private val orderId: String,
    private val onAdded: (String) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tripId = tripId ?: return
        val schedules = viewModel.schedules.scheduleRepository
        when {
            poiId.isNotEmpty() -> schedules.fetchPoiSchedules(tripId, day, PoiScheduleRequest(poiId))
            festaId.isNotEmpty() -> schedules.fetchFestaSchedules(tripId, day, FestaScheduleRequest(festaId))
            googlePlaceId.isNotEmpty() -> schedules.fetchGooglePlaceSchedules(tripId, day, GooglePlaceScheduleRequest(googlePlaceId))
            else -> itemIds.forEach { schedules.fetchPoiSchedules(tripId, day, PoiScheduleRequest(it)) }
        }
        onAdded(tripId)
    }
}

/** A failed add is logged; the sheet stays open. */
class AddScheduleErrorHandler(private val viewModel: AddTripScheduleViewModel, private val kind: Int) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) = LoggerHolder.e(exception)
}

/** The add's end, done or failed: the sheet stops loading. */
class AddScheduleCompletion(private val viewModel: AddTripScheduleViewModel, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        viewModel.loadingFlow.value = false
    }
}

/** The item is in the trip: the sheet closes and the completion snackbar (SuspendBlock2 3) offers the trip. */
class ScheduleAddedCallback(
    private val kind: Int,
    private val sheetState: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val snackbarHost: SnackbarHost,
    private val activity: AddTripScheduleSheetActivity,
) : (String) -> Unit {
    override fun invoke(tripId: String) {
        sheetState.value = false
        scope.launch { SuspendBlock2(snackbarHost, activity, tripId, 3).invoke(null) }
    }
}
