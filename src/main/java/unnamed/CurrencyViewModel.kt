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

    /** Whether a user is signed in (the settings body shows the account's rows only then). */
    @JvmField val loggedIn = MutableStateFlow(false)

    /** The screen's one-off events (SettingsEvent): SettingsEventCollectorCoroutine sends (0) and collects (1) them. */
    @JvmField val state = EventChannel(ViewModels.viewModelScope(this), null, null)

    /** [loading] as ResetFlagOnErrorCallback clears it. */
    @JvmField val loadingFlag = FlagState(loading)

    init {
        val job = CoroutineLauncher.launch(
            ViewModels.viewModelScope(this),
            SettingsErrorHandler(this, 1),
            null,
            SettingsLoadSuspendLambda(this, null, 17),
            2,
        )
        loading.value = true
        job.invokeOnCompletion(ResetFlagOnErrorCallback(this, 1))
    }
}

/** Loads the supported currencies and the user's currency into [viewModel] (when it is made, and by SwitchLambda 28). */
class SettingsLoadSuspendLambda(private val viewModel: CurrencyViewModel, completion: Any?, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        viewModel.loggedIn.value = viewModel.authRepository.isAuthenticated()
        viewModel.supportedCurrencies.value = viewModel.currencyRepository.getCurrencies()
        viewModel.selectedCurrency.value = viewModel.currencyRepository.getCurrency()
    }
}

/** A failed currency load or change is logged; the screen keeps what it shows. */
class SettingsErrorHandler(private val viewModel: CurrencyViewModel, private val kind: Int) :
    kotlin.coroutines.AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: kotlin.coroutines.CoroutineContext, exception: Throwable) = Logger2.shared.warn(exception)
}
typealias CurrencyErrorHandler = SettingsErrorHandler

/** A flag under the form the first commit's Java callbacks write it through (updateState(expected, value)). */
class FlagState(private val flow: MutableStateFlow<Boolean>) {
    fun updateState(expected: Any?, value: Any?) = flow.updateState(expected, value as Boolean)
}
