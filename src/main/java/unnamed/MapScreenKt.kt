package unnamed

import androidx.compose.ui.Modifier

/**
 * Hosts the map inside a bottom sheet scaffold, with a top bar that is shown only while
 * sheetVisible is false.
 *
 * Hand-lowered (no Compose compiler plugin in this build): the first commit's source-form body, with the parts it calls
 * written in MapScreenParts.kt. The map (MapContent, below) is the MapRendering stand-in with ComposableLambdaWrapper's
 * default branch as its content (its camera and markers); the route line (ComposeBodyLambda 10) stays out. The
 * parameters only the map reads (onSettings, onMarkerClick, onCameraMove, onPlaceSelected, isEnabled, stateHolder; the
 * style, zoom level and peek height; the map categories) go: nothing here hands them in.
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
        val startState = ComposeJavaJoins.collectAsState(viewModel.startFlow, impl, 0)
        val start = startState.value as RouteFinderLocation?
        val endState = ComposeJavaJoins.collectAsState(viewModel.endFlow, impl, 0)
        val end = endState.value as RouteFinderLocation?
        val travelMode = ComposeJavaJoins.collectAsState(viewModel.travelModeFlow, impl, 0).value as TravelMode
        val selectedStep = ComposeJavaJoins.collectAsState(viewModel.selectedStepFlow, impl, 0).value as RoutePath?
        val stepsState = ComposeJavaJoins.collectAsState(viewModel.stepsFlow, impl, 0)
        val steps = stepsState.value as List<RouteSectionUiModel>
        val selectedRoute = ComposeJavaJoins.collectAsState(viewModel.selectedRouteFlow, impl, 0)
        val mapBounds = ComposeJavaJoins.collectAsState(viewModel.mapBoundsFlow, impl, 0)

        // This flag is shared with MapContent and MapTopBar. It also drives the top bar and the back handling.
        var remembered = impl.rememberedValue()
        if (remembered === androidx.compose.runtime.Composer.Empty) {
            remembered = arrayOf(
                androidx.compose.runtime.mutableStateOf(false),
                androidx.compose.runtime.mutableStateOf(PathFilter.ALL),
                androidx.compose.foundation.lazy.LazyListState(),
                CameraPositionState(null),
            )
            impl.updateRememberedValue(remembered)
        }
        val sheetVisible = (remembered as Array<*>)[0] as androidx.compose.runtime.MutableState<Boolean>
        val selectedMode = remembered[1] as androidx.compose.runtime.MutableState<PathFilter>
        val listState = remembered[2] as ListState
        val cameraPositionState = remembered[3] as CameraPositionState

        val companion = Modifier.Companion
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
            { c: UiComposer -> MapContent(cameraPositionState, mapBounds, null, stepsState, selectedRoute, startState, endState, sheetVisible, c) },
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

/**
 * The route finder's map (declared nowhere; written from showMapScreen's call): the map (the MapRendering stand-in) with
 * ComposableLambdaWrapper's default branch (ComposableLambdaWrapperScreens) as its content: the camera fitted to
 * [mapBounds] (again each time [sheetVisible] changes) or moved to [stateHolder] (none: showMapScreen is handed none),
 * the start and end markers, the chosen route's sections (lines and stations) from [steps], and [selectedRoute]'s
 * location marker (the view model never sets it).
 */
fun MapContent(
    camera: CameraPositionState, mapBounds: androidx.compose.runtime.State<*>, stateHolder: GeoLocation?, steps: androidx.compose.runtime.State<*>,
    selectedRoute: androidx.compose.runtime.State<*>, start: androidx.compose.runtime.State<*>, end: androidx.compose.runtime.State<*>,
    sheetVisible: androidx.compose.runtime.MutableState<Boolean>, composer: UiComposer,
) = MapContent.render(null, ComposableLambdaWrapperScreens(sheetVisible, mapBounds, camera, stateHolder, steps, selectedRoute, start, end, 3), composer, 0)
