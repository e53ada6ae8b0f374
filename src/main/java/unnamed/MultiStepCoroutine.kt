@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.app.Activity
import com.bridero.kint5.feature.location.LocationAccessRequestActivity
import com.google.android.gms.common.api.ResolvableApiException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda bodies sharing one class; [kind] selects the body that runs. Only kind 10 is
 * here: LocationAccessRequestActivity.requestLocationSettings checks the device's location
 * settings and, when they are met, finishes the screen with RESULT_OK. Settings that can be
 * changed start the system's resolution dialog, whose result (request code 9001) comes back to
 * requestLocationSettings. Other failures go to the launch's LocationAccessCoroutineHandler.
 */
class MultiStepCoroutine(
    @JvmField val target: Any,
    @JvmField val argument: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
  @JvmField var label: Int = 0

  constructor(activity: LocationAccessRequestActivity, completion: Continuation<Any?>?, kind: Int) : this(activity, null, completion, kind)

  val activity: LocationAccessRequestActivity get() = target as LocationAccessRequestActivity

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
      MultiStepCoroutine(target, argument, completion as Continuation<Any?>, kind) as Continuation<Unit>

  override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
      (create(scope, completion) as MultiStepCoroutine).invokeSuspend(Unit)

  override fun invokeSuspend(result: Any?): Any? {
    if (kind == 11) {
      // Kind 11 (SwitchLambda 14, the location-terms dialog's agree): the agreement is sent through the
      // view model's settings repository and its answer handed to the callback (CaptureLambda 19).
      val onResult = argument as (Any?) -> Unit
      when (label) {
        0 -> {
          ResultChecks.throwOnFailure(result)
          label = 1
          val answer = callSuspending(this) { (target as StateHolder2).dataSource.submitAgreementResult(true) }
          if (answer === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
          onResult(answer)
        }
        1 -> {
          ResultChecks.throwOnFailure(result)
          onResult(result)
        }
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      return Unit
    }
    if (kind == 22) {
      // Kind 22 (PageViewModel's first load, written: the body exists nowhere): the map parameter the page was opened
      // with (the saved state's map_parameter) gives the query and the first results, its places.
      ResultChecks.throwOnFailure(result)
      val viewModel = target as PageViewModel
      val parameter = (argument as PermissionSource).get<Any?>("map_parameter") as SearchMapParameter
      viewModel._query.value = parameter.keyword
      viewModel._results.value = parameter.places
      return Unit
    }
    val activity = activity
    when (label) {
      0 -> {
        ResultChecks.throwOnFailure(result)
        label = 1
        try {
          if (callSuspending(this) { activity.locationService.checkLocationSettings2() } === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        } catch (e: ResolvableApiException) {
          e.startResolutionForResult(activity, 9001)
          return Unit
        }
      }
      1 -> {
        try {
          ResultChecks.throwOnFailure(result)
        } catch (e: ResolvableApiException) {
          e.startResolutionForResult(activity, 9001)
          return Unit
        }
      }
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    activity.setResult(Activity.RESULT_OK)
    activity.finish()
    return Unit
  }
}
