package unnamed

/**
 * What PermissionRequester asks for, tells its callback and logs: the requests the screens make
 * (location for the map and schedule screens, camera for face registration), the outcome of one
 * request, and the callback that receives it.
 */
enum class PermissionRequest(@JvmField val permissions: Array<String>) {
    LOCATION(arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")),
    CAMERA(arrayOf("android.permission.CAMERA")),
}

/** DispatchTask's name for the request whose permissions it asks the system for. */
typealias PermissionSet = PermissionRequest

/** The outcome PermissionRequester works out from the system's answer; only GRANTED is granted. */
enum class PermissionResult(val granted: Boolean) {
    GRANTED(true),
    DO_NOT_ASK_AGAIN(false),
    PERMANENTLY_DENIED(false),
    TEMPORARILY_DENIED(false),
    CANCELLED(false),
}

interface PermissionCallback {
    /** Runs when every requested permission is granted, before onPermissionResult. */
    fun onAllGranted() {}

    fun onPermissionResult(permissions: Array<String>, result: PermissionResult)
}
