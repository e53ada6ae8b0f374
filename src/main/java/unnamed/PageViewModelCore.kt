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
}
