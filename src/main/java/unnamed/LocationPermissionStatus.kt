package unnamed

/**
 * A location-access check (SharedState.checkLocationEnabled): whether a signed-in user agreed to the location
 * terms (null when signed out), whether location permission is granted, whether location services are on,
 * whether all of that makes location accessible, and the grant level.
 */
data class LocationPermissionStatus(
    val enabled: Boolean?,
    val granted: Boolean,
    val isLocationEnabled: Boolean,
    val isAccessible: Boolean,
    val permission: LocationPermission,
) {
    val isPermissionGranted: Boolean get() = granted

    val precise: Boolean get() = permission.precise
}

typealias or4 = LocationPermissionStatus
