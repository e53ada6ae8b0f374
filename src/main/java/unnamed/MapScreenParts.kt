package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import com.bridero.kint5.R

// The parts MapScreenKt.showMapScreen calls, declared nowhere in the tree: written from its call (hand-lowered).

/** Opens a column node in [modifier]; the caller closes it with `end(true)`. */
private fun column(modifier: Modifier, impl: UiComposer) {
    val columnPolicy = ColumnPolicies.columnPolicy(LayoutAlignment.columnArrangement, Alignments.start, impl, 0)
    val columnHash = impl.compoundKeyHash.hashCode()
    val columnLocals = impl.currentCompositionLocalMap()
    val columnMaterialized = ModifierMaterializer.materialize(impl, modifier)
    impl.startReusableNode()
    if (impl.inserting) {
        impl.createNode(NodeSetters.nodeFactory)
    } else {
        impl.useNode()
    }
    NodeUpdaters.update(impl, columnPolicy, NodeSetters.setMeasurePolicy)
    NodeUpdaters.update(impl, columnLocals, NodeSetters.setLocals)
    NodeUpdaters.updateKeyHash(impl, columnHash, NodeSetters.setKeyHash)
    NodeUpdaters.reconcile(impl, NodeSetters.initNode)
    NodeUpdaters.update(impl, columnMaterialized, NodeSetters.setModifier)
}

private fun line(text: String, modifier: Modifier, heading: Boolean, impl: UiComposer) = TextComposables.text(
    text, modifier, ThemeHelpers.colors(impl).titleColor, 0L, 0L, null, 0L, 0, false, 0, 0,
    if (heading) ThemeHelpers.typography(impl).headingStyle else ThemeHelpers.typography(impl).bodyStyle, impl, 0, 0, 131064
)

/** A route's summary: its minutes, meters and type (as the route rows show it). */
private fun RoutePath.summary() = "$totalTimeInMinutes min · $totalDistanceInMeters m" + (pathType?.let { " · $it" } ?: "")

/**
 * The route finder's top bar: the header, the origin (none when the current location is used) and the destination, the
 * travel modes, cancel ([onBack]), then the route panel (BaseDaoScreens.RouteDetailsPanel) with the routes of the chosen
 * mode under [selectedMode]'s type filter; a route chosen from the list is selected and the sheet shows it
 * ([sheetVisible]), collapsed (CapturedLambda 0).
 */
fun MapTopBar(
    viewModel: DirectionsViewModel, selectedMode: androidx.compose.runtime.MutableState<PathFilter>, listState: ListState,
    onBack: () -> Unit, start: RouteFinderLocation?, end: RouteFinderLocation?, travelMode: TravelMode,
    sheetVisible: androidx.compose.runtime.MutableState<Boolean>, routes: ReviewKey, composer: UiComposer,
) {
    val impl = composer
    val companion = Modifier.Companion
    column(Typography2.symmetricPadding(SpacerModifiers.fillMaxWidth(companion, 1.0f), 20.0f, 0.0f, 2), impl)
    line(StringResources.stringResource(R.string.kint5_common_get_directions, impl), SpacerModifiers.fillMaxWidth(companion, 1.0f), true, impl)
    xh4.e(impl, SpacerModifiers.height(companion, 12.0f))
    if (start != null) {
        impl.startReplaceGroup(246315820)
        line(start.name, companion, false, impl)
        impl.endReplaceGroup()
    } else {
        impl.startReplaceGroup(246315821)
        impl.endReplaceGroup()
    }
    line(end?.name ?: "", companion, false, impl)
    for (each in TravelMode.entries) {
        xh4.e(impl, SpacerModifiers.height(companion, 8.0f))
        line((if (each == travelMode) "✓ " else "") + each.name, companion.clickable(onClick = { viewModel.selectTravelMode(each) }), false, impl)
    }
    xh4.e(impl, SpacerModifiers.height(companion, 8.0f))
    line(StringResources.stringResource(R.string.kint5_common_cancel, impl), companion.clickable(onClick = onBack), false, impl)
    xh4.e(impl, SpacerModifiers.height(companion, 8.0f))
    BaseDaoScreens.RouteDetailsPanel(
        { chosenFilter: Any? -> selectedMode.value = chosenFilter as PathFilter },
        CapturedLambda(sheetVisible, viewModel, { route: Any? -> viewModel.selectRoute(RouteFinderResult(listOf(route as RoutePath))) }, 0),
        travelMode, start, selectedMode.value, listState, routes, impl, 0,
    )
    impl.end(true)
}

