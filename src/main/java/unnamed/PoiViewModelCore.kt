package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow

// Moved out of PoiViewModel.kt (POLICY: its flows and launches wait on merged lambdas and flow types that exist
// nowhere -- PoiViewModelLambda, CombinedStream 3/13/14, RegionBlock 4, PagedSource, PoiTask 9, PoiErrorHandler 1...;
// the rest stays there, out of the build): the class with what PoiListActivity's screen reads. Constructor types as
// ProviderFactory2 case 24 passes them (Any? where the binding's type exists nowhere yet).
class PoiViewModel(
    val eventsLauncher: Any?,
    val analytics: PoiRepository,
    val repository: SearchController,
    val settings: SettingsRepository,
    val savedState: PermissionSource,
    val eventChannel: AnalyticsTracker2?,
    routes: RouteSource,
    preferenceSource: PreferenceSource,
    locationConfig: LocationConfig,
) : BaseViewModel() {
    val category: CategoryType
    val selectionState: MutableValueFlow
    val selection: FusedStateFlow<Any?>
    init {
        // A missing "type" entry throws IllegalArgumentException with "Invalid poi type". A
        // missing "region_id" below throws IllegalStateException.
        val type: String = requireNotNull(SavedStateReader.get(savedState, "type") as String?) { "Invalid poi type" }
        category = PoiTypeParser.parse(type)
        val id: String = checkNotNull(SavedStateReader.get(savedState, "region_id")) as String
        // Nothing is selected at start.
        selectionState = ValueFlows.create(null)
        selection = FusedStateFlow(selectionState)
    }

    fun screenType(): ScreenType {
        // Relies on CategoryType declaration order. Ordinals 0 and 1 map to the two screens, and
        // any later category throws NoWhenBranchMatchedException.
        return when (this.category.ordinal) {
            0 -> ScreenType.맛집목록

            1 -> ScreenType.관광목록
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /** The list's state the screen reads at click time (selection, area: startSelectorPulse loads the area). */
    val uiState = PoiUiState(MutableStateFlow(PoiListState(null, null)))

    /** The region's places of the list's category (startSelectorPulse). */
    val places = MutableStateFlow<List<com.bridero.kint5.data.network.model.poi.PoiApiModel>>(emptyList())

    companion object
}

/** The list's state as the screen reads it at click time: the selected entry and the region (area.code). */
data class PoiListState(val selection: Any?, val area: RegionData?)

/** The view model's list state holder (uiState.flow). */
class PoiUiState(@JvmField val flow: MutableStateFlow<PoiListState>)

/** A saved-state read in the (handle, key) form. */
object SavedStateReader {
    @JvmStatic fun get(handle: SavedStateHandle, key: String): Any? = handle.get<Any?>(key)
}
