package unnamed

import androidx.compose.runtime.MutableState
import com.bridero.kint5.feature.location.LocationAccessRequestActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The location-access screen's tasks its content starts (written from those callers; they exist nowhere else).
 * ActivityStateTask 13 is the screen's first check (SuspendLambdaTask 4 launches it): location terms not agreed
 * by a signed-in user show the terms dialog ([termsDialog]); otherwise it goes on as the screen's re-check
 * (LocationAccessRequestLambda2 kind 1) does: settings when accessible, the permission when not granted,
 * the settings check when location services are off.
 */
class ActivityStateTask(
    @JvmField val activity: LocationAccessRequestActivity,
    @JvmField val termsDialog: ValueState,
    @JvmField val settingsAlert: ValueState,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val status = activity.getLocationPermissionStatus.checkLocationEnabled()
        if (status.enabled == false) {
            (termsDialog as MutableState<Any?>).value = true
        } else if (status.isAccessible) {
            activity.requestLocationSettings()
        } else if (!status.isPermissionGranted) {
            val permissionHandler = activity.permit
            val request = PermissionRequest.LOCATION
            permissionHandler.request(request, PermissionStateLambda(2, status, activity), PermissionRequestLambda(15, permissionHandler, request))
        } else if (!status.isLocationEnabled) {
            activity.refreshLocationAccess()
        }
    }
}

/** launch(scope) { task(this) }: how the screen's effects start their task. */
object TaskOwner {
    @JvmStatic
    fun launchTask(scope: TaskScope, task: suspend (CoroutineScope) -> Unit): Job = scope.launch { task(this) }
}

/**
 * The answer of the location-terms agreement (SwitchLambda 14's MultiStepCoroutine 11): kind 19, once agreed,
 * runs the screen's access check again (LocationAccessRequestLambda2 kind 1); a refusal leaves the screen as is.
 */
class CaptureLambda(
    @JvmField val kind: Int,
    @JvmField val activity: LocationAccessRequestActivity,
    @JvmField val state: MutableState<Any?>,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if ((result as UserAgreement).agreement) {
            CommonUtils.launch(ParcelUtils.getLifecycleScope(activity), null, null, LocationAccessRequestLambda2(activity, null, 1), 3)
        }
    }
}
