/*
 * Holds the state of a directions screen: start and end places read from saved state, the active
 * travel mode, route results per mode, the sheet state, the selected route with its steps, and map
 * bounds, each exposed read-only through ReadOnlyState. The init block assigns every flow and the
 * mode cache before it launches background work and computes bounds. loadRoutes fetches paths and
 * hands them to setRouteForMode, which caches them per mode and shows them only for the active
 * mode. selectTravelMode swaps in the cached routes of the newly chosen mode.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.collections.LinkedHashMap

class DirectionsViewModel(
    private val findRoutes: DirectionsRepository,
    private val getRegion: RegionBoundary,
    private val getLocationUseCase: LocationProvider,
    private val useCase: AppUpdateChecker,
    savedStateHandle: androidx.lifecycle.SavedStateHandle,
) : ViewModel() {

    @JvmField val sideEffect = LocationConfig(0)

    private val _initialSelection = MutableStateFlow<Any?>(null)
    val initialSelection: StateFlow<Any?> = ReadOnlyState(_initialSelection)

    private val _routesFlow = MutableStateFlow<ReviewKey>(ReviewKey.Empty)
    val routesFlow: StateFlow<ReviewKey> = ReadOnlyState(_routesFlow)

    private val sheetStateFlow = MutableStateFlow(SheetState(ExpandState.COLLAPSED, false))
    val sheetFlow: StateFlow<SheetState> = ReadOnlyState(sheetStateFlow)

    private val _selectedRouteFlow = MutableStateFlow<ReviewKey?>(null)
    val selectedRouteFlow: StateFlow<ReviewKey?> = ReadOnlyState(_selectedRouteFlow)

    private val _startFlow: MutableStateFlow<RouteFinderLocation?>
    val startFlow: StateFlow<RouteFinderLocation?>

    private val _endFlow: MutableStateFlow<RouteFinderLocation?>
    val endFlow: StateFlow<RouteFinderLocation?>

    private val _modeFlow = MutableStateFlow(TravelMode.TRANSIT)
    val travelModeFlow: StateFlow<TravelMode> = ReadOnlyState(_modeFlow)

    private val _selectedStepFlow = MutableStateFlow<Any?>(null)
    val selectedStepFlow: StateFlow<Any?> = ReadOnlyState(_selectedStepFlow)

    private val _stepsFlow = MutableStateFlow<List<RouteSectionUiModel>>(emptyList())
    val stepsFlow: StateFlow<List<RouteSectionUiModel>> = ReadOnlyState(_stepsFlow)

    internal val _mapBounds = MutableStateFlow<LatLngBounds?>(null)
    val mapBoundsFlow: StateFlow<LatLngBounds?> = ReadOnlyState(_mapBounds)

    /**
     * Last result stored for each travel mode; it is seeded with Empty for TRANSIT and WALK, and
     * selectTravelMode reads it back.
     */
    private val _modeCache: LinkedHashMap<TravelMode, ReviewKey>

    init {
        // 1) Start location: take "start_location" if present, else assemble from fields.
        val initialStart = when {
            // A present start_location key wins even when its value is null; otherwise name,
            // latitude and longitude must all exist, or there is no start.
            savedStateHandle.contains("start_location") ->
                savedStateHandle.get("start_location") as RouteFinderLocation?
            !ComposeUiHelpers.hasAnyKey(savedStateHandle, "start_name") ||
                !ComposeUiHelpers.hasAnyKey(savedStateHandle, "start_latitude") ||
                !ComposeUiHelpers.hasAnyKey(savedStateHandle, "start_longitude") -> null
            else -> RouteFinderLocation(
                name = ComposeUiHelpers.findFirstValue(savedStateHandle, "start_name") as String? ?: "",
                latitude = (ComposeUiHelpers.findFirstValue(savedStateHandle, "start_latitude") as String? ?: "").toDouble(),
                longitude = (ComposeUiHelpers.findFirstValue(savedStateHandle, "start_longitude") as String? ?: "").toDouble(),
                contentId = ComposeUiHelpers.findFirstValue(savedStateHandle, "start_content_id") as String? ?: "",
                contentType = ComposeUiHelpers.findFirstValue(savedStateHandle, "start_content_type") as String? ?: "",
            )
        }
        _startFlow = MutableStateFlow(initialStart)
        startFlow = ReadOnlyState(_startFlow)

        // 2) End location: prefer "end_location"; else read the end_* keys, falling back to the plain keys.
        val initialEnd = when {
            savedStateHandle.contains("end_location") ->
                ComposeUiHelpers.getRequiredValue(savedStateHandle, "end_location") as RouteFinderLocation?
            else -> {
                // Keys are chosen one at a time: with end_name, latitude and longitude present but
                // no end_latitude, the name comes from end_name and the coordinates from latitude
                // and longitude. Unlike the start, the end is always built when end_location is
                // absent.
                val nameKey = if (!ComposeUiHelpers.hasAnyKey(savedStateHandle, "end_name")) "name" else "end_name"
                val latKey = if (!ComposeUiHelpers.hasAnyKey(savedStateHandle, "end_latitude")) "latitude" else "end_latitude"
                val lngKey = if (!ComposeUiHelpers.hasAnyKey(savedStateHandle, "end_longitude")) "longitude" else "end_longitude"
                val contentIdKey = if (!ComposeUiHelpers.hasAnyKey(savedStateHandle, "end_content_id")) "content_id" else "end_content_id"
                val contentTypeKey = if (!ComposeUiHelpers.hasAnyKey(savedStateHandle, "end_content_type")) "content_type" else "end_content_type"
                val name = (ComposeUiHelpers.findFirstValue(savedStateHandle, nameKey) as String? ?: "")
                val lat = (ComposeUiHelpers.findFirstValue(savedStateHandle, latKey) as String? ?: "").toDouble()
                val lng = (ComposeUiHelpers.findFirstValue(savedStateHandle, lngKey) as String? ?: "").toDouble()
                val contentId = ComposeUiHelpers.findFirstValue(savedStateHandle, contentIdKey) as String? ?: ""
                val contentType = ComposeUiHelpers.findFirstValue(savedStateHandle, contentTypeKey) as String? ?: ""
                RouteFinderLocation(name, lat, lng, contentId, contentType)
            }
        }
        _endFlow = MutableStateFlow(initialEnd)
        endFlow = ReadOnlyState(_endFlow)

        _modeCache = MapUtils.linkedMapOf(
            arrayOf(
                TravelMode.TRANSIT to ReviewKey.Empty,
                TravelMode.WALK to ReviewKey.Empty,
            )
        )

        // Launched only after every flow and _modeCache are assigned, so the task, which receives
        // this view model, finds them initialized.
        CommonUtils.launch(
            viewModelScope,
            DispatcherProvider.dispatcher(),
            null,
            MultiTaskSuspendLambda(this, null, 21),
            2,
        )

        // 3) Map bounds from start/end markers.
        val bounds = LatLngBounds.Builder()
        // Without a start, only the end point is included, which gives bounds around a single
        // point.
        _startFlow.value?.let {
            bounds.include(LatLng(it.latitude, it.longitude))
        }
        // The end must be non-null here, because a saved end_location holding null throws at !!.
        // This means the builder always gets at least one point before build().
        _endFlow.value!!.let {
            bounds.include(LatLng(it.latitude, it.longitude))
        }
        _mapBounds.value = bounds.build()
    }

    /**
     * Always caches state for mode but replaces the shown routes only when mode is active. For
     * example, a WALK result that arrives while TRANSIT is active is only cached, and it appears
     * when selectTravelMode(WALK) reads it back.
     */
    fun setRouteForMode(mode: TravelMode, state: ReviewKey) {
        if (_modeFlow.value == mode) {
            // The compare-and-set retry amounts to a plain replace of whatever value is current.
            do {
                val old = _routesFlow.value
            } while (!_routesFlow.compareAndSet(old, state))
        }
        // A WALK result that arrives while WALK is active also selects its first route at once;
        // TRANSIT results are not selected here.
        if (mode == TravelMode.WALK && _modeFlow.value == TravelMode.WALK) {
            selectRoute(state)
        }
        _modeCache[mode] = state
    }

    /**
     * Finds the routes of [mode] from the start (without one, the device's last location) to the end through the route
     * repository (RouteLoadTask).
     */
    suspend fun loadRoutes(mode: TravelMode) {
        val origin = _startFlow.value
        // The origin falls back to the device's last known location. With neither, the method
        // returns and no route state changes.
        val start = origin?.let { Location2(it.latitude, it.longitude) } ?: getLocationUseCase.getLastLocation()?.coordinates ?: return
        val end = _endFlow.value ?: return
        val paths = findRoutes.remoteDataSource.fetchRoutePaths(
            start, Location2(end.latitude, end.longitude),
            origin?.contentType.orEmpty(), end.contentType, mode.name, "ALL", "POINT",
        )
        // Stores the result for mode, and it is shown only if mode is still active when the fetch
        // returns.
        setRouteForMode(mode, RouteFinderResult(paths))
    }

    fun setSheetState(state: SheetState) {
        // Same retrying replace as for routes, so the last caller wins.
        do {
            val old = sheetStateFlow.value
        } while (!sheetStateFlow.compareAndSet(old, state))
    }

    fun selectTravelMode(mode: TravelMode) {
        // The chosen mode becomes the active one (travelModeFlow, which the screen shows and setRouteForMode checks).
        _modeFlow.value = mode
        var state: ReviewKey
        // The cached result is re-read on each retry; a mode that was never cached shows Empty.
        do {
            val old = _routesFlow.value
            state = _modeCache.getOrDefault(mode, ReviewKey.Empty)
        } while (!_routesFlow.compareAndSet(old, state))
        // WALK selects its first route straight away, while TRANSIT leaves the selection as it
        // was.
        if (mode == TravelMode.WALK) {
            selectRoute(state)
        }
    }

    fun selectRoute(state: ReviewKey) {
        // Only a RouteFinderResult with at least one route changes anything. Empty, or an empty
        // route list, leaves the selection and steps untouched.
        if (state is RouteFinderResult) {
            val firstRoute = state.routes.firstOrNull()
            if (firstRoute != null) {
                do {
                    val old = _selectedStepFlow.value
                } while (!_selectedStepFlow.compareAndSet(old, firstRoute))
                // Steps are rebuilt from the same first route after the selection is set, so a
                // collector can briefly see the new selection with the old steps.
                do {
                    val oldSteps = _stepsFlow.value
                } while (!_stepsFlow.compareAndSet(
                        oldSteps,
                        RouteSectionUiModel.from(firstRoute),
                    ))
            }
        }
    }
}
