package unnamed

import com.bridero.kint5.feature.location.LocationAccessRequestActivity

/**
 * Permission callbacks sharing one class; [kind] selects the body. Only kind 2 is here: the location
 * permission asked for by LocationAccessRequestLambda2 kind 1 with the [status] it checked. Once the
 * permission is granted the screen goes on as kind 1 does for a granted permission: location services on
 * asks for the location settings, off checks them again. A denial leaves the screen as it is.
 */
class PermissionStateLambda(
    @JvmField val kind: Int,
    @JvmField val status: LocationPermissionStatus,
    @JvmField val activity: LocationAccessRequestActivity
) : PermissionCallback {
    override fun onAllGranted() {
        if (status.isLocationEnabled) {
            activity.requestLocationSettings()
        } else {
            activity.refreshLocationAccess()
        }
    }

    override fun onPermissionResult(permissions: Array<String>, result: PermissionResult) {
    }
}
