package unnamed

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
// PageViewModel.kt's lines, moved here whole (the file is gone): the search map's view model. Constructor types as
// ProviderFactory2 case 35 passes them (Any? where the binding's type exists nowhere yet). The names its init
// collectors and exception handler need that exist nowhere: PageViewModelParts.kt.
class PageViewModel(val repository: Any?, val locationSource: LocationSource, val analytics: PoiRepository, val session: SearchController, val permissions: Any?, val preferences: Any?, featureRepository: FeatureRepository, routeSource: RouteSource, permissionSource: PermissionSource, preferenceSource: PreferenceSource, locationConfig: LocationConfig) : BaseViewModel() {
    var mapJob: Job? = null
    var pendingRoute: ItemSource2? = null
    var refreshJob: Job? = null
    var pendingJob: Job? = null
    /**
     * Each unprefixed flow below wraps the underscored flow of the same name. _location and
     * _target have no such wrapper.
     */
    val _isLoading = ValueFlows.create(false)
    val _selection = ValueFlows.create(null as Any?)
    val _details = ValueFlows.create(null as Any?)
    val _query = ValueFlows.create("")
    val _location = ValueFlows.create(null as Any?)
    val _target = ValueFlows.create(null as Any?)
    val _results = ValueFlows.create(EmptyContent)
    val _suggestions = ValueFlows.create(EmptyContent)
    val _page = ValueFlows.create(InitialPage)
    val _filter = ValueFlows.create(InitialFilter)
    val _isRefreshing = ValueFlows.create(false)
    val isLoading = FusedStateFlow(_isLoading)
    val selection = FusedStateFlow(_selection)
    val details = FusedStateFlow(_details)
    val query = FusedStateFlow(_query)
    val results = FusedStateFlow(_results)
    val suggestions = FusedStateFlow(_suggestions)
    val page = FusedStateFlow(_page)
    val filter = FusedStateFlow(_filter)
    val isRefreshing = FusedStateFlow(_isRefreshing)
    val searchCoordinator = PlaceSearchCoordinator(featureRepository)

    // What the page's exception handler (CoroutineErrorHandler2, the first commit's ScreenViewModel) writes: the
    // loading flag back to idle, the failure, and (mode 1) the mapped message as the page's state.
    @JvmField val loadingState: MutableStateFlow<Boolean> = _isLoading
    @JvmField val errorState = MutableStateFlow<Throwable?>(null)
    @JvmField val errorMapper = ErrorMapper()
    /** The app's location bus (MapEventCollector 0 posts the device's location on it; the init's collector refreshes). */
    @JvmField val locationBus = locationConfig

    // What the map search (SuspendWorker 6) reads and writes: the screen's parameter (keyword, filters), the
    // search radius (none set: every match, nearest first), the search, the pins and the cards.
    val parameter: SearchMapParameter by lazy { permissionSource.get<Any?>("map_parameter") as SearchMapParameter }
    val radius = ValueFlows.create(null as Int?)
    val strategy get() = searchCoordinator
    val markers = ValueFlows.create(emptyList<MapMarker>())
    val cards = ValueFlows.create(null as Any?)
    /** The page's load state as its scrap collector (ActionCoroutine 3) and exception handler read it: the cards. */
    @JvmField val uiState: MutableStateFlow<Any?> = cards

    /**
     * Four collectors start here, each in the scope from ScopeHelper.scopeOf(this).
     */
    init {
        CommonUtils.launchJob(ScopeHelper.scopeOf(this), CoroutineErrorHandler2(this, 3), null, MultiStepCoroutine(this, permissionSource, null, 22), 2)
        // The preference and location flows go through ensureShared before they are collected.
        val preferenceFlow = AppUtils.ensureShared(preferenceSource.flow)
        AppUtils.launchAsync(FlowWithAction(preferenceFlow, ActionCoroutine(this, null, 3), 3), ScopeHelper.scopeOf(this))
        val routeFlow = ComposeStateUtils.mapFlow(routeSource.updates, ActionDispatcher3(7))
        AppUtils.launchAsync(FlowWithAction(routeFlow, StateSyncLambda(this, null, 4), 3), ScopeHelper.scopeOf(this))
        val locationFlow = AppUtils.ensureShared(locationConfig.flow)
        AppUtils.launchAsync(FlowWithAction(MappedFlow(locationFlow, 19), DispatchingSuspendLambda(this, null, 21), 3), ScopeHelper.scopeOf(this))
    }

    fun refreshLocation() {
        // With no known location nothing is launched, and a running refresh is left alone.
        val latLng = _location.value as LatLng? ?: return
        val job = this.refreshJob
        if (job != null) {
            // The previous refresh is cancelled first, so only work for the latest location keeps
            // going. refreshJob always holds the newest job.
            job.cancel(null)
        }
        refreshJob = CommonUtils.launchJob(ScopeHelper.scopeOf(this), CoroutineErrorHandler2(this, 0), null, SuspendWorker(this, latLng, null, 6), 2)
    }
}
