package unnamed

import com.bridero.kint5.data.network.graphql.GraphQLQuery
import com.bridero.kint5.data.network.graphql.article.MgetArticlesVariables
import com.bridero.kint5.data.network.graphql.festa.FestaApiModel
import com.bridero.kint5.data.network.model.poi.PoiApiModel
import com.bridero.kint5.data.network.model.search.SearchRequest
import com.bridero.kint5.data.network.model.search.SearchResultApiModel
import com.bridero.kint5.data.network.model.search.SuggestApiModel
import com.bridero.kint5.data.network.model.search.SuggestRequest
import com.bridero.kint5.model.Paging

/**
 * The search service (Retrofit, ComponentProvider case 161). The code names no search path: this is the request
 * ComposeHelpers4Parts.createSearchRequest builds, answered with the ids of what matched, and the autocomplete.
 */
interface SearchApi {
    @HttpPost("/search")
    suspend fun search(@RequestBodyParam request: SearchRequest): List<SearchResultApiModel>

    /** The autocomplete list for a keyword (the first commit's SuggestRequest / SuggestApiModel). */
    @HttpPost("/search/suggest")
    suspend fun suggest(@RequestBodyParam request: SuggestRequest): List<SuggestApiModel>
}

/** Binding 160: the search endpoints. */
class SearchRemoteDataSource(@JvmField val api: SearchApi)

/** Binding 159: search over every content source, with the local search history. */
class SearchRepository(
    @JvmField val remoteDataSource: SearchRemoteDataSource,
    @JvmField val poiDataSource: PoiApi,
    @JvmField val articleRemoteDataSource: ArticleRemoteDataSource,
    @JvmField val festaDataSource: FestaDataSource,
    @JvmField val goodsRemoteDataSource: GoodsRemoteDataSource,
    @JvmField val searchHistoryDao: SearchHistoryDao,
    @JvmField val regionRemoteDataSource: RegionRemoteDataSource,
    @JvmField val tripRemoteDataSource: TripRemoteDataSource,
    @JvmField val progressHandler: ProgressHandler,
) {
    private val asIs: suspend (Any?) -> Any? = { it }

    /**
     * One page of a category's search (SuspendTask 8's searcher): the ids the search service answers, looked up in
     * the category's source (places, festas, articles). The app names no product or ticket source to search: those
     * categories fail, and SuspendTask 8 leaves them out.
     */
    suspend fun search(category: SearchCategory, query: SearchQuery, paging: Paging): List<Any> {
        val ids = remoteDataSource.api.search(ComposeHelpers4Parts.createSearchRequest(query, category, paging)).map { it.id }
        return when (category) {
            SearchCategory.ATTRACTION, SearchCategory.RESTAURANT -> (poiDataSource as PoiApiClient).executeBatch<PoiApiModel>(ids, asIs as Function2<*, *, *>)
            SearchCategory.FESTA -> festaDataSource.fetchFestasByIds<FestaApiModel>(ids, asIs as Function2<*, *, *>)
            SearchCategory.ARTICLE -> if (ids.isEmpty()) emptyList() else articleRemoteDataSource.api.mgetArticles(
                GraphQLQuery.createRequest(GraphQlQueries.mgetArticlesQuery, MgetArticlesVariables(ids))
            ).get().mgetArticles
            else -> throw UnsupportedOperationException("no $category search")
        }
    }

}

/** Binding 162: region search. */
class RegionSearchRepository(@JvmField val regionRemoteDataSource: RegionRemoteDataSource)