/**
 * The map ([content]), then the bottom sheet under the top bar: [sheetHeader] (a click expands or collapses the sheet, and
 * the sheet's new state goes to [onSheetStateChange]), then, while expanded, [sheetContent]. It starts collapsed when
 * [sheetState] asks for it.
 */
fun MapBottomSheetScaffold(
    sheetHeader: (UiComposer) -> Unit, sheetContent: (UiComposer) -> Unit, sheetState: SheetState,
    onSheetStateChange: (Any?) -> Any?, content: (UiComposer) -> Unit, composer: UiComposer,
) {
    val impl = composer
    var expandedValue = impl.rememberedValue()
    if (expandedValue === androidx.compose.runtime.Composer.Empty) {
        expandedValue = androidx.compose.runtime.mutableStateOf(sheetState.anchor != SheetAnchor.COLLAPSED)
        impl.updateRememberedValue(expandedValue)
    }
    val expanded = expandedValue as androidx.compose.runtime.MutableState<Boolean>
    val companion = Modifier.Companion
    content(impl)
    val toggle = {
        expanded.value = !expanded.value
        onSheetStateChange(SheetPosition(if (expanded.value) SheetAnchor.UNSPECIFIED else SheetAnchor.COLLAPSED, false))
        Unit
    }
    column(Typography2.symmetricPadding(SpacerModifiers.fillMaxWidth(companion, 1.0f).clickable(onClick = toggle), 20.0f, 8.0f, 0), impl)
    sheetHeader(impl)
    impl.end(true)
    if (expanded.value) {
        impl.startReplaceGroup(-1853214457)
        sheetContent(impl)
        impl.endReplaceGroup()
    } else {
        impl.startReplaceGroup(-1853214456)
        impl.endReplaceGroup()
    }
}

/** The sheet's header: the chosen route's summary (none chosen yet: the travel mode). */
fun SheetHeader(selectedStep: RoutePath?, travelMode: TravelMode, composer: UiComposer) {
    line(selectedStep?.summary() ?: travelMode.name, Modifier.Companion, true, composer)
}

/** The sheet's content: the chosen route from [start] (or the current location) to [end], one line a section. */
fun SheetContent(
    selectedStep: RoutePath?, steps: List<RouteSectionUiModel>, start: RouteFinderLocation?,
    end: RouteFinderLocation?, composer: UiComposer,
) {
    val impl = composer
    val companion = Modifier.Companion
    column(Typography2.symmetricPadding(SpacerModifiers.fillMaxWidth(companion, 1.0f), 20.0f, 0.0f, 2), impl)
    if (selectedStep != null) {
        impl.startReplaceGroup(-1853214455)
        line(start?.name ?: "", companion, false, impl)
        for (step in steps) {
            val label = step.transportLabel(impl)
            line(listOf(step.type.name, label, step.name ?: "", "${step.duration} min · ${step.distance} m").filter { it.isNotEmpty() }.distinct().joinToString(" · "), companion, false, impl)
        }
        line(end?.name ?: "", companion, false, impl)
        impl.endReplaceGroup()
    } else {
        impl.startReplaceGroup(-1853214454)
        impl.endReplaceGroup()
    }
    impl.end(true)
}
