package unnamed

import com.bridero.kint5.data.network.graphql.GraphQLQuery
import com.bridero.kint5.data.network.graphql.article.MgetArticlesVariables
import com.bridero.kint5.data.network.graphql.festa.FestaApiModel
import com.bridero.kint5.data.network.model.article.ArticleApiModel
import com.bridero.kint5.data.network.model.media.MediaApiModel
import com.bridero.kint5.data.network.model.poi.PoiApiModel
import com.bridero.kint5.data.network.model.ticket.TicketApiResponse
import com.bridero.kint5.data.network.model.tna.TnaProductDetailApiModel
import java.time.LocalDate

// ReviewRepository.fetchProductInfo's sources under the R8 names it calls them by.

/** The POI source (binding 113's PoiApiClient); one POI by its id. */
typealias ReviewSource = PoiApi

suspend fun PoiApiClient.fetch(id: String, mapper: Function2<*, *, *>): Any? = executeBatch<Any?>(listOf(id), mapper).firstOrNull()

/** The goods source (binding 125); a product's detail through [mapper] (the language and currency aren't sent: GoodsApi takes none). */
typealias TnaApi = GoodsRemoteDataSource

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
suspend fun GoodsRemoteDataSource.fetchItem(id: String, language: String, currency: String, mapper: Function2<*, *, *>): Any? =
    (mapper as suspend (TnaProductDetailApiModel) -> Any?)(api.getProduct(id).body)

/** The article source (binding ArticleRemoteDataSource); one article by its id (mgetArticles). */
typealias PriceSource = ArticleRemoteDataSource

@Suppress("UNCHECKED_CAST")
suspend fun ArticleRemoteDataSource.fetchPrice(id: String, mapper: Function2<*, *, *>): Any? =
    api.mgetArticles(GraphQLQuery.createRequest(GraphQlQueries.mgetArticlesQuery, MgetArticlesVariables(listOf(id)))).get()
        .mgetArticles.firstOrNull()?.let { (mapper as suspend (ArticleApiModel) -> Any?)(it) }

/**
 * The ticket service (Retrofit, as the kept-out PriceRepository calls it: getTickets(goodsKeys, country code)). The
 * code names no path for it: GET /tickets.
 */
interface TicketApi {
    @HttpGet("/tickets")
    suspend fun getTickets(@retrofit2.http.Query("goodsKeys") goodsKeys: List<String>, @retrofit2.http.Query("lang") lang: String): TicketApiResponse
}

typealias TicketSource = TicketApi

suspend fun TicketApi.fetchTickets(goodsKeys: List<String>, lang: String): List<Ticket> = getTickets(goodsKeys, lang).data.map {
    Ticket(it.goodsKey, it.goodsCode, it.goodsName, it.posterImageUrl.orEmpty(), it.placeCode, it.placeName,
        it.playStartDate?.let(LocalDate::parse), it.playEndDate?.let(LocalDate::parse))
}

/** fetchProductInfo's mapper of a POI (0), a festa (1) and an article (2): the API model as it comes. */
@Suppress("UNUSED_PARAMETER")
class RequestOptions(owner: Any?, continuation: Any?, kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(item: Any?, continuation: Any?): Any? = item
}

/** fetchProductInfo's mapper of a product's detail: the product as the product map reads it (TnaItem). */
@Suppress("UNUSED_PARAMETER")
class BlockingDispatch(arity: Int, flags: Int, receiver: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(detail: Any?, continuation: Any?): Any? = TnaItem(detail as TnaProductDetailApiModel)
}

/** BaseDao.getCountryCode's forms: the server's language code, or the local one (JP, CN or EN). */
enum class CountryCodeFormat { Server, Local }

/** The country code each item source is asked in. */
object SourceKind {
    @JvmField val TNA = CountryCodeFormat.Server
    @JvmField val TICKET = CountryCodeFormat.Local
}

val PoiApiModel.title: String get() = source.names.primary.orEmpty()
val PoiApiModel.media: MediaApiModel? get() = source.image
fun PoiApiModel.imageUrl(): String? = source.image?.let(::mapToMediaImage)?.smallUrl

val MediaApiModel.mediumUrl: String get() = mapToMediaImage(this).mediumUrl

fun FestaApiModel.joinAreas(): String? = areas?.joinToString(", ") { it.names.primary.orEmpty() }

val ArticleApiModel.title: String? get() = source.metadata.title
val ArticleApiModel.media: MediaApiModel? get() = source.metadata.image
val ArticleApiModel.description: String? get() = source.metadata.description
