package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.drop

// Joins of the trip schedule's composables (TripScheduleComposablesKt, moved into TripScheduleComposablesKt.java):
// the R8 names they call, each over the library call its use shows.

/** A clickable's remembered interaction source. */
class ContentState : MutableInteractionSource by MutableInteractionSource()

/** Remembers a new interaction source in the composer's current slot. */
object MessageBuilder2 {
    @JvmStatic fun create(composer: androidx.compose.runtime.Composer): ContentState = ContentState().also { composer.updateRememberedValue(it) }
}

/** Modifier.clickable(interactionSource, indication, enabled, onClick). */
object ClickableModifiers {
    @JvmStatic fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(interactionSource, indication, enabled, null, null) { onClick.invoke() }
}

/** The clickables' default shape. */
object CornerShapes { @JvmField val defaultShape: Shape = RectangleShape }

/** TripScheduleComposablesKt.ActionLabelButton's restart. */
class sj2(private val onClick: Function0<*>, private val label: String, private val changed: Int, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) =
        TripScheduleComposablesKt.ActionLabelButton(xh4.L(changed or 1), composer as androidx.compose.runtime.Composer, label, onClick)
}

/** TripScheduleComposablesKt.AddScheduleAndMemoActions' restart. */
class ac5(private val onAddSchedule: Function0<*>, private val onAddMemo: Function0<*>, private val changed: Int, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) =
        TripScheduleComposablesKt.AddScheduleAndMemoActions(onAddSchedule, onAddMemo, composer as androidx.compose.runtime.Composer, xh4.L(changed or 1))
}

// TripScheduleScreen (TripScheduleComposablesKt.java) and its content (ReviewFormContent.java, MapContent2Screens kind 10).

/** The layout scope the first commit reads once (unused). */
object LayoutScopeInstance

/** The density and layout direction locals. */
object LocalNotProvidedFail {
    @JvmField val localDensity = androidx.compose.ui.platform.LocalDensity
    @JvmField val localLayoutDirection = androidx.compose.ui.platform.LocalLayoutDirection
}

/** The context local (ReviewFormContent reads it once). */
object LocalDefaults { @JvmField val localContext = androidx.compose.ui.platform.LocalContext }

/** Closes one replace group and opens the next: startReplaceGroup(first); end; startReplaceGroup(second). */
object ComposeGroups {
    @JvmStatic fun replaceGroups(composer: androidx.compose.runtime.Composer, first: Int, isNode: Boolean, second: Int) {
        composer.startReplaceGroup(first)
        composer.endReplaceGroup()
        composer.startReplaceGroup(second)
    }
}

/** material3's ripple(bounded, radius). */
object Ripples {
    @JvmStatic fun ripple(radius: Float, mask: Int, bounded: Boolean): Indication = androidx.compose.material3.ripple(bounded = bounded)
}

/** Modifier.onSizeChanged, handing the size on as a SelectionEvent (DpSizeUpdater reads it). */
object OffsetMath {
    @JvmStatic fun sizeModifier(modifier: Modifier, onSize: Function1<Any?, *>): Modifier =
        modifier.onSizeChanged { onSize(SelectionEvent(it.width, it.height)) }
}

/** A measured size, packed as width in the high and height in the low 32 bits. */
class SelectionEvent(private val width: Int, private val height: Int) {
    fun packedSize(): Long = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
}

/** A Dp value that compares. */
class FloatComparison(@JvmField val value: Float) : Comparable<FloatComparison> {
    override fun compareTo(other: FloatComparison): Int = value.compareTo(other.value)
}

/** The schedule's selected day (TripLoadingCoroutine's DateModel): its date and whether the list scrolls to it. */
data class DateHolder2(@JvmField val date: java.time.LocalDate, @JvmField val scrollTo: Boolean)

/**
 * Where the page takes the user's location from (TripScheduleContent 2's launcher result); none yet. ScreenContentFunction and
 * ReviewFormContent hold it as a Modifier.
 */
