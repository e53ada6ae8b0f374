package unnamed

import com.bridero.kint5.model.Currency
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * SettingsActivity's view model (ProviderFactory2 case 39): the currencies the user can pick
 * ([supportedCurrencies], loaded with the selected one when the view model is made),
 * [selectedCurrency], and [loading] while a load or a change runs.
 */
class CurrencyViewModel(
    @JvmField val currencyRepository: CurrencyRepository,
    @JvmField val sharedState: SharedState,
    @JvmField val authRepository: AuthRepository,
    @JvmField val remoteConfig: RemoteConfig,
    @JvmField val appBuildConfig: AppBuildConfig,
) : BaseViewModel() {
    @JvmField val supportedCurrencies = MutableStateFlow<List<Currency>>(emptyList())

    @JvmField val selectedCurrency = MutableStateFlow<Currency?>(null)

    @JvmField val loading = MutableStateFlow(false)

    init {
        val job = CoroutineLauncher.launch(
            ViewModels.viewModelScope(this),
            CoroutineExceptionHandler { _, e -> Logger2.shared.warn(e) },
            null,
            CurrencyLoadTask(this),
            2,
        )
        loading.value = true
        job.invokeOnCompletion { loading.value = false }
    }
}

/** Loads the supported currencies and the user's currency into [viewModel]. */
class CurrencyLoadTask(private val viewModel: CurrencyViewModel) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        viewModel.supportedCurrencies.value = viewModel.currencyRepository.getCurrencies()
        viewModel.selectedCurrency.value = viewModel.currencyRepository.getCurrency()
    }
}
