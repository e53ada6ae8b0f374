package unnamed

import androidx.compose.runtime.MutableState
import com.bridero.kint5.feature.location.LocationAccessRequestActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The location-access screen's first check, as SuspendLambdaTask 4 launches it: SuspendStateMachine3 case 13
 * (the location terms, then the permission, then precise location; the screen finishes once all are given).
 */
typealias ActivityStateTask = SuspendStateMachine3

/** launch(scope) { task(this) }: how the screen's effects start their task. */
object TaskOwner {
    @JvmStatic
    fun launchTask(scope: TaskScope, task: Any): Job = scope.launch(block = task as suspend CoroutineScope.() -> Unit)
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