class ScreenOptions(@JvmField val locationGranted: Boolean) : androidx.compose.ui.Modifier.Element

/** The schedule's state (TripLoadingCoroutine's UiState): PanelVisible once a trip is loaded. */
open class PanelState

/** A loaded trip: the add panel shows. */
class PanelVisible(@JvmField val trip: Trip) : PanelState()

/** The schedule sheet's position. */
enum class SheetStatus { PARTIAL, EXPANDED }

/** A composition-scoped coroutine scope, cancelled when it leaves the composition. */
class ScopeCanceller(@JvmField val coroutineScope: kotlinx.coroutines.CoroutineScope) : androidx.compose.runtime.RememberObserver {
    override fun onRemembered() = Unit
    override fun onForgotten() = coroutineScope.cancel()
    override fun onAbandoned() = coroutineScope.cancel()
}

/** The schedule map's camera position, saved across recreation (CameraPositionState.i). */
class CameraPositionState(position: com.google.android.gms.maps.model.CameraPosition?) {
    private val state = androidx.compose.runtime.mutableStateOf(position)
    var position: com.google.android.gms.maps.model.CameraPosition?
        get() = state.value
        set(value) { state.value = value }
    companion object {
        @JvmField val i: androidx.compose.runtime.saveable.Saver<CameraPositionState, Any> =
            androidx.compose.runtime.saveable.Saver({ it.position }, { CameraPositionState(it as? com.google.android.gms.maps.model.CameraPosition) })
    }
}

/** A new camera position holder (kind 25: no position yet). */
class oa8(private val kind: Int) : () -> CameraPositionState {
    override fun invoke(): CameraPositionState = CameraPositionState(null)
}

/** rememberSaveable's init: the factory's value. */
class uc1(private val factory: () -> Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = factory()
}

/** The list's reorder inputs: 7 the auto-scroll step (a twentieth of the viewport), 8 the list's orientation. */
class qe1(private val listState: androidx.compose.foundation.lazy.LazyListState, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        7 -> listState.layoutInfo.let { (if (it.orientation == androidx.compose.foundation.gestures.Orientation.Vertical) it.viewportSize.height else it.viewportSize.width) * 0.05f }
        else -> listState.layoutInfo.orientation
    }
}

/** The auto-scroller's step: the current step function's value. */
class dc5(private val step: androidx.compose.runtime.State<*>, private val duration: androidx.compose.runtime.State<*>, private val kind: Int) : () -> Float {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Float = (step.value as () -> Float)()
}

/** Whether a dragged item moves past another: 23 along y (a vertical list), 24 along x. */
class hn5(private val kind: Int) : (androidx.compose.ui.geometry.Rect, androidx.compose.ui.geometry.Rect) -> Boolean {
    override fun invoke(dragging: androidx.compose.ui.geometry.Rect, item: androidx.compose.ui.geometry.Rect): Boolean =
        if (kind == 23) dragging.center.y in item.top..item.bottom else dragging.center.x in item.left..item.right
}

/** The list's move: the dragged row takes the other row's place in the schedule. */
class by8(private val viewModel: DataSourceHelper, private val deletedIds: androidx.compose.runtime.MutableState<*>, private val completion: Any?) :
    kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, from: Any?, to: Any?, continuation: Any?): Any? {
        viewModel.moveRow((from as androidx.compose.foundation.lazy.LazyListItemInfo).index, (to as androidx.compose.foundation.lazy.LazyListItemInfo).index)
        return Unit
    }
}

/** The selected day of the schedule's days (null when none is selected). */
internal fun selectedDay(days: androidx.compose.runtime.State<*>, selected: androidx.compose.runtime.State<*>): TripDay? =
    (selected.value as DateHolder2?)?.let { date -> (days.value as List<*>).firstOrNull { (it as TripDay).date == date.date } as TripDay? }

