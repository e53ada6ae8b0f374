package unnamed

import com.bridero.kint5.data.network.model.schedule.ScheduleApiModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.bridero.kint5.R

// The trip schedule's view model (ProviderFactory2 case 45, DataSourceHelper) and what its screen reads.

/** The name the schedule's Java files and TripLoadingCoroutine give the schedule's view model. */
typealias CoroutineScopeHolder = DataSourceHelper

/** A view model's trip, read as currentTrip.flow (TripPlanHandler). */
class TripHolder(@JvmField val flow: MutableStateFlow<Trip?>)

/** Loads the trip again (the page's screen state refresh, ScreenLogCoroutine 0). */
fun DataSourceHelper.refresh() {
    viewModelScope.launch(kotlinx.coroutines.CoroutineExceptionHandler { _, e -> LoggerHolder.e(e) }) {
        isLoading.value = true
        try { loadTrip() } finally { isLoading.value = false }
    }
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
        orderedCategoryIds.value = emptyList()
        selectedDate.value = null
        canUseRemote.value = PanelState()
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
                        memo != null -> MemoItem(day.date, schedule.id, memo)
                        poiId != null -> (pois[poiId] as PoiItem?).let { TripPlace(it?.title ?: poiId, poiId, ScheduleSource.POI, it?.position, PlaceItem(day.date, poiId, it?.type ?: CategoryType.ATTRACTION, schedule.id, it?.title ?: poiId)) }
                        festaId != null -> TripPlace(festaId, festaId, ScheduleSource.FESTA, null)
                        placeId != null -> TripPlace(placeId, placeId, ScheduleSource.GOOGLE_PLACE, null)
                        else -> schedule.id
                    }
                )
            }
        }
    }
    // The day of the screen's "day" (its number), else today's, else the first is selected (TripLoadingCoroutine's order).
    val days = trip.days.map { it as TripDay }
    val navDay = savedState.get<Int>("day")
    val index = if (navDay != null && navDay <= days.size) days.indexOfFirst { it.dayNumber == navDay } else days.indexOfFirst { it.date == java.time.LocalDate.now() }
    orderedCategoryIds.value = days
    selectedDate.value = days.getOrNull(index.coerceAtLeast(0))?.let { DateHolder2(it.date, true) }
    canUseRemote.value = PanelVisible(trip)
    currentTrip.flow.value = trip
    places.value = editRows()
}

/** The edit list from the loaded schedule: each day's places and memos in order, then the day's end. */
fun DataSourceHelper.editRows(): List<Any?> = orderedCategoryIds.value.flatMap { day ->
    dayItemsFlow.value.mapNotNull { if (it is TripPlace) it.item else it as? PlanItem }.filter { it.date == (day as TripDay).date } + DayEnd((day as TripDay).date)
}

/** Selects the day of [date] (the header's days, TripPlanHandler 15; the list's scroll, 11). */
fun DataSourceHelper.selectDate(date: java.time.LocalDate, scrollTo: Boolean) {
    selectedDate.value = DateHolder2(date, scrollTo)
}

/** Moves the row at [from] to [to] (the list's reorder). */
fun DataSourceHelper.moveRow(from: Int, to: Int) {
    dayItemsFlow.value = dayItemsFlow.value.toMutableList().apply { add(to, removeAt(from)) }
}

/** A place on the schedule (TripScheduleContent 1's start and end): its title, content id and type, and where it is. */
class TripPlace(
    val title: String, val itemId: String, val contentType: ScheduleSource, val location: com.google.android.gms.maps.model.LatLng?,
    /** What opening the row opens (TripPlanHandler 4): a POI's page; festas and Google places open nothing from here. */
    val item: PlanItem? = null,
)

/** A schedule row the user opens (TripPlanHandler 4's value), on its day; its selection key (edit mode) is its schedule id. */
abstract class PlanItem(date: java.time.LocalDate, @JvmField val selectionKey: String, title: String) : DatedEntry(title, date) {
    override fun getTitle(): String = label
    /** Marked selected in the list (TripPlanHandler's move clears it). */
    @JvmField var selected = false
    fun setSelected(selected: Boolean) { this.selected = selected }
    /** The same row on [date] (moved to another day). */
    abstract fun withDate(date: java.time.LocalDate): PlanItem
}

/** The end of a day's rows in the edit list: a row moved to a day goes before it. */
class DayEnd(date: java.time.LocalDate) : DatedEntry("", date) { override fun getTitle(): String = label }

