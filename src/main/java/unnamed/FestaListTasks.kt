@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.bridero.kint5.R
import com.bridero.kint5.feature.festa.FestaListActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull

/**
 * Suspend lambda bodies sharing one class; kind selects the body. Only kind 11 is here (its body exists nowhere
 * in the tree; written from its caller): FestaListActivity's launch collects the view model's load failures
 * (SuspendTaskLambda 1 puts them in its state) with Lambda2 11, the screen's error handler.
 */
class LaunchBlock(
    @JvmField val target: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
  @JvmField var label: Int = 0

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
      LaunchBlock(target, completion as Continuation<Any?>, kind) as Continuation<Unit>

  override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
      (create(scope, completion) as LaunchBlock).invokeSuspend(Unit)

  override fun invokeSuspend(result: Any?): Any? {
    when (label) {
      0 -> {
        ResultChecks.throwOnFailure(result)
        label = 1
        val activity = target as FestaListActivity
        val answer = callSuspending(this) {
          activity.viewModel.state.filterNotNull().collect(Lambda2(activity, 11))
        }
        if (answer === COROUTINE_SUSPENDED) {
          return COROUTINE_SUSPENDED
        }
      }
      1 -> ResultChecks.throwOnFailure(result)
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    return Unit
  }
}