/** A callback of the selected day: [handler](value, day). */
class eg8(private val days: androidx.compose.runtime.State<*>, private val selected: androidx.compose.runtime.State<*>, private val handler: Function2<Any?, Any?, *>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) { selectedDay(days, selected)?.let { handler(value, it) } }
}

/** An action on the selected day: [handler](day). */
class nt8(private val days: androidx.compose.runtime.State<*>, private val selected: androidx.compose.runtime.State<*>, private val handler: Function1<Any?, *>, private val kind: Int) : () -> Unit {
    override fun invoke() { selectedDay(days, selected)?.let { handler(it) } }
}

/** The add panel's own button: closes the menu while it shows (onClose), else opens it (onOpen). */
class ay8(private val lastClick: ThrottleTimer, private val menuShown: Boolean, private val onClose: Function0<*>, private val onOpen: Function0<*>) : () -> Unit {
    override fun invoke() = su7(lastClick, if (menuShown) onClose else onOpen, 0).invoke()
}

/**
 * The add panel's menu flag: 21, 22 and 24 close it (back, the scrim, the panel's button), 23 opens it. Kind 1, built with
 * [onClose], is invite friends' top bar (ScaffoldHost; written): the back button, and the screen's title once [shown] (the
 * content has scrolled). Its arity follows the role, so that function casts (which ask a lambda's arity first) take it.
 */
class StateLambda(private val shown: androidx.compose.runtime.MutableState<Any?>, private val onClose: Function0<*>?, private val kind: Int) :
    kotlin.jvm.internal.Lambda<Unit>(if (onClose == null) 0 else 2), () -> Unit, (Any?, Any?) -> Unit {
    constructor(shown: androidx.compose.runtime.MutableState<Any?>, kind: Int) : this(shown, null, kind)
    override fun invoke() { shown.value = kind == 23 }
    override fun invoke(composer: Any?, changed: Any?) = ScreenComponents.StyledLabel(
        if (shown.value == true) ComposeJavaJoins.stringResource(com.bridero.kint5.R.string.invite_friends_invite_button, composer as UiComposer) else "",
        null, 0f, null, null, null, { c: Any?, _: Any? -> NavigationIcons.Icon(0, 0, 2, c as UiComposer, onClose!!) }, null, false, composer as UiComposer, 0, 0,
    )
}

/** An add action of the panel's menu: closes the menu and runs [handler] on the selected day. */
class PanelActionLambda(
    private val shown: androidx.compose.runtime.MutableState<Any?>, private val days: androidx.compose.runtime.State<*>,
    private val selected: androidx.compose.runtime.State<*>, private val handler: Function1<Any?, *>, private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        shown.value = false
        selectedDay(days, selected)?.let { handler(it) }
    }
}

/** The sheet's top as it moves: the drag offset the panel and the days' header read. */
class BoundsUpdater(
    private val density: Float, private val listTop: Float, private val controlsHeight: androidx.compose.runtime.MutableState<Any?>,
    private val listPadding: androidx.compose.runtime.MutableState<Any?>, private val sheetTop: androidx.compose.runtime.MutableState<Any?>, private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(top: Any?) { sheetTop.value = top as Float }
}

/** The restarts of TripScheduleComposablesKt's composables. */
class mw8(private val changed: Int, private val kind: Int, private val onClick: Function0<*>) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) = TripScheduleComposablesKt.ClickableSurface(onClick, composer as androidx.compose.runtime.Composer, xh4.L(changed or 1))
}

class xx8(
    private val onAddSchedule: Function0<*>, private val onAddMemo: Function0<*>, private val onLongPressSchedule: Function0<*>, private val onLongPressMemo: Function0<*>,
    private val dragInProgress: Boolean, private val containerWidth: Float, private val dragOffset: Float?, private val changed: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) = TripScheduleComposablesKt.AddActionPanel(
        onAddSchedule, onAddMemo, onLongPressSchedule, onLongPressMemo, dragInProgress, containerWidth, dragOffset, composer as androidx.compose.runtime.Composer, xh4.L(changed or 1),
    )
}

