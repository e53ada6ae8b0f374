package unnamed

import androidx.lifecycle.viewModelScope
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// Moved out of PriceRepository.kt (POLICY): the home view model's class, constructor and loading/message
// state, which HomeFragment2 and its page read, its caches, its init (the home reloads on an auth-state event and on a
// currency change) and refresh(). The rest (the price state and fetchers) stays in PriceRepository.kt, out of the build.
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

    /** The home page's state (ViewModelScreen reads it as filterFlow) and whether a load runs (its sourceFlow). */
    val homeState = MutableStateFlow<ViewState>(LoadingState)
    @JvmField val filterFlow = FusedStateFlow(homeState)
    @JvmField val sourceFlow = isLoading

    // 종류별 조회 결과 캐시 (goodsKey 기준)
    val priceCache = ConcurrentHashMap<String, PriceItem>()
    val brokerCache = ConcurrentHashMap<String, BrokerItem>()
    val festaCache = ConcurrentHashMap<String, Any>()
    val ticketCache = ConcurrentHashMap<String, Ticket>()
    val tnaCache = ConcurrentHashMap<String, TnaItem>()
    val jobs = ConcurrentHashMap<PriceKind, Job>()

    init {
        // Both subscriptions run for the lifetime of `viewModelScope`.
        AppUtils.launchIn(
            OnEachFlow(DerivedFlow(AppUtils.toFlow(locationConfig.state), 8), SettingChangeTask(this, null, 0), 3),
            viewModelScope
        )
        AppUtils.launchIn(
            OnEachFlow(AppUtils.toFlow(sessionParams.state), SettingChangeTask(this, null, 1), 3),
            viewModelScope
        )
    }

    fun refresh() {
        // All caches are emptied before the reload starts, so it fetches everything again.
        priceCache.clear()
        brokerCache.clear()
        festaCache.clear()
        ticketCache.clear()
        tnaCache.clear()
        val job = viewModelScope.launch(
            UserInteractionCallback(this, 1),
            block = ScreenActionCoroutine(this, null, 16)
        )
        loadingState.value = true
        job.invokeOnCompletion(StopCallback(this, 5))
    }
}

typealias AppScope = BranchHolder

/** ProviderFactory2 case 8's price loader (its binding is the graph's). */
typealias PriceLoader = PaymentRepository
