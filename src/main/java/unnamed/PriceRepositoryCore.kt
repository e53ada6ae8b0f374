package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

// Moved out of PriceRepository.kt (POLICY): the home view model's class, constructor and loading/message
// state, which HomeFragment2 and its page read. The rest (the price caches, fetchers and the settings
// subscriptions of its init) stays in PriceRepository.kt, out of the build; move members here as they compile.
class PriceRepository(
    val broker: AppScope,
    val priceLoader: PriceLoader,
    val config: AppConfig,
    val bulkFetcher: PoiRepository,
    val remoteFetcher: LocationSource,
    val ticketClient: TicketClient,
    val currencyClient: CurrencyClient,
    val rateSource: MapConfig,
    sharedState: SharedState,
    locationConfig: LocationConfig,
    sessionParams: SessionParams
) : BaseViewModel() {
    val loadingState = MutableStateFlow(false)
    val messageState = MutableStateFlow<String?>(null)
    val isLoading = FusedStateFlow(loadingState)
    val message = FusedStateFlow(messageState)
}

/** ProviderFactory2 case 8's first argument (its binding is the graph's); PriceRepository keeps it as broker. */
typealias BranchHolder = CouponRepository

typealias AppScope = BranchHolder

/** ProviderFactory2 case 8's price loader (its binding is the graph's). */
typealias PriceLoader = PaymentRepository
