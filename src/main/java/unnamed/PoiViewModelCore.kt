package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow

// Moved out of PoiViewModel.kt: the class with the list's query (regionState), its places (pagedItems), the
// region's categories (regionStream, regionContent), items, region, preferences and location; the rest (settings,
// routes, the tagger and the construction task) stays there, out of the build (PoiViewModelLambda 1, PoiTask 9, ItemMapper 6...).
// Constructor types as ProviderFactory2 case 24 passes them (Any? where the binding's type exists nowhere yet).
class PoiViewModel(
    val eventsLauncher: Any?,
    val repository: PoiRepository,
    val analytics: SearchController,
    val settings: SettingsRepository,
    val savedState: PermissionSource,
    val eventChannel: AnalyticsTracker2?,
    routes: RouteSource,
    preferenceSource: PreferenceSource,
    locationConfig: LocationConfig,
) : BaseViewModel() {
    val category: CategoryType
    val itemsState: MutableValueFlow
    val regionState: MutableValueFlow
    val items: FusedStateFlow<Any?>
    val region: FusedStateFlow<Any?>
    val pagedItems: ReadonlyValueFlow
    val regionStream: CombinedStream
    val regionContent: ReadonlyValueFlow
    val preferences: FlowLike
    val location: FlowLike
    val selectionState: MutableValueFlow
    val selection: FusedStateFlow<Any?>

    /** The last failure of the region's load (SuspendTaskLambda 4), which the screen shows. */
    val selectedTabState = MutableStateFlow<Any?>(null)

    /** The page source the list loads from now (PoiViewModelLambda 0 makes one per load of the list). */
    @Volatile @JvmField var pageSource: PoiPageSource? = null

    init {
        // A missing "type" entry throws IllegalArgumentException with "Invalid poi type". A
        // missing "region_id" below throws IllegalStateException.
        val type: String = requireNotNull(SavedStateReader.get(savedState, "type") as String?) { "Invalid poi type" }
        category = PoiTypeParser.parse(type)
        val empty: EmptyPlaces = EmptyPlaces.instance
        itemsState = ValueFlows.create(empty)
        val section = PoiSort.RECOMMENDED
        val id: String = checkNotNull(SavedStateReader.get(savedState, "region_id")) as String
        // The region starts in the Recommendation section with an empty place list.
        regionState = ValueFlows.create(RegionId(section, id, empty, null))
        items = FusedStateFlow(itemsState)
        val started: StartPolicy = SharingPolicy.standard
        region = FusedStateFlow(regionState)
        val version = Version(20, 52)
        val sourceLambda = PoiViewModelLambda(this, 0)
        val sourceFactory = SourceFactory(sourceLambda, null, 1)
        val pagedFlow: FlowLike = PagedSource(sourceFactory, version).stream
        // The paging stream is cached in this view model's scope.
        pagedItems = PagingCache.cacheIn(FlowTransform(pagedFlow, 16), ViewModelScopes.scopeOf(this))
        val regionFlow: FlowLike = FlowOps.wrap(StateMapping(regionState, 1))
        val regionWithModel = CombinedStream(13, regionFlow, this)
        val regionBlock = RegionBlock(this, null, 4)
        regionStream = CombinedStream(3, regionWithModel, regionBlock)
        regionContent = FlowOps.toShared(CombinedStream(14, regionStream, this), ViewModelScopes.scopeOf(this), started)
        preferences = FlowOps.wrap(preferenceSource.preferences as ReadonlyValueFlow)
        location = FlowOps.wrap(locationConfig.location as ReadonlyValueFlow)
        // Nothing is selected at start.
        selectionState = ValueFlows.create(null)
        selection = FusedStateFlow(selectionState)
    }

    /** The query (regionState) under the name the screen's lambdas read it by. */
    @Suppress("UNCHECKED_CAST")
    val uiState = QueryFlow(regionState as MutableStateFlow<RegionId>)

    fun screenType(): ScreenType {
        // Relies on CategoryType declaration order. Ordinals 0 and 1 map to the two screens, and
        // any later category throws NoWhenBranchMatchedException.
        return when (this.category.ordinal) {
            0 -> ScreenType.맛집목록

            1 -> ScreenType.관광목록
            else -> throw NoWhenBranchMatchedException()
        }
    }

    companion object
}

/** A saved-state read in the (handle, key) form. */
object SavedStateReader {
    @JvmStatic fun get(handle: SavedStateHandle, key: String): Any? = handle.get<Any?>(key)
}