/** The panel's slide: its x offset in pixels. */
class wx4(private val offset: Float, private val kind: Int) : (androidx.compose.ui.unit.Density) -> androidx.compose.ui.unit.IntOffset {
    override fun invoke(density: androidx.compose.ui.unit.Density) = androidx.compose.ui.unit.IntOffset(offset.toInt(), 0)
}

/** TripScheduleScreen's restart: the same callbacks and the view model it looked up. */
class zx8(
    private val onBack: Function1<*, *>,
    private val onChangeDate: Function1<*, *>,
    private val onAddSchedule: Function0<*>,
    private val onAddMemo: Function0<*>,
    private val onUpdateOperationTime: Function1<*, *>,
    private val onToggleRoutePlacement: Function0<*>,
    private val onToggleRouteVerification: Function1<*, *>,
    private val onUpdateVehicle: Function1<*, *>,
    private val onUpdateVehicleFromLong: Function2<*, *, *>,
    private val onDragStart: Function1<*, *>,
    private val onDragMove: Function1<*, *>,
    private val onDropOnlineItem: Function1<*, *>,
    private val onDragIdle: Function0<*>,
    private val onSectionHeightChanged: Function1<*, *>,
    private val onScroll: Function1<*, *>,
    private val onLongPressFilterChip: Function2<*, *, *>,
    private val onDragInAction: Function1<*, *>,
    private val onToggleClosed: Function1<*, *>,
    private val onUpdateOperationDetailVisibility: Function1<*, *>,
    private val onTripItemMeasured: Function1<*, *>,
    private val onUpdateAnimation: Function1<*, *>,
    private val onTripItemVisible: Function0<*>,
    private val onTripItemHidden: Function0<*>,
    private val onTripHandleDrain: Function1<*, *>,
    private val onUpdateWeatherMode: Function1<*, *>,
    private val onCloseDetail: Function1<*, *>,
    private val scheduleRepeatAll: Boolean, private val options: ScreenOptions?, private val viewModel: DataSourceHelper?,
    private val changed: Int, private val changed2: Int, private val changed3: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) = TripScheduleComposablesKt.TripScheduleScreen(
        onBack, onChangeDate, onAddSchedule, onAddMemo, onUpdateOperationTime, onToggleRoutePlacement, onToggleRouteVerification, onUpdateVehicle, onUpdateVehicleFromLong, onDragStart, onDragMove, onDropOnlineItem, onDragIdle, onSectionHeightChanged, onScroll, onLongPressFilterChip, onDragInAction, onToggleClosed, onUpdateOperationDetailVisibility, onTripItemMeasured, onUpdateAnimation, onTripItemVisible, onTripItemHidden, onTripHandleDrain, onUpdateWeatherMode, onCloseDetail,
        scheduleRepeatAll, options, viewModel, composer as androidx.compose.runtime.Composer, xh4.L(changed or 1), xh4.L(changed2), xh4.L(changed3),
    )
}

/** composer.materialize(modifier). */
object ModifierComposer {
    @JvmStatic fun composeModifier(composer: androidx.compose.runtime.Composer, modifier: Modifier): Modifier = ComposeStateUtils.materializeModifier(composer, modifier)
}

