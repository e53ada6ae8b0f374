/*
 * Forwards a caught Throwable to EmailVerificationViewModel's errorState as a three-argument
 * suspend block. invoke ignores its first argument, takes the cause and continuation from the
 * other two, and runs a new handler holding the cause. invokeSuspend is a two-state machine: on
 * label 0 it emits the cause, and on label 1 it only finishes after a resume.
 */
package unnamed

/**
 * Suspend block that passes a caught error on to the view model's error state.
 * Every variant does the same work; [caseId] only decides which variant is re-created.
 */
class CoroutineErrorHandler(
    val viewModel: EmailVerificationViewModel,
    continuation: SuspendContinuation?,
    val caseId: Int,
) : CoroutineLambda(3, continuation), TriFunction {

    /**
     * 0 before the emit and 1 once it has started; any other value is reported as an illegal
     * state.
     */
    var label: Int = 0

    /**
     * Holds the cause from invoke until the first run reads it.
     */
    var id: Throwable? = null

    /**
     * A new handler per call keeps each cause separate, and caseId is carried into it unchanged.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val cause = p2 as Throwable
        val continuation = p3 as SuspendContinuation
        when (caseId) {
            0 -> {
                val handler = CoroutineErrorHandler(viewModel, continuation, 0)
                handler.id = cause
                return handler.invokeSuspend(Unit)
            }
            1 -> {
                val handler = CoroutineErrorHandler(viewModel, continuation, 1)
                handler.id = cause
                return handler.invokeSuspend(Unit)
            }
            else -> {
                val handler = CoroutineErrorHandler(viewModel, continuation, 2)
                handler.id = cause
                return handler.invokeSuspend(Unit)
            }
        }
    }

    /**
     * All three branches run the same steps. A label of 1 means a resume after the emit, so only a
     * failed result is rethrown.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val viewModel = this.viewModel
        when (caseId) {
            0 -> {
                val cause = this.id
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val errorState = viewModel.errorState
                    // Clearing the field and advancing the label before emitting means a later
                    // resume takes the label 1 path instead of emitting again.
                    this.id = null
                    this.label = 1
                    errorState.emitValue(cause)
                }
                return Unit
            }
            1 -> {
                val cause = this.id
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val errorState = viewModel.errorState
                    this.id = null
                    this.label = 1
                    errorState.emitValue(cause)
                }
                return Unit
            }
            else -> {
                val cause = this.id
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val errorState = viewModel.errorState
                    this.id = null
                    this.label = 1
                    errorState.emitValue(cause)
                }
                return Unit
            }
        }
    }
}
