/*
 * Keeps four untyped slots whose meaning depends on which constructor filled them, and its two
 * methods cast those slots back. logOut needs the four-store constructor and checkLocationEnabled
 * the Context constructor; calling either method on an instance built the other way fails the
 * cast.
 */
package unnamed

import android.content.Context
import android.location.LocationManager
import android.provider.Settings

/**
 * SharedState's slots and the constructors the graph builds it with (ActivityComponent.createSessionManager,
 * ContextAvailableInjector case 13, ProviderFactory2 case 45), and its location-access check
 * (LocationAccessRequestActivity) and its logout (the settings screen), moved out of the R8-merged unnamed/SharedState.kt, whose other roles stay out.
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

    constructor()

    constructor(accountStore: AuthRepository, sessionStore: SettingsRepository, cacheStore: OfflineTicketStore, events: LocationConfig) {
        primary = accountStore
        secondary = sessionStore
        tertiary = cacheStore
        quaternary = events
    }

    /**
     * checkLocationEnabled expects the slots in this order: context, location source, auth,
     * settings.
     */
    constructor(context: Context?, locationSource: LocationProvider, accountStore: AuthRepository, sessionStore: SettingsRepository) {
        primary = context
        secondary = locationSource
        tertiary = accountStore
        quaternary = sessionStore
    }

    // Moved out of SharedState.kt: the logout (SettingsActivityAction 11).
    suspend fun logOut() {
        val account = primary as e30
        // The user id is read before handleSessionExpiry runs, so the snapshot emitted last comes
        // from the account being logged out.
        val current = (account as s30).tokenStorage.getUserId()

        val snapshot = ev9.x(current)

        (secondary as w79).f()
        account.handleSessionExpiry(sv0.LOG_OUT)
        (tertiary as xn5).purgeStale()
        (quaternary as k20).emit(m20(snapshot))
    }

    suspend fun checkLocationEnabled(): or4 {
        val permissionState = LocationPermission.requestPermission(primary as Context)
        val loggedIn = (tertiary as AuthRepository).isAuthenticated()
        var loging: Boolean? = null
        val locationSource = secondary as LocationProvider

        // If the location setting can't be found, the error is logged and location counts as off.
        val locationReceived = try {
            (locationSource.context.getSystemService("location") as LocationManager).isLocationEnabled
        } catch (e: Settings.SettingNotFoundException) {
            LoggerHolder.logger.error(e)
            false
        }
        val permissionGranted = permissionState.hasAccess
        // The profile is loaded only for a signed-in user, so loging stays null when signed out.
        if (loggedIn) {
            loging = (quaternary as SettingsRepository).loadProfile(false).locationAgreed
        }

        // A signed-out user with permission and location on gets true. A signed-in user also needs
        // locationAgreed to be true, so null or false gives false.
        return or4(
            loging,
            permissionGranted,
            locationReceived,
            if (loggedIn) permissionGranted && locationReceived && loging == true else permissionGranted && locationReceived,
            permissionState
        )
    }
}
