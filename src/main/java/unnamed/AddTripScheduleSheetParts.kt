package unnamed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableLongState
import com.bridero.kint5.feature.trip.AddTripScheduleSheetActivity
import kotlinx.coroutines.CoroutineScope

/** The scaffold's snackbar host over the sheet's SnackbarHostState. */
class HostContent(val hostState: SnackbarHostState, val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(arg1: Any?, arg2: Any?) {
        val composer = arg1 as Composer
        val changed = arg2 as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            Class.forName("androidx.compose.material3.SnackbarHostKt").getMethod("SnackbarHost",
                SnackbarHostState::class.java, androidx.compose.ui.Modifier::class.java, Function3::class.java,
                androidx.compose.runtime.Composer::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                .invoke(null, hostState, null, null, composer, 0, 6)
        } else {
            composer.skipGroup()
        }
    }
}

/** A tap outside the sheet closes it, at most once per throttle window. */
class SheetClickAction(val kind: Int, val lastClick: MutableLongState, val activity: AddTripScheduleSheetActivity) : () -> Unit {
    override fun invoke() {
        val now = System.currentTimeMillis()
        if (now - lastClick.longValue >= 500L) {
            lastClick.longValue = now
            activity.finish()
        }
    }
}

/**
 * The sheet's body while it is open (the first commit's is in no file): the user's trips and the chosen trip's days
 * (the chosen ones marked ✓), and the add action (ScheduleActionTask 0) that puts the item on the chosen day.
 */
class SheetBody(
    val isOpen: MutableValue,
    val activity: AddTripScheduleSheetActivity,
    val subtitle: String,
    val scheduleTitle: String,
    val scope: CoroutineScope,
    val snackbarHostState: SnackbarHostState,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(padding: Any?, arg2: Any?, arg3: Any?) {
        val composer = arg2 as Composer
        val changed = arg3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x83) != 0x82)) {
            val viewModel = activity.viewModel
            val trips = (ComposeJavaJoins.collectAsState(viewModel.tripItemsFlow, composer, 0) as androidx.compose.runtime.State<*>).value as List<*>
            val selectedId = (ComposeJavaJoins.collectAsState(viewModel.selectedTripIdFlow, composer, 0) as androidx.compose.runtime.State<*>).value
            val loading = (ComposeJavaJoins.collectAsState(viewModel.loadingFlow, composer, 0) as androidx.compose.runtime.State<*>).value as Boolean
            val selected = trips.map { it as TripListItem }.firstOrNull { it.id == selectedId }
            if (isOpen.value == true) {
                PlainScreen.show(
                    (listOf<Any?>(scheduleTitle) +
                        trips.map { it as TripListItem }.map { trip -> PlainScreen.Button((if (trip.id == selectedId) "✓ " else "") + (trip.title ?: trip.id), true) { viewModel.selectedTripIdFlow.value = trip.id } } +
                        selected?.days.orEmpty().map { day ->
                            PlainScreen.Button((if (day.isSelected()) "✓ " else "") + "Day ${day.day} · ${day.date}", true) { selected!!.days.forEach { it.selected.value = it === day } }
                        } +
                        PlainScreen.Button(ComposeJavaJoins.stringResource(com.bridero.kint5.R.string.kint5_common_add_to_trip, composer), selected != null && !loading,
                            ScheduleActionTask(activity, scheduleTitle, subtitle, isOpen, scope, snackbarHostState, 0))).toTypedArray(),
                    composer,
                )
            }
        } else {
            composer.skipGroup()
        }
    }
}
