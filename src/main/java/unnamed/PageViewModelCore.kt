package unnamed

import com.google.android.gms.maps.model.LatLng
// Moved out of PageViewModel.kt (POLICY: its collectors and refresh wait on merged lambdas that exist nowhere,
// ActionCoroutine 3, StateSyncLambda 4, DispatchingSuspendLambda 21, MultiStepCoroutine 22, SuspendWorker 6...; the
// rest stays there, out of the build): the class with what SearchMapActivity's screen and launches read. Constructor
// types as ProviderFactory2 case 35 passes them (Any? where the binding's type exists nowhere yet).
class PageViewModel(val repository: Any?, val locationSource: LocationSource, val analytics: PoiRepository, val session: SearchController, val permissions: Any?, val preferences: Any?, featureRepository: FeatureRepository, routeSource: RouteSource, permissionSource: PermissionSource, preferenceSource: PreferenceSource, locationConfig: LocationConfig) : BaseViewModel() {
    val _isLoading = ValueFlows.create(false)
    val _query = ValueFlows.create("")
    val _location = ValueFlows.create(null as Any?)
    var refreshJob: Job2? = null
    val searchCoordinator = PlaceSearchCoordinator(featureRepository)

    // What the map search (SuspendWorker 6) reads and writes: the screen's parameter (keyword, filters), the
    // search radius (none set: every match, nearest first), the search, the pins and the cards, the loading flag.
    val parameter: SearchMapParameter by lazy { permissionSource.get<Any?>("map_parameter") as SearchMapParameter }
    val radius = ValueFlows.create(null as Int?)
    val strategy get() = searchCoordinator
    val markers = ValueFlows.create(emptyList<MapMarker>())
    val cards = ValueFlows.create(null as Any?)
    val isLoading: kotlinx.coroutines.flow.MutableStateFlow<Boolean> get() = _isLoading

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
