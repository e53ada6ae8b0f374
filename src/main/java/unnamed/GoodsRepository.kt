package unnamed

/**
 * The goods service (Retrofit, ComponentProvider case 126). The code names no path for a product's detail
 * (TnaProductDetailResponse): the product map asks for it here.
 */
interface GoodsApi {
    @HttpGet("/products/{productId}")
    suspend fun getProduct(@PathParam("productId") productId: String): com.bridero.kint5.data.network.model.tna.TnaProductDetailResponse
}

/** Binding 125: the goods endpoints. */
class GoodsRemoteDataSource(@JvmField val api: GoodsApi)

/** Binding 124: goods, with their scrap state from [progressHandler]. */
class GoodsRepository(@JvmField val remoteDataSource: GoodsRemoteDataSource, @JvmField val progressHandler: ProgressHandler)
