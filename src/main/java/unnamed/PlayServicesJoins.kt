package unnamed

// Joins of the project's names for Google Play services (play-services-basement).
typealias ApiException = com.google.android.gms.common.api.ApiException

// GoogleApiAvailability under the names the map and sign-in screens call it by (ContentMap, SearchMap,
// RouteFinder, SignIn): Availability.instance.<check>(context, AvailabilityCodes.<minimum version>) gives
// isGooglePlayServicesAvailable's ConnectionResult code (0 = available).
class Availability private constructor(private val availability: com.google.android.gms.common.GoogleApiAvailability) {
    fun checkAvailable(context: android.content.Context, minApkVersion: Int): Int =
        availability.isGooglePlayServicesAvailable(context, minApkVersion)

    fun availabilityStatus(context: android.content.Context, minApkVersion: Int): Int =
        availability.isGooglePlayServicesAvailable(context, minApkVersion)

    fun checkGooglePlayServices(context: android.content.Context, minApkVersion: Int): Int =
        availability.isGooglePlayServicesAvailable(context, minApkVersion)

    fun checkPlayServices(context: android.content.Context, minApkVersion: Int): Int =
        availability.isGooglePlayServicesAvailable(context, minApkVersion)

    companion object {
        @JvmField val instance = Availability(com.google.android.gms.common.GoogleApiAvailability.getInstance())
    }
}

// GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE: the Play services version the app is built against
object AvailabilityCodes {
    @JvmField val VERSION_CODE: Int = com.google.android.gms.common.GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
    @JvmField val minimumVersion: Int = VERSION_CODE
    @JvmField val SERVICE_CHECK: Int = VERSION_CODE
    @JvmField val GOOGLE_PLAY_SERVICES_VERSION_CODE: Int = VERSION_CODE
    @JvmField val versionCode: Int = VERSION_CODE
}

