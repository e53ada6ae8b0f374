package unnamed

/** The event CurrencyRepository sends on the session stream after the currency changed; its listeners refresh. */
data class CurrencyPreference(val iso: String)
