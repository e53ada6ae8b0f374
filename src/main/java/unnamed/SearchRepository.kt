package unnamed

/** The search service (Retrofit, ComponentProvider case 161). */
interface SearchApi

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
)

/** Binding 162: region search. */
class RegionSearchRepository(@JvmField val regionRemoteDataSource: RegionRemoteDataSource)
