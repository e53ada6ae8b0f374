package unnamed

/** The goods service (Retrofit, ComponentProvider case 126). */
interface GoodsApi

/** Binding 125: the goods endpoints. */
class GoodsRemoteDataSource(@JvmField val api: GoodsApi)

/** Binding 124: goods, with their scrap state from [progressHandler]. */
class GoodsRepository(@JvmField val remoteDataSource: GoodsRemoteDataSource, @JvmField val progressHandler: ProgressHandler)