/** A POI on the schedule: its id and category (the page it opens). */
class PlaceItem(date: java.time.LocalDate, @JvmField val contentId: String, @JvmField val category: CategoryType, scheduleId: String, title: String) :
    PlanItem(date, scheduleId, title) {
    override fun withDate(date: java.time.LocalDate) = PlaceItem(date, contentId, category, selectionKey, label)
}

/** A booked product on the schedule (the stand-in's schedules hold none yet). */
class ReservationItem(date: java.time.LocalDate, @JvmField val productType: ProductType, @JvmField val reservationId: String, @JvmField val contentId: String) :
    PlanItem(date, reservationId, contentId) {
    override fun withDate(date: java.time.LocalDate) = ReservationItem(date, productType, reservationId, contentId)
}

/** A memo on the schedule: its schedule id and text (the memo editor opens on them). */
class MemoItem(date: java.time.LocalDate, @JvmField val id: String, @JvmField val moduleType: String?) : PlanItem(date, id, moduleType.orEmpty()) {
    override fun toString(): String = moduleType.orEmpty()
    override fun withDate(date: java.time.LocalDate) = MemoItem(date, id, moduleType)
}

/** A reservation's product kind (TNA reservations open their page). */
enum class ProductType { TNA }

/** A place category's content type as the app's logs name it (a POI's). */
object IdFormatter { @JvmStatic fun toContentType(category: CategoryType): String = ContentTypeNames.of(ScheduleSource.POI) }

/**
 * The schedule's host as the page hands it to the renderer (`owner.settings()` in ComposeBodyLambda's default case; declared
 * nowhere): the schedule fragment. GUESS: TripScheduleScreen takes no such argument; the renderer hands it on in its restart.
 */
interface ScreenNavigator

/**
 * The schedule's page. [render] is the renderer ComposeBodyLambda's default case calls with the 29 callbacks of the trip plan
 * (declared nowhere; its restart is the first commit's ScreenContentFunction): the first commit's TripScheduleScreen with its
 * 26 callbacks in render's order (render's 1-4 and 6-27; the slot check is in the trips notes), the page's flag and options,
 * and the view model (null: TripScheduleScreen looks it up). [page] stands in for TripScheduleContent case 2: the edit bar
 * over the page's content, ComposeBodyLambda's default body (ComposeBodyLambdaScreens), which builds render's callbacks.
 */