/** animateFloatAsState (lowered, TripScheduleComposeJoins). */
object FloatAnimations {
    @JvmStatic fun animateFloat(target: Float, spec: androidx.compose.animation.core.AnimationSpec<Float>, label: String?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        TripScheduleComposeJoins.animateFloat(target, spec, label, composer, changed, defaults)
}

/** rememberLazyListState (lowered, TripScheduleComposeJoins). */
object ListStates {
    @JvmStatic fun rememberListState(index: Int, defaults: Int, composer: androidx.compose.runtime.Composer) = TripScheduleComposeJoins.rememberListState(index, defaults, composer)
}

/** viewModel() and rememberSaveable (lowered). */
object ComposableHelpers {
    @JvmStatic fun viewModel(
        modelClass: kotlin.reflect.KClass<*>, owner: androidx.lifecycle.ViewModelStoreOwner, factory: androidx.lifecycle.ViewModelProvider.Factory?,
        extras: androidx.lifecycle.viewmodel.CreationExtras, composer: androidx.compose.runtime.Composer,
    ) = ComposeJavaJoins.viewModel(modelClass, owner, factory, extras, composer)
    @JvmStatic fun rememberSaveable(inputs: Array<Any?>, saver: androidx.compose.runtime.saveable.Saver<*, *>, init: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
        TripScheduleComposeJoins.rememberSaveable(inputs, saver, init, composer, changed)
}

/**
 * The schedule sheet's header (FontFamilies.n, declared nowhere; written): the trip's days in a row of the first commit's
 * day items (CalendarDayContent: the selected day marked and not clickable, today's date coloured, Sundays red), a tap
 * selecting the day (the first commit's TripPlanHandler 15). The row has no arrows (no LeftSelectOption / TrailingOption).
 */
object TripScheduleHeader {
    @JvmStatic fun show(onSelect: Function1<Any?, *>, selected: DateHolder2?, days: List<*>, composer: androidx.compose.runtime.Composer) {
        composer.startReplaceGroup(-1306733197)
        val items = days.map { DateOptionItem((it as TripDay).date) }
        val onDay = { item: Any? -> days.firstOrNull { (it as TripDay).date == (item as DateOptionItem).date }?.let { onSelect(it) }; Unit }
        val content = CalendarDayContent(items, selected?.date ?: java.time.LocalDate.MIN, onDay, {})
        MeComposeJoins.lazyRow(Modifier, androidx.compose.foundation.layout.PaddingValues(0.dp), androidx.compose.foundation.layout.Arrangement.Start, { scope: Any? ->
            MeComposeJoins.items(scope as androidx.compose.foundation.lazy.LazyListScope, items.size, null, { _: Any? -> null }, ComposeJavaJoins.composableLambda(802480018, content, true))
            Unit
        }, composer)
        composer.endReplaceGroup()
    }
}

/**
 * TripComposables.ChangeDateButton's lambdas (ScheduleLambda, declared nowhere; written). Built over the collected days
 * ([state]) it is the sheet's content: each day of the trip a button that moves the selected rows there ([onDateSelected]:
 * TripPlanHandler 17) and closes the sheet ([onClick]). Built with kind 12 it is the sheet's restart.
 */
class ScheduleLambda private constructor(
    private val state: androidx.compose.runtime.State<*>?, private val onDateSelected: Function1<Any?, *>, private val onClick: Function0<*>,
    private val viewModel: DataSourceHelper?, private val changed: Int, private val kind: Int,
) : kotlin.jvm.internal.Lambda<Unit>(if (kind == 12) 2 else 3), (Any?, Any?) -> Unit, (Any?, Any?, Any?) -> Unit {
    constructor(state: androidx.compose.runtime.State<*>, onDateSelected: Function1<Any?, *>, onClick: Function0<*>) : this(state, onDateSelected, onClick, null, 0, 0)
    constructor(onDateSelected: Function1<Any?, *>, onClick: Function0<*>, viewModel: DataSourceHelper?, changed: Int, kind: Int) :
        this(null, onDateSelected, onClick, viewModel, changed, kind)

    override fun invoke(composer: Any?, changed: Any?) =
        TripComposables.ChangeDateButton(onDateSelected, onClick, viewModel, composer as androidx.compose.runtime.Composer, xh4.L(this.changed or 1))

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        composer as androidx.compose.runtime.Composer
        val days = (state!!.value as List<*>).map { day ->
            { c: Any?, _: Any? -> TripScheduleComposablesKt.ActionLabelButton(0, c as androidx.compose.runtime.Composer, "Day ${(day as TripDay).dayNumber}") { onDateSelected(day); onClick() } } as Function2<Any?, Any?, Any?>
        }
        TripScheduleComposeJoins.node(
            ComposeJavaJoins.rowPolicy(androidx.compose.foundation.layout.Arrangement.End, androidx.compose.ui.Alignment.CenterVertically, composer, 0),
            SpacerModifiers.fillMaxWidth(Modifier, 1f), composer, *days.toTypedArray(),
        )
    }
}

/** TripComposables.TripPeriodCard's restart (the first commit's RecomposeCallback 24, whose class there holds only the text field's). */
class TripPeriodCardRestart(private val onDateChange: Function1<*, *>, private val tripDay: TripDay, private val changed: Int, private val kind: Int) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, ignored: Int) =
        TripComposables.TripPeriodCard(onDateChange, tripDay, composer, xh4.L(changed or 1))
}

