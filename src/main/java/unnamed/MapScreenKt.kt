package unnamed

/**
 * Hosts the map inside a bottom sheet scaffold, with a top bar that is shown only while
 * sheetVisible is false.
 *
 * Hand-lowered (no Compose compiler plugin in this build): the first commit's source-form body, with the parts it calls
 * written in MapScreenParts.kt. The map itself (MapContent, in no file: the Google map with the route line,
 * ComposeBodyLambda 10, and its camera and markers, ComposableLambdaWrapper's default branch) needs maps-compose, which
 * is not in the build: the scaffold's content slot stays empty, and the parameters only the map reads (onSettings,
 * onMarkerClick, onCameraMove, onPlaceSelected, isEnabled, stateHolder; the camera state, style, zoom level and peek
 * height; the map categories) go with it.
 */
fun showMapScreen(
    onBack: () -> Unit,
    viewModel: DirectionsViewModel,
    composer: UiComposer,
    changed: Int,
) {
    val impl = composer
    impl.startRestartGroup(-1853214460)
    if (impl.shouldExecute(changed and 1, true)) {
        val routes = ComposeJavaJoins.collectAsState(viewModel.routesFlow, impl, 0).value as ReviewKey
        val sheet = ComposeJavaJoins.collectAsState(viewModel.sheetFlow, impl, 0).value as SheetState
        val start = ComposeJavaJoins.collectAsState(viewModel.startFlow, impl, 0).value as RouteFinderLocation?
        val end = ComposeJavaJoins.collectAsState(viewModel.endFlow, impl, 0).value as RouteFinderLocation?
        val travelMode = ComposeJavaJoins.collectAsState(viewModel.travelModeFlow, impl, 0).value as TravelMode
        val selectedStep = ComposeJavaJoins.collectAsState(viewModel.selectedStepFlow, impl, 0).value as RoutePath?
        val steps = ComposeJavaJoins.collectAsState(viewModel.stepsFlow, impl, 0).value as List<RouteSectionUiModel>

        // This flag is shared with MapContent and MapTopBar. It also drives the top bar and the back handling.
        var remembered = impl.rememberedValue()
        if (remembered === androidx.compose.runtime.Composer.Empty) {
            remembered = arrayOf(
                androidx.compose.runtime.mutableStateOf(false),
                androidx.compose.runtime.mutableStateOf(PathFilter.ALL),
                androidx.compose.foundation.lazy.LazyListState(),
            )
            impl.updateRememberedValue(remembered)
        }
        val sheetVisible = (remembered as Array<*>)[0] as androidx.compose.runtime.MutableState<Boolean>
        val selectedMode = remembered[1] as androidx.compose.runtime.MutableState<PathFilter>
        val listState = remembered[2] as ListState

        val companion = Modifier2.Companion
        val columnPolicy = ColumnPolicies.columnPolicy(LayoutAlignment.columnArrangement, Alignments.start, impl, 0)
        val columnHash = impl.compoundKeyHash.hashCode()
        val columnLocals = impl.currentCompositionLocalMap()
        val columnMaterialized = ModifierMaterializer.materialize(impl, companion.then(SpacerModifiers.fillMaxSizeElement))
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
        // The top bar is hidden while the sheet is visible, so the two never show at the same time.
        if (!sheetVisible.value) {
            impl.startReplaceGroup(-1853214459)
            MapTopBar(viewModel, selectedMode, listState, onBack, start, end, travelMode, sheetVisible, routes, impl)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(-1853214458)
            impl.endReplaceGroup()
        }
        MapBottomSheetScaffold(
            { c: UiComposer -> SheetHeader(selectedStep, travelMode, c) },
            { c: UiComposer -> SheetContent(selectedStep, steps, start, end, c) },
            sheet,
            DispatchLambda2(viewModel, 7),
            impl,
        )
        impl.end(true)

        // This is enabled only while the sheet is visible. Back then hides the sheet instead of
        // reaching any outer handler.
        ExploreComposeJoins.backHandler(sheetVisible.value, { sheetVisible.value = false }, impl)

        // Changing the selected mode jumps the list back to its first item.
        val scrollToTop: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { listState.scrollToItem(0, 0) }
        ComposeJavaJoins.launchedEffect(selectedMode.value, scrollToTop as Function2<*, *, *>, impl, 0)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ ->
            showMapScreen(onBack, viewModel, c, changed or 1)
            Unit
        }
    }
}
