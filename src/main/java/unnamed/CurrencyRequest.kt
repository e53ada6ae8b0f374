package unnamed

import com.bridero.kint5.data.datastore.model.UserSettings
import kotlin.coroutines.Continuation

/** The settings update of CurrencyRepository.setCurrency: keeps the chosen currency's ISO code. */
class CurrencyRequest(
    private val iso: String,
    private val completion: Continuation<*>? = null,
    private val index: Int = 0,
) : suspend (UserSettings) -> UserSettings {
    override suspend fun invoke(settings: UserSettings): UserSettings = settings.copy(currencyIsoCode = iso)
}