/**
 * The period card's date format (TripComposables.TripPeriodCard; declared nowhere; written): a trip's dates as its first and
 * last day in the locale's month-day-weekday form. GUESS: the first commit's schedule page provides it as the "MdE" date
 * pattern (TripScheduleContent 2's DateLocals, not in the build); this is its default.
 */
class LocalizationManager(skeleton: String) {
    private val formatter = java.time.format.DateTimeFormatter.ofPattern(android.text.format.DateFormat.getBestDateTimePattern(java.util.Locale.getDefault(), skeleton))
    fun format(dates: List<*>): String = listOfNotNull(dates.firstOrNull(), dates.lastOrNull()).distinct()
        .joinToString(" ~ ") { formatter.format(it as java.time.temporal.TemporalAccessor) }
}

object LocalizationLocals { @JvmField val localizationManager = androidx.compose.runtime.staticCompositionLocalOf { LocalizationManager("MdE") } }

/**
 * The schedule's top bar (MultiContentLambda 17 of ReviewFormContent; declared nowhere; written): back when the page is
 * a screen of its own (onBack), the trip's title, its search (onSearch: TripPlanHandler 14, the trip's search), and the
 * trip's period card (TripComposables.TripPeriodCard over the trip's first day), which opens the trip's action sheet to
 * change its dates (onEdit: TripScheduleScreen's onChangeDate, the first commit's TripPlanHandler 8).
 */
class MultiContentLambda(
    private val onBack: Function1<Any?, *>, private val onEdit: Function1<Any?, *>, private val onSearch: Function1<Any?, *>,
    private val viewModel: DataSourceHelper, private val sheetTop: androidx.compose.runtime.MutableState<*>,
    private val state: androidx.compose.runtime.State<*>, private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composer as androidx.compose.runtime.Composer
        if (!ComposeJavaJoins.shouldExecute(composer, (changed as Int) and 1, (changed and 3) != 2)) {
            composer.skipToGroupEnd()
            return Unit
        }
        val trip = (ComposeJavaJoins.collectAsState(viewModel.currentTrip.flow, composer, 0) as androidx.compose.runtime.State<*>).value as Trip?
        val standalone = viewModel.savedState.get<Boolean>("show_navigation_back") == true
        val back = ComposeJavaJoins.stringResource(com.bridero.kint5.R.string.back, composer)
        val search = ComposeJavaJoins.stringResource(com.bridero.kint5.R.string.home_search, composer)
        val style = (composer.consume(TypographyKey.localTypography) as AppTypography).o
        // The actions in a row, the trip's title and period card under them.
        val actions = listOfNotNull<Function2<Any?, Any?, Any?>>(
            if (standalone) { c, _ -> TripScheduleComposablesKt.ActionLabelButton(0, c as androidx.compose.runtime.Composer, back) { onBack(trip) } } else null,
            { c, _ -> TripScheduleComposablesKt.ActionLabelButton(0, c as androidx.compose.runtime.Composer, search) { onSearch(trip) } },
        )
        val row: Function2<Any?, Any?, Any?> = { c, _ ->
            TripScheduleComposeJoins.node(
                ComposeJavaJoins.rowPolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.CenterVertically, c as androidx.compose.runtime.Composer, 0),
                Modifier, c, *actions.toTypedArray(),
            )
        }
        val title: Function2<Any?, Any?, Any?>? = trip?.let { t -> { c, _ ->
            TextComposables.text(t.title.orEmpty(), FontFamilies.paddingSymmetric(Modifier, 24f, 4f), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, style, c as androidx.compose.runtime.Composer, 0, 0, 0x1FFFC)
        } }
        val firstDay = ((ComposeJavaJoins.collectAsState(viewModel.orderedCategoryIds, composer, 0) as androidx.compose.runtime.State<*>).value as List<*>).firstOrNull() as TripDay?
        val period: Function2<Any?, Any?, Any?>? = firstDay?.let { day -> { c, _ -> TripComposables.TripPeriodCard(onEdit, day, c as androidx.compose.runtime.Composer, 0) } }
        TripScheduleComposeJoins.node(
            ComposeJavaJoins.columnPolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0),
            SpacerModifiers.fillMaxWidth(Modifier, 1f), composer, row, title, period,
        )
        return Unit
    }
}

