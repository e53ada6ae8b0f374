package unnamed

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import com.bridero.kint5.data.network.graphql.poi.GetPoisVariables
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

// The POI list's view-model pieces PoiViewModel.kt, PoiCategoryFlowCollector.kt, ActionLambda 14 and PoiListLambda 3
// name and no file declares: the shortest each caller needs.

/** The list's query: its order, region, the region's picked geotags (areas) and the picked category. */
data class RegionId(
    @JvmField val sort: PoiSort,
    @JvmField val id: String,
    @JvmField val geotags: List<Any?>,
    @JvmField val selectedCategory: CategorySelection?,
) {
    /** The picked category, as the content map's parameter takes it. */
    val selection: Any? get() = selectedCategory?.id

    /** The list's area (PoiListLambda 3 reads its code) is the query's region. */
    val area: RegionId get() = this
    val code: String get() = id
}

/** ActionLambda 14 and PoiListLambda 3 read the query under these names. */
typealias PoiUiState = RegionId
typealias PoiListState = RegionId

/** The view model's regionState as ActionLambda 14 and PoiEntryTracker (uiState) and PoiListLambda 3 (uiState.flow) read it. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class QueryFlow(@JvmField val flow: MutableStateFlow<RegionId>) : MutableStateFlow<RegionId> by flow

/** The list's category under the name PoiCategoryFlowCollector gives it. */
val PoiViewModel.poiType: CategoryType get() = category

/** No places yet (kotlin's EmptyList under the name PoiViewModel gives it). */
object EmptyPlaces : List<Any?> by emptyList() {
    @JvmStatic val instance: EmptyPlaces get() = this
}

typealias StartPolicy = SharingStarted

/** The view model's flows are shared while the screen collects them (and 5 s after, over a configuration change). */
val SharingPolicy.Companion.standard: SharingStarted get() = SharingStarted.WhileSubscribed(5000)

/** A flow shared in [scope] by its collectors. */
fun FlowOps.toShared(flow: Any, scope: CoroutineScope, started: SharingStarted): Flow<Any?> = (flow as Flow<Any?>).shareIn(scope, started, 1)

/** The paging config: pages of [pageSize] ([mask] marks the defaulted arguments). */
@Suppress("UNUSED_PARAMETER")
fun Version(pageSize: Int, mask: Int): PagingConfig = PagingConfig(pageSize)

/** The pager over the source factory: its pages as a flow. */
class PagedSource(factory: () -> PagingSource<Int, Any>, config: PagingConfig) {
    val stream: Flow<Any?> = Pager(config, null, factory).flow
}

object PagingCache {
    @Suppress("UNCHECKED_CAST")
    fun cacheIn(flow: Flow<Any?>, scope: CoroutineScope): Flow<Any?> = (flow as Flow<PagingData<Any>>).cachedIn(scope)
}

/** StateMapping 1: the query's region id. */
@Suppress("UNUSED_PARAMETER")
fun StateMapping(state: MutableStateFlow<Any?>, kind: Int): Flow<Any?> = state.map { (it as RegionId).id }

/** The view models' flows: 3 the failures caught by [arg] (the My page's flags, the POI list's region), 13 the region of each
 * id, 14 the region's categories. */
class CombinedStream(private val kind: Int, private val upstream: Flow<Any?>, private val arg: Any) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) = when (kind) {
        3 -> upstream.catch(arg as suspend FlowCollector<Any?>.(Throwable) -> Unit).collect(collector)
        13 -> upstream.collect(PoiCategoryFlowCollector(collector, arg as PoiViewModel, 0))
        else -> upstream.collect(PoiCategoryFlowCollector(collector, arg as PoiViewModel, 1))
    }
}

/** The region load's catch (SuspendTaskLambda 4: the failure into selectedTabState). */
typealias RegionBlock = SuspendTaskLambda

/** A region by id, from the region service the POI client talks to (PoiCategoryFlowCollector 0). */
class RegionStore(private val api: GraphQlService) {
    suspend fun fetch(id: String): RegionData = RegionData.from(RegionRemoteDataSource(api).mgetRegions(listOf(id)).first())
}

val PoiRepository.model: RegionStore get() = RegionStore(((this as BrokerFetchApi).client as PoiApiClient).api)

/** A geotag (area) of the region, and a category chip (the region's categories of the list's type). */
data class NamedGeotagItem(@JvmField val geotagId: String, @JvmField val type: String, @JvmField val name: String)

data class CategorySelection(@JvmField val id: String, @JvmField val name: String, @JvmField val onIconUrl: String?, @JvmField val offIconUrl: String?)

typealias PoiCategoryItem = CategorySelection

/** The region's areas and categories for the list (regionContent). */
data class PoiCategoriesState(@JvmField val type: Any?, @JvmField val geotags: List<NamedGeotagItem>, @JvmField val categories: List<CategorySelection>)

object PoiStateTypes {
    /** The areas and categories as loaded (no type of their own is set anywhere). */
    @JvmField val defaultType: Any? = null
}

/** The list's page source: 0 (PoiViewModelLambda's only kind in the build) makes one for the query of now. */
class PoiViewModelLambda(private val viewModel: PoiViewModel, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = PoiPageSource(viewModel).also { viewModel.pageSource = it }
}

/** The places of [query]: the region's (or its picked areas') places of the list's type and category, closed ones left out. */
class PoiPageSource(private val viewModel: PoiViewModel) : BasePageSource() {
    @JvmField val query = viewModel.regionState.value as RegionId

    /** The list reloads from its start (the wrapping source answers no refresh key). */
    override fun refreshKey(state: PageEvent) = Unit

    override suspend fun load(callback: LoadRequest): Any {
        val from = callback.key ?: 0
        val repository = viewModel.repository as BrokerFetchApi
        // A failed request is the page's error (the pager keeps it in its load state), not a crash of its collector.
        val places = try {
            (repository.client as PoiApiClient).execute<PoiItem>(
                GetPoisVariables(
                    query.geotags.ifEmpty { listOf(query.id) }.map { it.toString() }, listOf(viewModel.category.value), query.selectedCategory?.id,
                    query.sort.value, from, callback.loadSize, listOf(BusinessStatus.CLOSED_PERMANENTLY.name),
                ),
                ItemFetchCoroutine(repository, null, 1) as Any as Function2<*, *, *>,
            )
        } catch (e: java.io.IOException) {
            return PagingSource.LoadResult.Error<Int, Any>(e)
        }
        return PageResult(places, if (places.size < callback.loadSize) null else from + places.size, Int.MIN_VALUE, Int.MIN_VALUE)
    }
}

/** A chip's click (CategoryChipRow): picks the category, or clears it when it is the picked one (ActionLambda 14). */
class PoiViewModelAction(private val kind: Int, private val viewModel: PoiViewModel, private val uiState: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(item: Any?, selected: Any?): Any? = ActionLambda(14, viewModel, uiState).invoke(item)
}
