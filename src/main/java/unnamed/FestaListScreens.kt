package unnamed

import android.content.Intent
import androidx.compose.ui.Modifier
import com.bridero.kint5.R
import com.bridero.kint5.feature.festa.FestaListActivity
import com.bridero.kint5.feature.region.RegionSelectActivity
import com.bridero.kint5.data.network.graphql.festa.FestaApiModel
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.mutableStateOf
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.DayOfWeek
import java.time.format.DateTimeFormatter
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// FestaListLambda's callees. Their bodies exist nowhere in the tree; each is the shortest that does what its name
// and its call site say (listed for the README as guessed bodies).

/** The list's item: FestaItemUiModel (item.id is the festa id). */
typealias FestaItem = FestaItemUiModel

/** The screen's theme call (colors, shapes, typography, content): AccountEditParts' join of it, AppThemes.wrap. */
operator fun ProvideLocalsComposable.invoke(colors: Any?, shapes: Any?, typography: Any?, content: Function2<*, *, *>, composer: Composer, changed: Int) =
    provide(colors, shapes, typography, content, composer, changed)

/** The screen's screen-view tracking, as the other screens call it (AnalyticsUtils.trackScreen). */
fun AnalyticsTrack(analytics: AnalyticsTracker2, screenClass: String, screenType: ScreenType, path: String?, composer: Composer, changed: Int, defaults: Int) =
    AnalyticsUtils.trackScreen(analytics, screenClass, screenType, path, composer, changed, defaults)

/** A click logged under the screen's tracker. */
object PageTrackUtils {
    @JvmStatic fun trackClick(source: HasUserInteraction, action: String) = AnalyticsTracker3.track(source, action)
}

/** An item action (the scrap button) logged with the item and its type. */
fun trackItemAction(activity: FestaListActivity, itemId: String, itemType: String) =
    activity.logEvent("스크랩", "item_id" to itemId, "item_type" to itemType)

/** The navigator's forms the screen calls: start an intent, open a path (the second argument is unused). */
fun IntentNavigator.startActivity(intent: Intent): Unit = navigate(intent)
fun IntentNavigator.openPath(path: String?, options: Any?): Unit = openPath(path)

/** The screen's header actions (FestaListActions: 0 back, 1 the region picker, 2 search, 3 the navigation menu). */
typealias FestaListActionLambda = FestaListActions

/** A header click logged under the screen's tracker. */
object ClickLogger {
    @JvmStatic fun logClick(source: HasUserInteraction, action: String) = AnalyticsTracker3.track(source, action)
}

/** One-argument activity callbacks: 22 the date picked in the festa list's calendar (the view model's onSelectedDateChange, DispatchFunction 13). */
class ActivityFunctionLambda(@JvmField val activity: Any, @JvmField val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            else -> DispatchFunction((activity as FestaListActivity).festaViewModel(), 13).invoke(p1)
        }
    }
}

/** After sign-in: the item's scrap state set to the selection. */
class FestaItemAuthLambda(
    @JvmField val activity: FestaListActivity,
    @JvmField val item: FestaItem,
    @JvmField val selected: Boolean,
    @JvmField val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        item.isScrapped = selected
    }
}

/**
 * The list's scaffold: a top bar with back, the title (the region; tapping it opens the region picker), search,
 * the navigation menu and the map, then the first commit's list content (ContentSectionLambda 0), or the empty view.
 */
