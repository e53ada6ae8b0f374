package unnamed

// Joins of the project's names for Google Play services (play-services-basement).
typealias ApiException = com.google.android.gms.common.api.ApiException
