package unnamed

import com.bridero.kint5.model.Currency

/** Binding 64: the currency prices are shown in, read by the price and search repositories. */
class MapConfig(@JvmField val authProvider: AuthProvider, @JvmField val currencyRepository: CurrencyRepository) {

    suspend fun currentCurrency(): Currency = currencyRepository.getCurrency()
}
