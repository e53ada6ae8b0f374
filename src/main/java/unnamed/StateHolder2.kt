/*
 * View model exposing a loading flag and a selection, each as a read-only flow over its own
 * mutable flow.
 */
package unnamed

class StateHolder2(
    val dataSource: SettingsRepository,
    val dispatcher: SharedState,
) : BaseViewModel() {
    val isLoadingState = MutableStateFlow2(false)
    @JvmField val isLoading = FusedStateFlow(isLoadingState)

    val selectedState = MutableStateFlow2(null)
    val selected = FusedStateFlow(selectedState)

}
