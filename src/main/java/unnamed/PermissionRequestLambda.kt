package unnamed

import androidx.core.app.ActivityCompat

/** Asks the system for the request's permissions on the requester's activity (PermissionRequester.request). */
class PermissionRequestLambda(val kind: Int, val requester: PermissionRequester, val request: PermissionRequest) : () -> Unit {
    override fun invoke() {
        ActivityCompat.requestPermissions(requester.activity, request.permissions, request.ordinal)
    }
}
