package unnamed

import com.bridero.kint5.data.network.model.review.ReviewResponse
import com.bridero.kint5.model.Currency
import com.bridero.kint5.model.review.request.ReviewRequest
import java.util.Locale

class ReviewRepository2(val api: ReviewRepository3, val ioDispatcher: ReviewSource, val localStore: FestaRepository, val tnaApi: TnaApi, val priceStore: PriceSource, val ticketStore: TicketSource, val progressHandler: ProgressHandler, val delayHolder: DelayHolder, val reviewChannel: ReviewChannel, val sourceFilterReceiver: SourceFilterReceiver, contextHolder: CoroutineContextHolder) : ReviewRepository {

    init {
        val scope = CoroutineUtils.coroutineScopeOf(contextHolder)
        // The background collection starts when the repository is constructed.
        CommonUtils.launch(scope, ScreenComponents.createDefaultInsets(), null, MultiTaskSuspendLambda(this, null, 19), 2)
    }

    suspend fun fetchProductInfo(target: ReviewTarget, id: String): Any? {
        var hhs: kotlin.Any?
        when (target.ordinal) {
            0, 1 -> {
                val store = ioDispatcher as ReviewApi
                val b = store.fetch(id, RequestOptions(this, null, 0)) as BrokerItem?
                if (b != null) {
                    // Missing image or media URLs become empty strings instead of null.
                    val orid = b.imageUrl() ?: ""
                    hhs = BrokerResource(b.id, b.title, b.media?.mediumUrl ?: "", orid)
                } else {
                    hhs = null
                }
            }
            2 -> {
                var store = localStore as FestaRemoteDataSource
                var festa = store.fetchFirstFesta(id, RequestOptions(
                    this,
                    null,
                    1
                ))
                if (festa == null) {
                    hhs = null
                } else {
                    var joinAreas = festa?.joinAreas() ?: ""
                    hhs = FestaSummary(festa.resourceId, festa.title, festa.headImage?.mediumUrl ?: "", festa.category, joinAreas)
                }
            }
            3 -> {
                var locale = BaseDao.getCountryCode(SourceKind.TNA)
                var iso = Currency.DEFAULT.iso
                // Locale.ROOT keeps the uppercase currency code independent of the device locale.
                var uppercase = iso.uppercase(Locale.ROOT)
                // The cast is to a non-null type, so this branch never yields null.
                var tnaItem = tnaApi.fetchItem(id, locale, uppercase, BlockingDispatch(2, 6, null)) as TnaItem
                hhs = TnaSummary(tnaItem.id, tnaItem.title, tnaItem.media?.mediumUrl ?: "",
                    tnaItem.subtitle ?: ""
                )
            }
            4 -> {
                var priceItem = priceStore.fetchPrice(id, RequestOptions(this, null, 2)) as PriceItem?
                if (priceItem == null) {
                    hhs = null
                } else {
                    hhs = ArticleResource(priceItem.id, priceItem.title ?: "",
                        priceItem?.media?.mediumUrl ?: "", priceItem.type,
                        priceItem.description ?: "")
                }
            }
            5 -> {
                var ticketStore = ticketStore
                var code = BaseDao.getCountryCode(SourceKind.TICKET)
                // Ticket lookups expect ':' where the id has '-'.
                var list = listOf(id.replace("-", ":"))
                // Only the first ticket is used, and an empty result gives null.
                var ticket = ticketStore.fetchTickets(list, code).firstOrNull()
                hhs = if (ticket != null) {
                    TicketInfo(ticket.goodsKey, ticket.goodsName, ticket.thumbnail, ticket.placeName)
                } else {
                    null
                }
            }
            else -> {
                // An unexpected ordinal calls fail, and null is returned if that call returns.
                Assertions2.fail()
                hhs = null
            }
        }
        return hhs
    }
}
