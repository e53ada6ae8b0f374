/*
 * Holds two coroutine bodies selected by caseIndex. Case 0 refreshes the view model's screen
 * state. Any other value logs a TripScheduleFragment screen view through ScreenLogger with the
 * view model's analytics. Neither body suspends, so each finishes on its first invokeSuspend call
 * and returns Unit.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

class ScreenLogCoroutine(
    val viewModel: SearchCartViewModelOwner,
    completion: CoroutineContinuation?,
    val caseIndex: Int
) : CoroutineLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        // create keeps case 0 as 0 and maps every other caseIndex to 1.
        return when (caseIndex) {
            0 -> ScreenLogCoroutine(viewModel, completion, 0)
            else -> ScreenLogCoroutine(viewModel, completion, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            0 -> (create(p1, p2 as CoroutineContinuation?) as ScreenLogCoroutine).invokeSuspend(Unit)
            else -> (create(p1, p2 as CoroutineContinuation?) as ScreenLogCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                viewModel.screenState().refresh()
                return Unit
            }
            else -> {
                ResultChecks.throwOnFailure(result)
                val loggedFlag: AtomicBoolean = ScreenLogger.loggedFlag
                ScreenLogger.log(viewModel.analytics, "TripScheduleFragment")
                return Unit
            }
        }
    }
}
