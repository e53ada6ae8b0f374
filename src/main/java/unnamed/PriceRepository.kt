package unnamed

import androidx.lifecycle.viewModelScope
import com.bridero.kint5.model.Currency
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

// The class line, its constructor, loading and message state, caches, init and refresh() were moved to PriceRepositoryCore.kt.

    val resultState = MutableStateFlow(InitialPriceState)
    val itemsState = MutableStateFlow(SerializerHolder)
    val filterState = MutableStateFlow<String?>(null)
    val results = FusedStateFlow(resultState)
    val items = AppUtils.stateIn(
        CombinedFlow(itemsState, filterState, SuspendTaskLambda(3, 2, null), 0),
        viewModelScope,
        SharingStartedPolicy.DEFAULT,
        SerializerHolder
    )
    val sharedValue = FusedStateFlow(sharedState.quaternary)

    /**
     * The `when` dispatches on the enum's ordinal, so reordering `PriceKind` constants silently
     * remaps kinds to fetchers. `getOrThrow` rethrows any failure captured by the fetcher.
     */
    suspend fun fetchByKind(priceKind: PriceKind, goodsKeys: List<String>): List<Any> {
        return when (priceKind.ordinal) {
            0 -> fetchBrokerItems(goodsKeys)
            1 -> fetchPriceItems(goodsKeys)
            2 -> fetchFestas(goodsKeys)
            3 -> fetchTickets(goodsKeys)
            4 -> fetchTnaItems(goodsKeys)
            else -> throw NoWhenBranchMatchedException()
        }.getOrThrow()
    }

    fun loadPrices(priceKind: PriceKind, goodsKeys: List<String>) {
        // Only the newest request per kind keeps running. An active earlier job for the same kind
        // is cancelled before its map entry is replaced.
        val job = jobs[priceKind]
        if (job != null && job.isActive) {
            jobs[priceKind]?.cancel(null)
        }
        jobs[priceKind] = viewModelScope.launch(
            ScreenComponents.dispatcher(),
            block = MultiStepCoroutine(goodsKeys, this, priceKind, null, 8)
        )
    }

    suspend fun fetchBrokerItems(goodsKeys: List<String>): Result<List<BrokerItem>> {
        return runCatching {
            // Only keys absent from the cache go to the network. An empty or fully cached list
            // makes no request.
            val missing = goodsKeys.filter { !brokerCache.containsKey(it) }
            if (missing.isNotEmpty()) {
                val fetched = bulkFetcher.getBrokerItems(missing)
                // If the fetch throws, nothing is cached and `runCatching` returns the failure.
                fetched.forEach { brokerCache[it.goodsKey] = it }
            }
            // The output follows the order of `goodsKeys`. Keys the server did not return are
            // dropped, and repeated keys appear repeatedly.
            goodsKeys.mapNotNull { brokerCache[it] }
        }
    }

    suspend fun fetchPriceItems(goodsKeys: List<String>): Result<List<PriceItem>> {
        return runCatching {
            val missing = goodsKeys.filter { !priceCache.containsKey(it) }
            if (missing.isNotEmpty()) {
                val fetched = priceLoader.api.getPrices(missing, CoroutineTask2(priceLoader, null, 12))
                fetched.forEach { priceCache[it.goodsKey] = it }
            }
            goodsKeys.mapNotNull { priceCache[it] }
        }
    }

    suspend fun fetchFestas(goodsKeys: List<String>): Result<List<Festa>> {
        return runCatching {
            val missing = goodsKeys.filter { !festaCache.containsKey(it) }
            if (missing.isNotEmpty()) {
                val fetched = remoteFetcher.getFestas(missing)
                // Entries are stored under `resourceId`, while the read below looks them up by the
                // requested key.
                fetched.forEach { festaCache[it.resourceId] = it }
            }
            goodsKeys.mapNotNull { festaCache[it] }
        }
    }

    suspend fun fetchTickets(goodsKeys: List<String>): Result<List<Ticket>> {
        return runCatching {
            val missing = goodsKeys.filter { !ticketCache.containsKey(it) }
            if (missing.isNotEmpty()) {
                val fetched = ticketClient.api.getTickets(missing, getCountryCode(KintNavDestination.TICKET))
                fetched.forEach { ticketCache[it.goodsKey] = it }
            }
            goodsKeys.mapNotNull { ticketCache[it] }
        }
    }

    suspend fun fetchTnaItems(goodsKeys: List<String>): Result<List<TnaItem>> {
        return runCatching {
            val missing = goodsKeys.filter { !tnaCache.containsKey(it) }
            if (missing.isNotEmpty()) {
                // The currency is read only when a network request is actually needed.
                val currency: Currency = rateSource.currentCurrency()
                val fetched = currencyClient.api.getTnaItems(
                    missing,
                    getCountryCode(KintNavDestination.TNA),
                    currency.iso.uppercase(Locale.ROOT),
                    CurrencyFetchTask(currencyClient, null, 1)
                )
                fetched.forEach { tnaCache[it.goodsKey] = it }
            }
            goodsKeys.mapNotNull { tnaCache[it] }
        }
    }

    private companion object
}
