package unnamed

import androidx.compose.foundation.clickable
import com.bridero.kint5.R
import com.bridero.kint5.feature.directions.RouteFinderActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * RouteFinderActivity's content: kind 0 wraps kind 1 in the app theme; kind 1 is the route finder:
 * the destination, the origin (none when [isAutomatic]: the current location is used), the travel modes with the
 * routes found for the chosen one, and the close action (MultiCaseFunction0 27).
 */
class RouteFinderContent(val isAutomatic: Boolean, val activity: RouteFinderActivity, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val impl = p1 as UiComposer
        val changed = p2 as Int
        if (!impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
            impl.skipToGroupEnd()
            return Unit
        }
        when (kind) {
            0 -> AppTheme.Content(null, null, null, ComposeJavaJoins.rememberLambda(246315819, RouteFinderContent(isAutomatic, activity, 1), impl), impl, 3072)
            else -> {
                val viewModel = activity.viewModel
                val end = ComposeJavaJoins.collectAsState(viewModel.endFlow, impl, 0).value as RouteFinderLocation?
                val start = ComposeJavaJoins.collectAsState(viewModel.startFlow, impl, 0).value as RouteFinderLocation?
                val companion = Modifier2.Companion
                val columnModifier = Typography2.symmetricPadding(SpacerModifiers.fillMaxWidth(companion, 1.0f), 20.0f, 0.0f, 2)
                val columnPolicy = ColumnPolicies.columnPolicy(LayoutAlignment.columnArrangement, Alignments.start, impl, 0)
                val columnHash = impl.compoundKeyHash.hashCode()
                val columnLocals = impl.currentCompositionLocalMap()
                val columnMaterialized = ModifierMaterializer.materialize(impl, columnModifier)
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
                TextComposables.text(
                    StringResources.stringResource(R.string.kint5_common_get_directions, impl), SpacerModifiers.fillMaxWidth(companion, 1.0f),
                    ThemeHelpers.colors(impl).titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, ThemeHelpers.typography(impl).headingStyle,
                    impl, 48, 0, 131064
                )
                xh4.e(impl, SpacerModifiers.height(companion, 12.0f))
                if (!isAutomatic && start != null) {
                    impl.startReplaceGroup(246315820)
                    TextComposables.text(
                        start.name, companion, ThemeHelpers.colors(impl).subtitleColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                        ThemeHelpers.typography(impl).bodyStyle, impl, 48, 0, 131064
                    )
                    impl.endReplaceGroup()
                } else {
                    impl.startReplaceGroup(246315821)
                    impl.endReplaceGroup()
                }
                TextComposables.text(
                    end?.name ?: "", companion, ThemeHelpers.colors(impl).titleColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ThemeHelpers.typography(impl).bodyStyle, impl, 48, 0, 131064
                )
                // Once the screen starts, SuspendTask 6 loads the transit and the walking routes (the origin is given or
                // the last location is used: no permission request); the routes of the chosen travel mode are listed.
                if (impl.rememberedValue() === androidx.compose.runtime.Composer.Empty) {
                    val granted = androidx.compose.runtime.mutableStateOf(false)
                    impl.updateRememberedValue(granted)
                    activity.lifecycleScope.launch { SuspendTaskKinds(6, false, activity, null, granted).run(this) }
                }
                val mode = ComposeJavaJoins.collectAsState(viewModel.travelModeFlow, impl, 0).value as TravelMode
                val routes = ComposeJavaJoins.collectAsState(viewModel.routesFlow, impl, 0).value
                for (each in TravelMode.entries) {
                    xh4.e(impl, SpacerModifiers.height(companion, 8.0f))
                    TextComposables.text(
                        (if (each == mode) "✓ " else "") + each.name, companion.clickable(onClick = { viewModel.selectTravelMode(each) }),
                        ThemeHelpers.colors(impl).titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, ThemeHelpers.typography(impl).bodyStyle, impl, 0, 0, 131064
                    )
                }
                xh4.e(impl, SpacerModifiers.height(companion, 8.0f))
                val close = MultiCaseFunction0(activity, 27)
                TextComposables.text(
                    StringResources.stringResource(R.string.kint5_common_cancel, impl), companion.clickable(onClick = { close.invoke(); Unit }),
                    ThemeHelpers.colors(impl).subtitleColor, 0L, 0L, null, 0L, 0, false, 0, 0, ThemeHelpers.typography(impl).bodyStyle,
                    impl, 0, 0, 131064
                )
                // The walking route chosen (selectRoute): its line and steps belong to the map and its sheet, which the
                // first commit's screen (MapScreenKt) draws with parts that exist nowhere.
                val chosen = ComposeJavaJoins.collectAsState(viewModel.selectedStepFlow, impl, 0).value as RoutePath?
                if (mode == TravelMode.WALK && chosen != null) {
                    impl.startReplaceGroup(246315822)
                    xh4.e(impl, SpacerModifiers.height(companion, 8.0f))
                    TextComposables.text(
                        "${chosen.totalTimeInMinutes} min · ${chosen.totalDistanceInMeters} m" + (chosen.pathType?.let { " · $it" } ?: ""), companion,
                        ThemeHelpers.colors(impl).titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, ThemeHelpers.typography(impl).bodyStyle, impl, 48, 0, 131064
                    )
                    impl.endReplaceGroup()
                } else {
                    impl.startReplaceGroup(246315823)
                    impl.endReplaceGroup()
                }
                // The route panel (BaseDaoScreens.RouteDetailsPanel): the transit routes under their type filter, the walking
                // route's loading and error states; a route chosen from the list is selected.
                var filterValue = impl.rememberedValue()
                if (filterValue === androidx.compose.runtime.Composer.Empty) {
                    filterValue = androidx.compose.runtime.mutableStateOf(PathFilter.ALL)
                    impl.updateRememberedValue(filterValue)
                }
                val filter = filterValue as androidx.compose.runtime.MutableState<PathFilter>
                var listValue = impl.rememberedValue()
                if (listValue === androidx.compose.runtime.Composer.Empty) {
                    listValue = androidx.compose.foundation.lazy.LazyListState()
                    impl.updateRememberedValue(listValue)
                }
                xh4.e(impl, SpacerModifiers.height(companion, 8.0f))
                BaseDaoScreens.RouteDetailsPanel(
                    { chosenFilter: Any? -> filter.value = chosenFilter as PathFilter },
                    { _: Any?, route: Any? -> viewModel.selectRoute(RouteFinderResult(listOf(route as RoutePath))) },
                    mode, start, filter.value, listValue as ListState, routes as ReviewKey, impl, 0,
                )
                impl.end(true)
            }
        }
        return Unit
    }
}