@Suppress("UNUSED_PARAMETER")
fun FestaListScaffold(
    onBack: Function0<Unit>,
    onRegionClick: Function0<Unit>,
    onMapClick: Function2<Any?, Any?, Unit>,
    onSearch: Function0<Unit>,
    onMenu: Function0<Unit>,
    onItemClick: Function2<Any?, Any?, Unit>,
    onItemAction: Function2<Any?, Any?, Unit>,
    onDateSelected: Function1<Any?, Unit>,
    modifier: Any?,
    composer: Composer,
    changed: Int,
) {
    composer.startReplaceGroup(-1544023721)
    val columnPolicy = ColumnPolicies.columnPolicy(LayoutAlignment.columnArrangement, Alignments.start, composer, 0)
    val columnHash = composer.compoundKeyHash.hashCode()
    val columnLocals = composer.currentCompositionLocalMap()
    val columnMaterialized = ModifierMaterializer.materialize(composer, Modifier.Companion.then(SpacerModifiers.fillMaxSizeElement))
    composer.startReusableNode()
    if (composer.inserting) composer.createNode(NodeSetters.nodeFactory) else composer.useNode()
    NodeUpdaters.update(composer, columnPolicy, NodeSetters.setMeasurePolicy)
    NodeUpdaters.update(composer, columnLocals, NodeSetters.setLocals)
    NodeUpdaters.updateKeyHash(composer, columnHash, NodeSetters.setKeyHash)
    NodeUpdaters.reconcile(composer, NodeSetters.initNode)
    NodeUpdaters.update(composer, columnMaterialized, NodeSetters.setModifier)
    val activity = (onRegionClick as FestaListActions).activity
    // The title bar (DispatchingLambda4 5): the region's name, back, the region picker, search, the menu.
    val regionData = ComposeJavaJoins.collectAsState(activity.festaViewModel().regionData, composer, 0)
    DispatchingLambda4Screens(onBack, onRegionClick, onSearch, onMenu, regionData, 5).invoke(composer, 0)
    // The list's date: its date header (ContentSectionLambda's, ComposeHelpers3.DateSelectionRow) shows it; "날짜 선택"
    // opens the calendar, where a newly picked day becomes the list's date (onDateSelected) and closes it.
    val date = ComposeJavaJoins.collectAsState(activity.festaViewModel().selectedDate, composer, 0).value as LocalDate
    // The calendar's state: the date it opened on, or null while it is closed.
    var picking = composer.rememberedValue()
    if (picking === Composer.Empty) {
        picking = mutableStateOf<LocalDate?>(null)
        composer.updateRememberedValue(picking)
    }
    picking as MutableState<LocalDate?>
    val toggleCalendar: () -> Unit = { picking.value = if (picking.value == null) date else null }
    val festas = ComposeJavaJoins.collectAsState(activity.festaViewModel().festas, composer, 0).value as List<FestaApiModel>
    // The header's map: the listed festas on the content map (FestaListLambda 2).
    val openMap: () -> Unit = { onMapClick.invoke(festas.map { it.resourceId }, emptyList<Any?>()) }
    val mapLabel = ComposeJavaJoins.stringResource(R.string.search_result_view_map, composer)
    ScreenComponents.DialogActionButton(openMap, null, 0L, true, ComposeJavaJoins.rememberLambda(-1544023728, sc(mapLabel, 5), composer), composer, 0, 0xe)
    if (festas.isEmpty()) {
        composer.startReplaceGroup(-1544023726)
        ScreenComponents.FestaEmptyView(Modifier.Companion, composer, 0)
        composer.endReplaceGroup()
    }
    // The list (ContentSectionLambda 0): the picked date's week, the sticky date header, then a row per festa; the
    // calendar sheet opens below it.
    var paged = composer.rememberedValue()
    if (paged === Composer.Empty) {
        paged = activity.festaViewModel().festas.map { list -> PagingData.from(list.map { it.toItem() }) }
        composer.updateRememberedValue(paged)
    }
    val items = PoiListComposeJoins.pagingItems(paged as Flow<*>, composer)
    val week = listOf(LeftSelectOption.INSTANCE) + (0L..6L).map { DateOptionItem(date.with(DayOfWeek.MONDAY).plusDays(it)) } + TrailingOption
    // (while the calendar is open, the list keeps its top: the week and the date header)
    MeComposeJoins.lazyColumn(
        if (picking.value != null) Modifier.Companion.heightIn(max = 200.dp) else TopBarComponents.weight(1.0f),
        ContentSectionLambda(
            items, date, week, DateTimeFormatter.ofPattern("d"), onDateSelected, toggleCalendar, FestivalCard.dateFormatter.format(date),
            picking, onItemClick, onItemAction,
        ),
        composer,
    )
    val opened = picking.value
    if (opened != null) {
        composer.startReplaceGroup(-1544023729)
        val shown = opened.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        // The calendar sheet (ComposeContentLambda2 13): its title, the date it opened on, then the calendar.
        val calendar = PoiListComposeJoins.rememberDatePickerState(shown, composer)
        ComposeContentLambda2Screens(FestivalCard.dateFormatter, opened, calendar, 13).invoke(composer, 3)
        val picked = calendar.selectedDateMillis
        if (picked != null && picked != shown) {
            onDateSelected.invoke(Instant.ofEpochMilli(picked).atZone(ZoneOffset.UTC).toLocalDate())
            picking.value = null
        }
        composer.endReplaceGroup()
    }
    composer.end(true)
    composer.endReplaceGroup()
}

