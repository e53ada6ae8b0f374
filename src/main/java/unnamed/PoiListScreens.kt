package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import com.bridero.kint5.R
import com.bridero.kint5.feature.poi.PoiListActivity

// PoiListLambda's callees. Their bodies exist nowhere in the tree; each is the shortest that does what its name
// and its call site say (listed for the README as guessed bodies).

/** The navigator's POI detail under the screen's name. */
fun IntentNavigator.openPoiDetail(poiId: String) = openPoi(poiId)

/** The category as the analytics events name it. */
object CategoryMapper {
    @JvmStatic fun toAnalyticsValue(category: CategoryType?): String? = category?.value?.lowercase()
}

/** An item action (the scrap button) logged with the item and its type. */
object PoiAnalytics {
    @JvmStatic fun logItemAction(logger: AnalyticsTracker3, itemId: String, itemType: String?) =
        logger.track("스크랩", "item_id" to itemId, "item_type" to itemType)
}

/** Runs the action once when the screen enters the composition. */
object ScreenEffects {
    @JvmStatic
    fun onEnter(action: Function0<*>, composer: Composer, changed: Int) =
        ComposeJavaJoins.launchedEffect(Unit, { _: Any?, _: Any? -> action.invoke(); Unit }, composer, 0)
}

/** After sign-in: the scrap change is logged under the screen's tracker (the scrap request exists nowhere). */
class ScrapToggleAction(
    @JvmField val activity: PoiListActivity,
    @JvmField val item: PoiItem,
    @JvmField val checked: Boolean,
    @JvmField val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        activity.eventLogger().track(if (checked) "스크랩추가" else "스크랩해제", "item_id" to item.id)
    }
}

/** The screen's actions: 1 back (finish), 2 on entering (clears the selection), 3 and 4 header clicks (logged). */
class PoiListAction(@JvmField val activity: PoiListActivity, @JvmField val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            1 -> activity.finish()
            2 -> activity.viewModel().selectionState.value = null
            3 -> activity.eventLogger().track("header_검색")
            else -> activity.eventLogger().track("header_정렬")
        }
    }
}

/** The screen's pickers: 0 selects an entry (the view model's selection); 1 to 3 log the picked value. */
class PoiListCallback(@JvmField val activity: PoiListActivity, @JvmField val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> activity.viewModel().selectionState.value = p1
            else -> activity.eventLogger().track("filter_$kind", "value" to p1)
        }
    }
}

/** PoiListLambda 2 calls the screen under this name. */
typealias PoiListScreen = PoiScreenComposables

/**
 * The list screen (its body exists nowhere; ArgumentBinder restarts it): a top bar with back and the list's title (its
 * category's screen name), the map, the region's category chips (ComposeChipList 1), the places of the query (the
 * view model's pages; a place opens its detail), and the region's load failure.
 */
