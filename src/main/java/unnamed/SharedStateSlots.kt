package unnamed

import android.content.Context

/**
 * SharedState's slots and the two constructors the graph builds it with (ActivityComponent.createSessionManager,
 * ContextAvailableInjector case 13), moved out of the R8-merged unnamed/SharedState.kt, whose other roles stay out.
 */
class SharedState {
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    @JvmField
    var quaternary: Any? = null

    constructor(accountStore: AuthRepository, sessionStore: SettingsRepository, cacheStore: OfflineTicketStore, events: LocationConfig) {
        primary = accountStore
        secondary = sessionStore
        tertiary = cacheStore
        quaternary = events
    }

    constructor(context: Context?, locationSource: LocationProvider, accountStore: AuthRepository, sessionStore: SettingsRepository) {
        primary = context
        secondary = locationSource
        tertiary = accountStore
        quaternary = sessionStore
    }
}
