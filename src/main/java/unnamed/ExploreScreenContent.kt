/*
 * A composable lambda whose index picks its role: index 0 wraps an index-1 instance in
 * ThemeWrapper, and index 1 builds the explore screen for the HomeFragment. The explore body
 * collects the view model's UI state and remembers a coroutine scope, the selected location, two
 * sheet flags and the launch camera position. It then renders exactly one of three branches: a
 * Play Services notice, an unsupported-device notice with a setup effect, or the full ExploreRoute
 * with its callbacks, analytics and effects. Remembered slots are read by position, so the order
 * of rememberedValue calls must stay the same on every composition. Callbacks are rebuilt only
 * when the fragment, scope or launcher instance they capture changes.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.bridero.kint5.model.LaunchCameraPosition
import kotlinx.coroutines.CoroutineScope

class ExploreScreenContent(
    val homeFragment: HomeFragment,
    val index: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Both roles decode the composer and the changed bit flags the same way before they decide
     * whether to run or skip.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (index) {
            0 -> {
                val composer = composerArg as SlotComposer
                val changedFlags = changedArg as Int
                // Only the low two bits matter: flags 2 gives false, while 0, 1 or 3 give true;
                // bit 0 is passed on separately to shouldExecute.
                val parametersChanged = (changedFlags and 3) != 2
                if (composer.shouldExecute(changedFlags and 1, parametersChanged)) {
                    // Wraps the explore content (index 1) in the app theme
                    ThemeWrapper.wrap(
                        null,
                        null,
                        null,
                        ComposableLambdas.rememberLambda(1160535729, ExploreScreenContent(homeFragment, 1), composer),
                        composer,
                        3072
                    )
                } else {
                    // Leaves the previously emitted content in place when shouldExecute says the
                    // body can be skipped.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = composerArg as SlotComposer
                val changedFlags = changedArg as Int
                val parametersChanged = (changedFlags and 3) != 2
                if (composer.shouldExecute(changedFlags and 1, parametersChanged)) {
                    val fragment = homeFragment
                    // The collected UI state is read further down, where its value keys the UI
                    // state effect.
                    val uiState = FlowStates.collect(fragment.viewModel.uiState, composer, 0)

                    // First positional slot. Every following rememberedValue call reads the next
                    // slot, so inserting or reordering one would hand each later read the wrong
                    // object.
                    var scopeSlot = composer.rememberedValue()
                    val empty = ComposerConstants.empty
                    if (scopeSlot === empty) {
                        // The composition-bound scope is created once and kept in its slot, and
                        // every callback and effect that launches work below uses it.
                        scopeSlot = ScopeCanceller(Effects.compositionScope(kotlin.coroutines.EmptyCoroutineContext, composer))
                        composer.updateRememberedValue(scopeSlot)
                    }
                    val scope = (scopeSlot as ScopeCanceller).coroutineScope

                    var selectedSlot = composer.rememberedValue()
                    if (selectedSlot === empty) {
                        // Starts as null and is later read as a nullable StorageLocation, so
                        // anything stored here must be a StorageLocation or null.
                        selectedSlot = androidx.compose.runtime.mutableStateOf(null)
                        composer.updateRememberedValue(selectedSlot)
                    }
                    val selectedLocation = selectedSlot as MutableValueState

                    var locationSheetSlot = composer.rememberedValue()
                    if (locationSheetSlot === empty) {
                        // locationShowBottomSheet is read directly into ExploreRoute's
                        // showBottomSheet argument. bottomSheetVisible is only handed to callbacks
                        // and the startup effect.
                        locationSheetSlot = androidx.compose.runtime.mutableStateOf(false)
                        composer.updateRememberedValue(locationSheetSlot)
                    }
                    val locationShowBottomSheet = locationSheetSlot as MutableValueState

                    var bottomSheetSlot = composer.rememberedValue()
                    if (bottomSheetSlot === empty) {
                        bottomSheetSlot = androidx.compose.runtime.mutableStateOf(false)
                        composer.updateRememberedValue(bottomSheetSlot)
                    }
                    val bottomSheetVisible = bottomSheetSlot as MutableValueState

                    var positionSlot = composer.rememberedValue()
                    if (positionSlot === empty) {
                        // Loaded once from the fragment's config, with no change check, so later
                        // config changes do not update the initial camera position.
                        positionSlot = LaunchCameraPosition.loadFromConfig(fragment.config)
                        composer.updateRememberedValue(positionSlot)
                    }
                    val initialLocation = positionSlot as LaunchCameraPosition

                    // The camera state is built anew on every composition rather than remembered.
                    val cameraPositionState = CameraState()
                    // The non-short-circuit or makes both changedInstance calls run every time,
                    // which keeps the composer's recorded comparisons in step.
                    val mapClickChanged = composer.changedInstance(scope) or composer.changedInstance(fragment)
                    var mapClickSlot = composer.rememberedValue()
                    if (mapClickChanged || mapClickSlot === empty) {
                        // Captures the selection and location-sheet states, so a map click can
                        // update them through the remembered scope.
                        mapClickSlot = ScopedCallback(scope, selectedLocation, fragment, locationShowBottomSheet, 9)
                        composer.updateRememberedValue(mapClickSlot)
                    }
                    val onMapClick = mapClickSlot as Function1<*, *>
                    // The launcher depends on onMapClick, and the request and resume callbacks
                    // below compare it by instance.
                    val launcher = ActivityResults.rememberLauncher(cameraPositionState, onMapClick, composer)

                    val context = composer.consume(AndroidLocals.localContext) as Context
                    // Any non-zero availability result counts as unavailable. This check comes
                    // before the device check, so an unsupported device without Play Services only
                    // sees this notice.
                    if (PlayServicesChecker.instance.checkAvailability(context, PlayServicesVersion.minimum) != 0) {
                        // Each of the three branches uses its own group key, so the composer can
                        // tell them apart when the branch switches.
                        composer.startReplaceGroup(-965622430)
                        // Only the top padding is non-zero, and it equals the status bar inset, so
                        // the notice starts below the status bar.
                        ExploreNotices.playServicesUnavailable(
                            PaddingModifiers.padding(UiModifier.Companion, 0.0f, InsetsHelper.statusBarTop(composer), 0.0f, 0.0f, 13),
                            composer,
                            0
                        )
                        composer.endGroup(false)
                    } else if (DeviceSupport.isUnsupported(context)) {
                        composer.startReplaceGroup(-965421922)
                        ExploreNotices.unsupportedDevice(
                            PaddingModifiers.padding(UiModifier.Companion, 0.0f, InsetsHelper.statusBarTop(composer), 0.0f, 0.0f, 13),
                            composer,
                            0
                        )
                        // The unsupported-device branch still launches a setup effect after
                        // showing its notice.
                        val setupChanged = composer.changedInstance(fragment)
                        var setupSlot = composer.rememberedValue()
                        if (setupChanged || setupSlot === empty) {
                            setupSlot = ExploreSetupEffect(fragment, null, 2)
                            composer.updateRememberedValue(setupSlot)
                        }
                        // Keyed on Unit, so the effect starts when this branch enters the
                        // composition and is not restarted by recomposition alone.
                        Effects.launch(composer, Unit, setupSlot as Function2<*, *, *>)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-964876632)
                        // The request callback also captures the launcher, so it must be rebuilt
                        // when the launcher instance changes as well as the scope or fragment.
                        val requestChanged = composer.changedInstance(scope) or composer.changedInstance(fragment) or
                            composer.changedInstance(launcher)
                        var requestSlot = composer.rememberedValue()
                        if (requestChanged || requestSlot === empty) {
                            requestSlot = LauncherRequest(scope, fragment, selectedLocation, locationShowBottomSheet, launcher, 2)
                            composer.updateRememberedValue(requestSlot)
                        }
                        val onRequestLocation = requestSlot as Function0<*>

                        val searchChanged = composer.changedInstance(fragment)
                        var searchSlot = composer.rememberedValue()
                        if (searchChanged || searchSlot === empty) {
                            // ExploreAction indices 0 to 3 are each used once here. The index
                            // picks the handler, so changing one wires a button to a different
                            // action.
                            searchSlot = ExploreAction(fragment, 0)
                            composer.updateRememberedValue(searchSlot)
                        }
                        val onSearch = searchSlot as Function0<*>

                        val suggestionChanged = composer.changedInstance(fragment)
                        var suggestionSlot = composer.rememberedValue()
                        if (suggestionChanged || suggestionSlot === empty) {
                            suggestionSlot = ExploreAction(fragment, 1)
                            composer.updateRememberedValue(suggestionSlot)
                        }
                        val onSuggestionSelect = suggestionSlot as Function0<*>

                        val clearSelectionChanged = composer.changedInstance(fragment)
                        var clearSelectionSlot = composer.rememberedValue()
                        if (clearSelectionChanged || clearSelectionSlot === empty) {
                            clearSelectionSlot = ExploreAction(fragment, 2)
                            composer.updateRememberedValue(clearSelectionSlot)
                        }
                        val onClearSelection = clearSelectionSlot as Function0<*>

                        val openDetailsChanged = composer.changedInstance(fragment)
                        var openDetailsSlot = composer.rememberedValue()
                        if (openDetailsChanged || openDetailsSlot === empty) {
                            openDetailsSlot = ExploreAction(fragment, 3)
                            composer.updateRememberedValue(openDetailsSlot)
                        }
                        val onOpenDetails = openDetailsSlot as Function0<*>

                        val filterTabChanged = composer.changedInstance(fragment)
                        var filterTabSlot = composer.rememberedValue()
                        if (filterTabChanged || filterTabSlot === empty) {
                            // ExploreCallback indices 0 to 12 are each used exactly once below,
                            // out of numeric order. Each index must stay paired with its named
                            // callback and its position in the ExploreRoute call.
                            filterTabSlot = ExploreCallback(fragment, 3)
                            composer.updateRememberedValue(filterTabSlot)
                        }
                        val onFilterTabSelect = filterTabSlot as Function1<*, *>

                        val filterSidoChanged = composer.changedInstance(fragment)
                        var filterSidoSlot = composer.rememberedValue()
                        if (filterSidoChanged || filterSidoSlot === empty) {
                            filterSidoSlot = ExploreCallback(fragment, 4)
                            composer.updateRememberedValue(filterSidoSlot)
                        }
                        val onFilterSidoChange = filterSidoSlot as Function1<*, *>

                        val filterGugunChanged = composer.changedInstance(fragment)
                        var filterGugunSlot = composer.rememberedValue()
                        if (filterGugunChanged || filterGugunSlot === empty) {
                            filterGugunSlot = ExploreCallback(fragment, 5)
                            composer.updateRememberedValue(filterGugunSlot)
                        }
                        val onFilterGugunChange = filterGugunSlot as Function1<*, *>

                        val filterSiteChanged = composer.changedInstance(fragment)
                        var filterSiteSlot = composer.rememberedValue()
                        if (filterSiteChanged || filterSiteSlot === empty) {
                            filterSiteSlot = ExploreCallback(fragment, 6)
                            composer.updateRememberedValue(filterSiteSlot)
                        }
                        val onFilterSiteAdminNumberChange = filterSiteSlot as Function1<*, *>

                        val clearFiltersChanged = composer.changedInstance(fragment)
                        var clearFiltersSlot = composer.rememberedValue()
                        if (clearFiltersChanged || clearFiltersSlot === empty) {
                            clearFiltersSlot = ExploreCallback(fragment, 7)
                            composer.updateRememberedValue(clearFiltersSlot)
                        }
                        val onClearFilters = clearFiltersSlot as Function1<*, *>

                        val carTypeChanged = composer.changedInstance(fragment)
                        var carTypeSlot = composer.rememberedValue()
                        if (carTypeChanged || carTypeSlot === empty) {
                            carTypeSlot = ExploreCallback(fragment, 8)
                            composer.updateRememberedValue(carTypeSlot)
                        }
                        val onFilterCarTypeToggle = carTypeSlot as Function1<*, *>

                        val currentLocationChanged = composer.changedInstance(fragment)
                        var currentLocationSlot = composer.rememberedValue()
                        if (currentLocationChanged || currentLocationSlot === empty) {
                            currentLocationSlot = ExploreCallback(fragment, 9)
                            composer.updateRememberedValue(currentLocationSlot)
                        }
                        val onFilterCurrentLocationToggle = currentLocationSlot as Function1<*, *>

                        val locateMeChanged = composer.changedInstance(fragment)
                        var locateMeSlot = composer.rememberedValue()
                        if (locateMeChanged || locateMeSlot === empty) {
                            locateMeSlot = ExploreCallback(fragment, 10)
                            composer.updateRememberedValue(locateMeSlot)
                        }
                        val onLocateMe = locateMeSlot as Function1<*, *>

                        val locateSelectedChanged = composer.changedInstance(fragment)
                        var locateSelectedSlot = composer.rememberedValue()
                        if (locateSelectedChanged || locateSelectedSlot === empty) {
                            locateSelectedSlot = ExploreCallback(fragment, 11)
                            composer.updateRememberedValue(locateSelectedSlot)
                        }
                        val onLocateSelected = locateSelectedSlot as Function1<*, *>

                        val locationChangedChanged = composer.changedInstance(fragment)
                        var locationChangedSlot = composer.rememberedValue()
                        if (locationChangedChanged || locationChangedSlot === empty) {
                            // The location-change handler is a MapEventHandler typed as
                            // MapEventListener, unlike the Function1 callbacks around it.
                            locationChangedSlot = MapEventHandler(fragment, 6)
                            composer.updateRememberedValue(locationChangedSlot)
                        }
                        val onLocationChanged = locationChangedSlot as MapEventListener

                        val sheetStateChanged = composer.changedInstance(fragment)
                        var sheetStateSlot = composer.rememberedValue()
                        if (sheetStateChanged || sheetStateSlot === empty) {
                            sheetStateSlot = ExploreCallback(fragment, 12)
                            composer.updateRememberedValue(sheetStateSlot)
                        }
                        val onSheetStateChange = sheetStateSlot as Function1<*, *>

                        val itemSelectChanged = composer.changedInstance(fragment)
                        var itemSelectSlot = composer.rememberedValue()
                        if (itemSelectChanged || itemSelectSlot === empty) {
                            itemSelectSlot = ExploreCallback(fragment, 0)
                            composer.updateRememberedValue(itemSelectSlot)
                        }
                        val onItemSelect = itemSelectSlot as Function1<*, *>

                        val itemFocusChanged = composer.changedInstance(fragment)
                        var itemFocusSlot = composer.rememberedValue()
                        if (itemFocusChanged || itemFocusSlot === empty) {
                            itemFocusSlot = ExploreCallback(fragment, 1)
                            composer.updateRememberedValue(itemFocusSlot)
                        }
                        val onItemFocus = itemFocusSlot as Function1<*, *>

                        val itemOpenChanged = composer.changedInstance(fragment)
                        var itemOpenSlot = composer.rememberedValue()
                        if (itemOpenChanged || itemOpenSlot === empty) {
                            itemOpenSlot = ExploreCallback(fragment, 2)
                            composer.updateRememberedValue(itemOpenSlot)
                        }
                        val onItemOpen = itemOpenSlot as Function1<*, *>

                        val bottomSheetChanged = composer.changedInstance(fragment)
                        var bottomSheetCallbackSlot = composer.rememberedValue()
                        if (bottomSheetChanged || bottomSheetCallbackSlot === empty) {
                            // Captures bottomSheetVisible, so changes in sheet visibility reported
                            // by the route can reach that state through the fragment.
                            bottomSheetCallbackSlot = StateSwitchCallback(16, fragment, bottomSheetVisible)
                            composer.updateRememberedValue(bottomSheetCallbackSlot)
                        }
                        val onBottomSheetVisibleChange = bottomSheetCallbackSlot as Function1<*, *>

                        // Reading both values here, during composition, makes this branch
                        // recompose when either state changes.
                        val showBottomSheet = locationShowBottomSheet.value as Boolean
                        val selected = selectedLocation.value as StorageLocation?
                        ExploreRoute(
                            onRequestLocation,
                            onSearch,
                            onSuggestionSelect,
                            onClearSelection,
                            onOpenDetails,
                            onFilterTabSelect,
                            onFilterSidoChange,
                            onFilterGugunChange,
                            onFilterSiteAdminNumberChange,
                            onClearFilters,
                            onFilterCarTypeToggle,
                            onFilterCurrentLocationToggle,
                            onLocateMe,
                            onLocateSelected,
                            onLocationChanged,
                            onSheetStateChange,
                            onItemSelect,
                            onItemFocus,
                            onItemOpen,
                            onBottomSheetVisibleChange,
                            initialLocation,
                            showBottomSheet,
                            selected,
                            null,
                            composer,
                            0
                        )

                        // Reports this screen under a fixed name, screen type and route every time
                        // this branch composes.
                        AnalyticsUtils.trackScreen(
                            fragment.analytics,
                            "ExploreScreen",
                            ScreenType.내주변,
                            "/main?tab=explore",
                            composer,
                            3504,
                            0
                        )

                        // The startup effect holds all three remembered states, and being keyed on
                        // Unit it starts once per entry into this branch.
                        val startupChanged = composer.changedInstance(scope) or composer.changedInstance(fragment)
                        var startupSlot = composer.rememberedValue()
                        if (startupChanged || startupSlot === empty) {
                            startupSlot = ExploreStateEffect(
                                scope,
                                fragment,
                                selectedLocation,
                                locationShowBottomSheet,
                                bottomSheetVisible,
                                null,
                                2
                            )
                            composer.updateRememberedValue(startupSlot)
                        }
                        Effects.launch(composer, Unit, startupSlot as Function2<*, *, *>)

                        // The resume callback is rebuilt when the scope, fragment or launcher
                        // changes, and it runs on each ON_RESUME lifecycle event.
                        val resumeEvent = Lifecycle.Event.ON_RESUME
                        val resumeChanged = composer.changedInstance(scope) or composer.changedInstance(fragment) or
                            composer.changedInstance(launcher)
                        var resumeSlot = composer.rememberedValue()
                        if (resumeChanged || resumeSlot === empty) {
                            resumeSlot = SwitchLambda(scope, fragment, launcher, 7)
                            composer.updateRememberedValue(resumeSlot)
                        }
                        LifecycleEffects.onEvent(resumeEvent, null, resumeSlot as Function0<*>, composer, 6)

                        // The current UI state value is passed as the effect key, while the effect
                        // itself holds the state object.
                        val currentUiState = uiState.value
                        // Uses changed rather than changedInstance for the state.
                        val uiStateChanged = composer.changed(uiState) or composer.changedInstance(fragment)
                        var uiStateSlot = composer.rememberedValue()
                        if (uiStateChanged || uiStateSlot === empty) {
                            uiStateSlot = UiStateEffect(fragment, uiState, null, 8)
                            composer.updateRememberedValue(uiStateSlot)
                        }
                        Effects.launch(composer, currentUiState, uiStateSlot as Function2<*, *, *>)
                        composer.endGroup(false)
                    }
                    // Attached after the branch groups close, so the back handler is set up
                    // whichever of the three branches was shown; requireView requires the fragment
                    // to have a view at this point.
                    BackHandlerUtils.attach(fragment.requireView(), composer, 0)
                } else {
                    // Skipping leaves the previous explore content and its remembered slots
                    // unchanged.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
