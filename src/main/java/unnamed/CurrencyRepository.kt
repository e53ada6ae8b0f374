/*
 * Reads the currency list and the selected currency from the user service API, and saves a new
 * selection to the remote settings store, the user API and local preferences, in that order.
 * preload starts the list request without waiting for it.
 */
package unnamed

import android.content.Context
import com.bridero.kint5.model.Currency
import com.bridero.kint5.model.user.InvitationInfo
import com.bridero.kint5.model.user.request.UserCurrencyRequest
import kotlinx.coroutines.launch

class CurrencyRepository(
    private val context: Context,
    private val scopeProvider: ScopeProvider,
    val userService: UserServiceHolder,
    private val remoteSource: RemoteDataHolder,
    private val preferenceStore: LocationConfig
) {

    suspend fun getCurrencies(): List<Currency> {
        return userService.api.getPreferences().currencies
    }

    fun preload() {
        // Returns at once; the fetched list is discarded, and failures go to the launched scope,
        // not to the caller.
        CoroutineUtils.getScope(scopeProvider).launch(ny4.i()) { getCurrencies() }
    }

    suspend fun setCurrency(currency: Currency) {
        // These suspend calls run one after another, so if this one throws, the user API and local
        // preference stay unchanged.
        remoteSource.settingsStore.sendCurrency(CurrencyRequest(iso = currency.iso))
        userService.api.updateCurrencyPreference(UserCurrencyRequest(currency.iso))
        preferenceStore.save(CurrencyPreference(currency.iso))
    }

    suspend fun getCurrency(): Currency {
        return userService.api.getPreference().currency
    }

    /** The user's invitation code, its share URL and how many friends accepted it. */
    suspend fun getInvitationCode(): InvitationInfo = userService.api.getInvitationCode()

    /** The user service, as the invitation-code check (SuspendStateMachine3 8) reaches it. */
    val remote: UserServiceHolder get() = userService
}
