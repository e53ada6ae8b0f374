package unnamed

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// The paging pieces of the trips pager (TripScheduleViewModel: PagingLoader kind 0 over the trip repository) under
// the names its files give them.

/** A page source as PagingLoader writes it: load answers a page request with a LoadResult. */
abstract class BasePageSource {
    /** The paging source that wraps this one (SourceFactory), to invalidate it. */
    @JvmField var pagingSource: PagingSource<Int, Any>? = null

    abstract fun refreshKey(state: PageEvent)

    abstract suspend fun load(callback: LoadRequest): Any
}

typealias PageEvent = PagingState<Int, Any>
typealias LoadRequest = PagingSource.LoadParams<Int>

/** LoadResult.Page with no previous key. */
@Suppress("UNCHECKED_CAST")
fun PageResult(data: List<*>, nextKey: Int?, itemsBefore: Int, itemsAfter: Int): PagingSource.LoadResult<Int, Any> =
    PagingSource.LoadResult.Page(data as List<Any>, null, nextKey, itemsBefore, itemsAfter)

/** The repository PagingLoader kind 0 pages through: the trips (PF2 17 hands the trip repository). */
typealias PagedRepository = TripRepository

typealias LoadConfig = PagingConfig

/** `LoadConfig.Companion` as TripScheduleViewModel writes it (the alias stands for PagingConfig's companion). */
val PagingConfig.Companion.Companion: PagingConfig.Companion get() = this

object LoadConfigs {
    /** The pager's config: pages of 20 (the trips API pages by page and size). */
    fun defaults(companion: Any?): PagingConfig = PagingConfig(pageSize = 20)
}

/** Pager(config) over [factory]. */
fun LoadPipeline(factory: () -> PagingSource<Int, Any>, config: PagingConfig): Pager<Int, Any> = Pager(config, null, factory)

/** The pager's source factory: each call makes a new page source from [action] and hands it to the pager. */
@Suppress("UNCHECKED_CAST")
fun SourceFactory(action: Function0<*>, initialKey: Any?, kind: Int): () -> PagingSource<Int, Any> = {
    val source = action.invoke() as BasePageSource
    object : PagingSource<Int, Any>() {
        init { source.pagingSource = this }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> = source.load(params) as LoadResult<Int, Any>

        override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
            source.refreshKey(state)
            return null
        }
    }
}

/** The view model's mapping of the pages (kind 13 exists nowhere in the sources: the pages pass as loaded). */
fun FlowMapper(flow: Flow<PagingData<Any>>, kind: Int): Flow<PagingData<Any>> = flow

/** PagingData cached in the view model's scope, shared by its collectors. */
fun FlowSharing.share(flow: Flow<PagingData<Any>>, scope: CoroutineScope): Flow<PagingData<Any>> = flow.cachedIn(scope)