object PoiScreenComposables {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun content(
        onBack: Function0<*>, onOpenMap: Function2<*, *, *>, onAction3: Function0<*>, onAction4: Function0<*>,
        onCallback3: Function1<*, *>, onSelectPoi: Function2<*, *, *>, onToggleScrap: Function2<*, *, *>,
        onCallback0: Function1<*, *>, onCallback1: Function1<*, *>, onCallback2: Function1<*, *>,
        viewModel: PoiViewModel?, composer: Composer, changed: Int,
    ) {
        composer.startRestartGroup(-2129577509)
        val model = viewModel ?: (onBack as PoiListAction).activity.viewModel()
        val columnPolicy = ColumnPolicies.columnPolicy(LayoutAlignment.columnArrangement, Alignments.start, composer, 0)
        val columnHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap()
        val columnMaterialized = ModifierMaterializer.materialize(
            composer, Modifier.Companion.then(SpacerModifiers.fillMaxSizeElement).verticalScroll(ComposeJavaJoins.rememberScrollState(composer))
        )
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(NodeSetters.nodeFactory) else composer.useNode()
        NodeUpdaters.update(composer, columnPolicy, NodeSetters.setMeasurePolicy)
        NodeUpdaters.update(composer, columnLocals, NodeSetters.setLocals)
        NodeUpdaters.updateKeyHash(composer, columnHash, NodeSetters.setKeyHash)
        NodeUpdaters.reconcile(composer, NodeSetters.initNode)
        NodeUpdaters.update(composer, columnMaterialized, NodeSetters.setModifier)
        ScreenComponents.DialogActionButton(onBack, null, 0L, true, ComposeJavaJoins.rememberLambda(-2129577510, sc("<", 5), composer), composer, 0, 0xe)
        TextComposables.text(
            model.screenType().screenName, null, ThemeHelpers.colors(composer).titleColor,
            0L, 0L, null, 0L, 0, false, 0, 0, ThemeHelpers.typography(composer).headingStyle, composer, 0, 0, 131070
        )
        val places = PoiListComposeJoins.pagingItems(model.pagedItems, composer)
        val loaded = (0 until places.itemCount).mapNotNull { places.peek(it) as PoiItem? }
        // The list's places on the content map (PoiListLambda 3).
        val openMap: () -> Unit = { (onOpenMap as Function2<Any?, Any?, Any?>).invoke(loaded.map { it.id }, emptyList<Any?>()) }
        val mapLabel = ComposeJavaJoins.stringResource(R.string.search_result_view_map, composer)
        ScreenComponents.DialogActionButton(openMap, null, 0L, true, ComposeJavaJoins.rememberLambda(-2129577511, sc(mapLabel, 5), composer), composer, 0, 0xe)
        val regionContent = ComposeJavaJoins.collectAsState(model.regionContent, null, composer, 0).value as PoiCategoriesState?
        val uiState = ComposeJavaJoins.collectAsState(model.uiState, composer, 0)
        ComposeChipListScreens(
            model, mutableStateOf<Any?>(regionContent?.categories.orEmpty()), mutableStateOf<Any?>((uiState.value as RegionId).selectedCategory), uiState as MutableState<Any?>
        ).invoke(composer, 3)
        composer.startReplaceGroup(-2129577512)
        for (index in 0 until places.itemCount) {
            val place = places.get(index) as PoiItem? ?: continue
            TextComposables.text(
                place.title, Modifier.Companion.clickable { (onSelectPoi as Function2<Any?, Any?, Any?>).invoke(place, index) },
                ThemeHelpers.colors(composer).titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, ThemeHelpers.typography(composer).bodyStyle, composer, 0, 0, 131068
            )
        }
        composer.endReplaceGroup()
        if (ComposeJavaJoins.collectAsState(model.selectedTabState, composer, 0).value is Throwable) {
            composer.startReplaceGroup(-2129577513)
            TextComposables.text(
                ComposeJavaJoins.stringResource(R.string.error_general_message, composer), null, ThemeHelpers.colors(composer).subtitleColor,
                0L, 0L, null, 0L, 0, false, 0, 0, ThemeHelpers.typography(composer).bodyStyle, composer, 0, 0, 131070
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-2129577514)
            composer.endReplaceGroup()
        }
        composer.end(true)
        composer.endRestartGroup()?.let {
            it.updateBlock = ArgumentBinder(
                onBack, onOpenMap, onAction3, onAction4, onCallback3, onSelectPoi, onToggleScrap, onCallback0, onCallback1, onCallback2, model, changed, 0
            )
        }
    }
}

/** The region's category chips: each a tap target in the title colour when picked ([onClick] with the chip). */
object CategoryChipRow {
    @JvmStatic
    fun render(items: List<*>, selected: CategorySelection?, onClick: Function2<*, *, *>, composer: Composer, changed: Int) {
        composer.startRestartGroup(-2129577515)
        val rowPolicy = RowPolicies.rowMeasurePolicy(Spacings.spacedBy(8.0f), Alignments.top, composer, 0)
        val rowHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentCompositionLocalMap()
        val rowMaterialized = ModifierMaterializer.materialize(composer, Modifier.Companion.horizontalScroll(ComposeJavaJoins.rememberScrollState(composer)))
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(NodeSetters.nodeFactory) else composer.useNode()
        NodeUpdaters.update(composer, rowPolicy, NodeSetters.setMeasurePolicy)
        NodeUpdaters.update(composer, rowLocals, NodeSetters.setLocals)
        NodeUpdaters.updateKeyHash(composer, rowHash, NodeSetters.setKeyHash)
        NodeUpdaters.reconcile(composer, NodeSetters.initNode)
        NodeUpdaters.update(composer, rowMaterialized, NodeSetters.setModifier)
        for (item in items) {
            val chip = item as CategorySelection
            val color = if (chip.id == selected?.id) ThemeHelpers.colors(composer).titleColor else ThemeHelpers.colors(composer).subtitleColor
            TextComposables.text(
                chip.name, Modifier.Companion.clickable { (onClick as Function2<Any?, Any?, Any?>).invoke(chip, chip.id == selected?.id) },
                color, 0L, 0L, null, 0L, 0, false, 0, 0, ThemeHelpers.typography(composer).bodyStyle, composer, 0, 0, 131068
            )
        }
        composer.end(true)
        composer.endRestartGroup()?.let { it.updateBlock = { c: Composer, _: Int -> render(items, selected, onClick, c, changed or 1); Unit } }
    }
}