/**
 * The schedule list (BodyContent of ReviewFormContent; declared nowhere; written): each day (its number and date) with
 * its places and memos in order, and between two places of a day that both have a position their directions (onDirections:
 * the first commit's TripScheduleContent 1). GUESS: the first commit's list also reorders rows (its reorder state),
 * opens a row (TripPlanHandler 4) and shows recommendations (TripPlanHandler 0-3, 16); those callbacks' types
 * (PlanItem, PlaceItem, RecommendedPlaceItemUiModel ...) exist nowhere, so the rows are the view model's.
 */
class BodyContent(
    private val onRecommendedPlace: Function1<*, *>, private val onDayAction: Function1<*, *>, private val onMorePlaces: Function0<*>,
    private val onRecommendationsShown: Function1<*, *>, private val onProduct: Function1<*, *>, private val onDragIdle: Function0<*>,
    private val onProductsShown: Function1<*, *>, private val onRow: Function1<*, *>, private val onDirections: Function2<Any?, Any?, *>,
    private val onSelect: Function1<*, *>, private val onDeselect: Function1<*, *>, private val viewModel: DataSourceHelper,
    private val onMoved: Function1<*, *>, private val onShown: Function0<*>, private val onHidden: Function0<*>,
    private val onScrolledTo: Function1<*, *>, private val listState: androidx.compose.foundation.lazy.LazyListState,
    private val reorderState: sh.calvin.reorderable.ReorderableLazyListState, private val deletedIds: androidx.compose.runtime.MutableState<*>,
    private val carousel: androidx.compose.runtime.MutableIntState, private val state: androidx.compose.runtime.State<*>,
    private val tab: androidx.compose.runtime.State<*>, private val selected: androidx.compose.runtime.State<*>,
    private val overrides: androidx.compose.runtime.State<*>, private val pinned: androidx.compose.runtime.State<*>,
) : (Any?, Any?) -> Any? {
    /** A row that opens [item] (onRow: the first commit's TripPlanHandler 4), or its plain text when it opens nothing. */
    private fun opened(text: String, item: PlanItem?): Any = item?.let {
        { c: Any?, _: Any? -> TripScheduleComposablesKt.ActionLabelButton(0, c as androidx.compose.runtime.Composer, text) { (onRow as Function1<Any?, *>)(it) } } as Function2<Any?, Any?, Any?>
    } ?: text

    override fun invoke(composer: Any?, changed: Any?): Any? {
        composer as androidx.compose.runtime.Composer
        if (!ComposeJavaJoins.shouldExecute(composer, (changed as Int) and 1, (changed and 3) != 2)) {
            composer.skipToGroupEnd()
            return Unit
        }
        val rows = (ComposeJavaJoins.collectAsState(viewModel.dayItemsFlow, composer, 0) as androidx.compose.runtime.State<*>).value as List<*>
        val getDirections = ComposeJavaJoins.stringResource(com.bridero.kint5.R.string.kint5_common_get_directions, composer)
        // Edit mode: each day with its places and memos (the view model's places), each a toggle of its selection (onSelect /
        // onDeselect: the first commit's TripPlanHandler 5/6), marked "✓ " while selected.
        val editing = (ComposeJavaJoins.collectAsState(viewModel.uiState.flag, composer, 0) as androidx.compose.runtime.State<*>).value == true
        val places = (ComposeJavaJoins.collectAsState(viewModel.places, composer, 0) as androidx.compose.runtime.State<*>).value as List<*>
        val chosenKeys = (ComposeJavaJoins.collectAsState(viewModel.selectedIds, composer, 0) as androidx.compose.runtime.State<*>).value as Set<*>
        val shown = if (editing) viewModel.orderedCategoryIds.value.flatMap { day ->
            listOf(day) + places.filterIsInstance<PlanItem>().filter { it.date == (day as TripDay).date }.map { item ->
                val key = item.selectionKey
                val on = chosenKeys.contains(key)
                PlainScreen.Button((if (on) "✓ " else "") + item.title, true) { ((if (on) onDeselect else onSelect) as Function1<Any?, *>)(key) }
            }
        } else rows.flatMapIndexed { index, row ->
            val previous = rows.getOrNull(index - 1)
            when {
                row is TripDay -> listOf(row)
                row is TripPlace && previous is TripPlace && previous.location != null && row.location != null ->
                    listOf(PlainScreen.Button(getDirections, true) { onDirections(previous, row) }, opened(row.title, row.item))
                row is TripPlace -> listOf(opened(row.title, row.item))
                row is MemoItem -> listOf(opened(row.toString(), row))
                else -> listOf(row)
            }
        }
        PlainScreen.show(shown.map { if (it is TripDay) "Day ${it.dayNumber} · ${it.date}" else it }.toTypedArray(), null, listState, composer)
        // A day chosen in the header (scrollTo) brings its rows to the top; the list scrolled after that chooses the day on
        // top without scrolling (onScrolledTo: the first commit's TripPlanHandler 11).
        val chosen = selected.value as DateHolder2?
        val follow: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
            val index = shown.indexOfFirst { it is TripDay && it.date == chosen?.date }
            if (chosen?.scrollTo == true && index >= 0) listState.scrollToItem(index)
            androidx.compose.runtime.snapshotFlow { listState.firstVisibleItemIndex }.drop(1).collect { first ->
                (shown.take(first + 1).lastOrNull { it is TripDay } as TripDay?)?.date?.takeIf { it != (selected.value as DateHolder2?)?.date }
                    ?.let { (onScrolledTo as Function1<Any?, *>)(it) }
            }
        }
        val dayRows = shown.mapIndexedNotNull { i, row -> (row as? TripDay)?.let { i to it.date } }
        Effects.launchedEffect(composer, chosen to dayRows, follow as Function2<*, *, *>)
        return Unit
    }
}

/**
 * What lies behind the schedule's sheet (SheetOverlayContent of ReviewFormContent; declared nowhere): the first commit's
 * is a map of the day's places (its camera, markers and my-location); the map composables it calls exist nowhere, so
 * this is the explore tab's map placeholder (a plain box).
 */
class SheetOverlayContent(
    private val camera: CameraPositionState, private val locationRequested: Boolean, private val onPoi: Function1<*, *>, private val listPadding: androidx.compose.runtime.MutableState<*>,
    private val onMyLocation: Function0<*>, private val viewModel: DataSourceHelper, private val times: androidx.compose.runtime.State<*>, private val options: ScreenOptions?,
    private val onPlace: Function1<*, *>, private val tab: androidx.compose.runtime.State<*>, private val scope: kotlinx.coroutines.CoroutineScope,
    private val listState: androidx.compose.foundation.lazy.LazyListState, private val total: androidx.compose.runtime.State<*>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        MapComposablesScreens.MapPlaceholder(0, composer as androidx.compose.runtime.Composer)
        return Unit
    }
}