/**
 * The list's status line: the date picked, at the foot of the screen (its body exists nowhere; FestaListLambda draws it
 * after the scaffold, in the same root, so it keeps clear of the scaffold's top bar).
 */
fun FestaListStatusBar(viewModel: FestaViewModel, composer: Composer, changed: Int) {
    val date = ComposeJavaJoins.collectAsState(viewModel.selectedDate, composer, 0).value as LocalDate
    TextComposables.text(
        date.toString(), Modifier.Companion.fillMaxSize().wrapContentSize(Alignment.BottomCenter).padding(8.dp), ThemeHelpers.colors(composer).subtitleColor, 0L, 0L, null, 0L, 0, false, 0, 0,
        ThemeHelpers.typography(composer).bodyStyle, composer, 0, 0, 131068
    )
}

/**
 * A title bar (DispatchingLambda4 3 and 5 call it; its body exists nowhere): back, the title (a tap runs
 * [onTitle]; empty until it is known), then [onSearch] and [onMenu], in one row.
 */
fun TitledScreen(title: String?, onBack: Function0<Unit>, onTitle: Function0<Unit>, onSearch: Function0<Unit>, onMenu: Function0<Unit>, composer: Composer, changed: Int) {
    composer.startReplaceGroup(-1544023730)
    val rowPolicy = RowPolicies.rowMeasurePolicy(LayoutAlignment.rowStart, Alignment.CenterVertically, composer, 0)
    val rowHash = composer.compoundKeyHash.hashCode()
    val rowLocals = composer.currentCompositionLocalMap()
    val rowMaterialized = ModifierMaterializer.materialize(composer, SizeJoins.c(Modifier.Companion, 1.0f))
    composer.startReusableNode()
    if (composer.inserting) composer.createNode(NodeSetters.nodeFactory) else composer.useNode()
    NodeUpdaters.update(composer, rowPolicy, NodeSetters.setMeasurePolicy)
    NodeUpdaters.update(composer, rowLocals, NodeSetters.setLocals)
    NodeUpdaters.updateKeyHash(composer, rowHash, NodeSetters.setKeyHash)
    NodeUpdaters.reconcile(composer, NodeSetters.initNode)
    NodeUpdaters.update(composer, rowMaterialized, NodeSetters.setModifier)
    ScreenComponents.DialogActionButton(onBack, null, 0L, true, ComposeJavaJoins.rememberLambda(-1544023722, sc("<", 5), composer), composer, 0, 0xe)
    ScreenComponents.DialogActionButton(onTitle, null, 0L, true, ComposeJavaJoins.rememberLambda(-1544023723, sc(title.orEmpty(), 5), composer), composer, 0, 0xe)
    ScreenComponents.DialogActionButton(onSearch, null, 0L, true, ComposeJavaJoins.rememberLambda(-1544023724, sc("search", 5), composer), composer, 0, 0xe)
    ScreenComponents.DialogActionButton(onMenu, null, 0L, true, ComposeJavaJoins.rememberLambda(-1544023725, sc("menu", 5), composer), composer, 0, 0xe)
    composer.end(true)
    composer.endReplaceGroup()
}
