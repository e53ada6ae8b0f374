/*
 * Runs one of three coroutine tasks for the location access screen, chosen by kind: 0 collects the
 * view model's selected flow, 1 checks permission and location status and acts on it, and 2 checks
 * location settings and reports failures. invoke uses create to make a fresh copy with the same
 * activity and kind, then drives that copy's invokeSuspend with Unit. invokeSuspend is a label
 * state machine: label 0 starts the work, and label 1 resumes after its single suspending call.
 */
package unnamed

import android.content.IntentSender
import com.bridero.kint5.R
import com.bridero.kint5.feature.location.LocationAccessRequestActivity

class LocationAccessRequestLambda2(
    @JvmField val activity: LocationAccessRequestActivity,
    continuation: CoroutineContinuation?,
    @JvmField val kind: Int
) : SuspendLambda(2, continuation), (ScopeHandle, CoroutineContinuation) -> Any? {
    /**
     * Holds 0 before the suspending call and 1 once it is pending or resumed; invokeSuspend
     * rejects any other value.
     */
    @JvmField
    var label: Int = 0

    /**
     * Returns a new instance rather than this one, so each invoke gets its own label starting at
     * 0; value is unused.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val kind = this.kind
        val activity = this.activity
        return when (kind) {
            0 -> LocationAccessRequestLambda2(activity, completion, 0)
            1 -> LocationAccessRequestLambda2(activity, completion, 1)
            else -> LocationAccessRequestLambda2(activity, completion, 2)
        }
    }

    override fun invoke(scope: ScopeHandle, completion: CoroutineContinuation): Any? {
        return when (kind) {
            0 -> {
                (create(scope, completion) as LocationAccessRequestLambda2).invokeSuspend(Unit)
                SuspendState.COROUTINE_SUSPENDED
            }
            1 -> (create(scope, completion) as LocationAccessRequestLambda2).invokeSuspend(Unit)
            else -> (create(scope, completion) as LocationAccessRequestLambda2).invokeSuspend(Unit)
        }
    }

    /**
     * result carries the value or the failure delivered on resume; throwOnFailure rethrows a
     * failure before the step goes on.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val activity = this.activity
        when (kind) {
            0 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val flow = (activity.viewModelLazy.value as StateHolder2).selected
                    val collector = ActivityEventCollector(activity, 19)
                    // Set before suspending, so the resume enters the label 1 branch instead of
                    // starting the collection again.
                    label = 1
                    if (callSuspending(this) { flow.collect(collector) } === suspended) {
                        return suspended
                    }
                }
                // The collection above never completes normally
                UnreachableCode.raise()
                return null
            }
            1 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                var outcome = result
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(outcome)
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    val checkLocationPermission = activity.getLocationPermissionStatus
                    label = 1
                    // If this suspends, the status arrives later as result; if it returns
                    // directly, outcome already holds it, and both paths meet at the cast below.
                    outcome = callSuspending(this) { checkLocationPermission.checkLocationEnabled() }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val checkLocationPermission2 = outcome as LocationPermissionStatus
                // The checks run in order and at most one action fires. For example, with
                // accessible false, granted true and enabled false, refreshLocationAccess runs. If
                // all three are false, the permission request runs. If granted and enabled are
                // true but accessible is false, nothing happens.
                if (checkLocationPermission2.isAccessible) {
                    activity.requestLocationSettings()
                } else if (!checkLocationPermission2.isPermissionGranted) {
                    val permissionHandler = activity.permit
                    val callback = PermissionStateLambda(2, checkLocationPermission2, activity)
                    val request = PermissionRequest.LOCATION
                    permissionHandler.request(request, callback, PermissionRequestLambda(15, permissionHandler, request))
                } else if (!checkLocationPermission2.isLocationEnabled) {
                    activity.refreshLocationAccess()
                }
                return Unit
            }
            else -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val state = label
                // Gathers a failure from either the settings check or requestLocationSettings, so
                // both are reported by the same branch below.
                var ex: Exception? = null
                if (state != 0) {
                    if (state != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, a failed settings check arrives here as a failure result and is
                    // caught instead of thrown.
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: Exception) {
                        ex = e
                    }
                } else {
                    // A failure passed on first entry sits outside the try, so it propagates
                    // rather than being reported.
                    ResultUtils.throwOnFailure(result)
                    try {
                        val service = activity.locationService
                        label = 1
                        if (callSuspending(this) { service.checkLocationSettings2() } === suspended) {
                            return suspended
                        }
                    } catch (e: Exception) {
                        ex = e
                    }
                }
                // requestLocationSettings runs only when the settings check succeeded.
                if (ex == null) {
                    try {
                        activity.requestLocationSettings()
                    } catch (e: Exception) {
                        ex = e
                    }
                }
                val failure = ex
                if (failure != null) {
                    // A resolvable failure starts its resolution from the activity; any other
                    // failure shows a snackbar.
                    if (failure is ResolvableStatusException) {
                        try {
                            failure.startResolutionForResult(activity, 9001)
                        } catch (e: IntentSender.SendIntentException) {
                            LoggerHolder.logger.error(e)
                        }
                    } else {
                        MessageUtils.showCustomSnackbar(
                            activity,
                            activity.getString(R.string.android_location_access_request_enable_location_fail_message)
                        )
                    }
                }
                return Unit
            }
        }
    }
}