object ScreenContentRenderer {
    @JvmStatic
    fun render(
        onBack: Function1<*, *>, onChangeDate: Function1<*, *>, onAddSchedule: Function0<*>, onAddMemo: Function0<*>, onMore: Function0<*>,
        a6: Function1<*, *>, a7: Function0<*>, a8: Function1<*, *>, a9: Function1<*, *>, a10: Function2<*, *, *>, a11: Function1<*, *>,
        a12: Function1<*, *>, a13: Function1<*, *>, a14: Function0<*>, a15: Function1<*, *>, a16: Function1<*, *>, a17: Function2<*, *, *>,
        a18: Function1<*, *>, a19: Function1<*, *>, a20: Function1<*, *>, a21: Function1<*, *>, a22: Function1<*, *>, a23: Function0<*>,
        a24: Function0<*>, a25: Function1<*, *>, a26: Function1<*, *>, a27: Function1<*, *>, a28: Function0<*>, a29: Function0<*>,
        flag: Boolean, stateHolder: androidx.compose.ui.Modifier?, navigator: ScreenNavigator, scope: CoroutineScopeHolder?,
        composer: UiComposer, changed: Int,
    ) {
        composer.startRestartGroup(-1401349263)
        if (composer.shouldExecute(changed and 1, true)) {
            TripScheduleComposablesKt.TripScheduleScreen(
                onBack, onChangeDate, onAddSchedule, onAddMemo, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17,
                a18, a19, a20, a21, a22, a23, a24, a25, a26, a27, flag, stateHolder as ScreenOptions?, scope, composer, 0, 0, 0,
            )
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.updateScope(ScreenContentFunction(
            onBack, onChangeDate, onAddSchedule, onAddMemo, onMore, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17,
            a18, a19, a20, a21, a22, a23, a24, a25, a26, a27, a28, a29, flag, stateHolder, navigator, scope, changed,
        ) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }

    @JvmStatic
    fun page(owner: SettingsHost, composer: UiComposer, changed: Int) {
        val viewModel = owner.scheduleViewModel()
        // GUESS: the schedule's edit bar above it: edit; while editing, delete the selected rows, cancel, done (save). The
        // default body hands TripCartAction 5/6/2/7 and DateChangeCallback 0 to TripScheduleScreen, whose parts that would
        // show them (the sheet's header, FontFamilies.n; BodyContent) are written and don't; 0 is case 2's confirm dialog's.
        val editing = (ComposeJavaJoins.collectAsState(viewModel.uiState.flag, composer, 0) as androidx.compose.runtime.State<*>).value == true
        var remembered = composer.rememberedValue()
        if (remembered == androidx.compose.runtime.Composer.Empty) {
            remembered = androidx.compose.runtime.mutableStateOf(false)
            composer.updateRememberedValue(remembered)
        }
        // The day chooser shows while this is true (DateChangeCallback 0 sets it: the edit bar's change date).
        val selectDialogVisible = remembered as androidx.compose.runtime.MutableState<Boolean>
        // What TripScheduleContent case 2 (out of the build) remembers for the page's content: its scope, the location
        // request's pending flag and result, and the leave-edit confirm flag; it has no location launcher yet.
        val slots = listOf({ ScopeCanceller(Effects.createCompositionScope(kotlin.coroutines.EmptyCoroutineContext, composer)) }, { androidx.compose.runtime.mutableStateOf(false) },
            { androidx.compose.runtime.mutableStateOf<Any?>(null) }, { androidx.compose.runtime.mutableStateOf(false) }).map { init ->
            var value = composer.rememberedValue()
            if (value == androidx.compose.runtime.Composer.Empty) { value = init(); composer.updateRememberedValue(value) }
            value
        }
        val labels = listOf(R.string.trip_schedule_edit_action, R.string.trip_schedule_delete_action, R.string.kint5_common_cancel, R.string.kint5_common_done)
            .map { ComposeJavaJoins.stringResource(it, composer) }
        val changeDate = ComposeJavaJoins.stringResource(R.string.trip_schedule_edit_change_date_action, composer)
        // Without a trip (signed out, or no trip today) the bar offers to start one (TripCartAction 7: sign-in first, then the
        // search entered from the empty trip). GUESS: its label is the trips list's empty-view call to action.
        val trip = (ComposeJavaJoins.collectAsState(viewModel.currentTrip.flow, composer, 0) as androidx.compose.runtime.State<*>).value
        val startTrip = ComposeJavaJoins.stringResource(R.string.my_trips_empty_view_cta, composer)
        val actions = if (editing) listOf(labels[1] to TripCartAction(owner, 2), changeDate to DateChangeCallback(selectDialogVisible as androidx.compose.runtime.MutableState<Any?>, owner), labels[2] to TripCartAction(owner, 0), labels[3] to TripCartAction(owner, 6))
            else if (trip != null) listOf(labels[0] to TripCartAction(owner, 5)) else listOf(startTrip to TripCartAction(owner, 7))
        val bar: Function2<Any?, Any?, Any?> = { c, _ ->
            c as UiComposer
            c.startReplaceGroup(if (editing) 1 else if (trip != null) 2 else 5)
            TripScheduleComposeJoins.node(
                ComposeJavaJoins.rowPolicy(androidx.compose.foundation.layout.Arrangement.End, androidx.compose.ui.Alignment.CenterVertically, c, 0),
                SpacerModifiers.fillMaxWidth(androidx.compose.ui.Modifier, 1f), c,
                *actions.map { (label, action) -> { c2: Any?, _: Any? -> TripScheduleComposablesKt.ActionLabelButton(0, c2 as UiComposer, label, action as Function0<*>) } as Function2<Any?, Any?, Any?> }.toTypedArray(),
            )
            c.endReplaceGroup()
            c.startReplaceGroup(if (editing && selectDialogVisible.value) 3 else 4)
            if (editing && selectDialogVisible.value) TripComposables.ChangeDateButton(TripPlanHandler(owner, 17), { selectDialogVisible.value = false }, null, c, 48)
            c.endReplaceGroup()
        }
        // The page's content is the first commit's: ComposeBodyLambda's default body (ComposeBodyLambdaScreens), case 2's 11.
        val screen = ComposeBodyLambdaScreens(owner, (slots[0] as ScopeCanceller).coroutineScope, null, slots[1], slots[2], slots[3], selectDialogVisible, 11)
        TripScheduleComposeJoins.node(
            ComposeJavaJoins.columnPolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0),
            androidx.compose.ui.Modifier, composer, bar, screen,
        )
    }
}

/** The schedule's modes: viewing, or editing its rows (TripCartAction 5 enters it). */
enum class ScheduleMode { VIEW, EDIT }

/** The schedule's mode as the view model's uiState holds it: flag = editing. */
class ScheduleUiState { @JvmField val flag = MutableStateFlow(false) }

fun DataSourceHelper.setMode(mode: ScheduleMode) { uiState.flag.value = mode == ScheduleMode.EDIT }

/** Leaves (false) or enters edit mode; leaving drops the selection and this edit's changes (the loaded schedule stands). */
fun DataSourceHelper.setEditMode(editing: Boolean) {
    if (!editing) { selectedIds.value = HashSet<String>(); deletedIds.value = HashSet<String>(); places.value = editRows() }
    setMode(if (editing) ScheduleMode.EDIT else ScheduleMode.VIEW)
}

fun DataSourceHelper.clearSelection() { selectedIds.value = HashSet<String>() }

// TripCartAction's names for the view model's trip and load flag.
val DataSourceHelper.selectedTrip: TripHolder get() = currentTrip
val TripHolder.state: MutableStateFlow<Trip?> get() = flow
val DataSourceHelper.trip: MutableStateFlow<Trip?> get() = currentTrip.flow
val DataSourceHelper.loading: MutableStateFlow<Boolean> get() = isLoading
// TripPlanHandler's names for the edit list.
val DataSourceHelper.entries: MutableStateFlow<Any> get() = places
class EntriesHolder(@JvmField val flow: MutableStateFlow<Any>)
val DataSourceHelper.visibleEntries: EntriesHolder get() = EntriesHolder(places)

/** The order rows move to another day in (TripPlanHandler's move): by ConverterFunction 22 (the date), then 23. */
object ComparatorFactory { fun of(vararg selectors: (Any?) -> Comparable<*>?): Comparator<Any?> = compareBy(*selectors) }
/** 22: a row's date; 23 (GUESS): its selection key. */
class ConverterFunction(private val kind: Int) : (Any?) -> Comparable<*>? {
    override fun invoke(item: Any?): Comparable<*>? = if (kind == 22) (item as PlanItem).date else (item as PlanItem).selectionKey
}
object ChangeDayItemsMemo { fun arrange(items: List<Any?>, grouped: Boolean): List<Any?> = PlaceListMapper.map(items, grouped) }

/** Matches the rows whose selection key is in [selected] (TripCartAction 2 removes them). */
class PlaceSelectionFilter(private val selected: Set<*>, private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = item is PlanItem && selected.contains(item.selectionKey)
}

object ListUtils { fun removeAll(list: MutableList<Any?>, filter: (Any?) -> Boolean) = list.removeAll(filter) }

/** The edited rows as the view model holds them. */
object PlaceListMapper { fun map(items: List<Any?>, grouped: Boolean): List<Any?> = items.toList() }

/**
 * Saves an edit (TripCartAction 6): each trip day's places in their order, the deleted schedule ids removed
 * (ScheduleRepository.fetchSchedules, PUT /trips/{id}/schedules); then [onSaved] (TripCartAction 9: the schedule loads again).
 */
class SaveEditJob(
    private val trip: Trip, private val viewModel: DataSourceHelper, private val onSaved: () -> Unit,
    private val items: List<Any?>, private val continuation: Any?, private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val days = trip.days.map { day -> items.filter { (it as PlanItem).date == (day as TripDay).date }.map { (it as PlanItem).selectionKey } }
        val deleted = (viewModel.deletedIds.value as Set<*>).map { it as String }
        viewModel.scheduleRepository.fetchSchedules(trip.id, com.bridero.kint5.model.request.SchedulesRequest(days, deleted), trip.days.size)
        onSaved()
    }
}

/** A failed save is logged; the edit stays open (EditCompletionHandler ends the load). */
class EditErrorHandler(private val viewModel: DataSourceHelper, private val kind: Int) :
    kotlin.coroutines.AbstractCoroutineContextElement(kotlinx.coroutines.CoroutineExceptionHandler), kotlinx.coroutines.CoroutineExceptionHandler {
    override fun handleException(context: kotlin.coroutines.CoroutineContext, exception: Throwable) = LoggerHolder.e(exception)
}

/** The save's end: loading stops; a saved edit leaves edit mode. */
class EditCompletionHandler(private val viewModel: DataSourceHelper, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        viewModel.isLoading.value = false
        if (cause == null) viewModel.setEditMode(false)
    }
}

/** The schedule loads its trip again (TripCartAction 9, after a save). */
class TripCartJob(private val owner: SettingsHost, private val continuation: Any?, private val kind: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = owner.viewModel.loadTrip()
}
