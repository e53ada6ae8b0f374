package unnamed

import com.bridero.kint5.data.network.model.poi.PoiApiModel
import java.time.LocalDateTime

class ItemFetchCoroutine(private val someInt: Int, private val callerChainHolder: BrokerFetchApi) : suspend (Any?) -> Any? {
    // BrokerFetchApi / PoiRepository build it as (owner, completion, kind): 0 batch, 1 filtered, 2 recommended.
    constructor(owner: BrokerFetchApi, completion: Any?, kind: Int) : this(kind, owner)

    /**
     * Suspends until the report call returns and returns its result.
     */
    suspend operator fun invoke(text: String) = callerChainHolder.progressHandler.report(text)

    /** Each POI of a response as of now, scrapped when the scrap list holds it. */
    override suspend fun invoke(model: Any?): Any? =
        PoiItemMappers.toPoiItem(model as PoiApiModel, LocalDateTime.now(), invoke(model.id))
}
