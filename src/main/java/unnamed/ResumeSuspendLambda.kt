/*
 * Runs one of two single-step suspending actions, chosen by variant, which is fixed at
 * construction. Variant 0 calls Controller.handleFlowEnd with the stored controller and finishes
 * with Unit. Variant 1 awaits a value from a FlowSource and returns it. invoke never runs on the
 * receiving object: it builds a fresh instance bound to the completion callback and starts it with
 * invokeSuspend(Unit). label records progress: 0 means not yet started, and 1 means the step ran
 * or suspended, so a resume with label 1 only checks the result.
 */
package unnamed

class ResumeSuspendLambda : SuspendBlock, ThreeArgFunction {
    val variant: Int
    /**
     * Holds a Controller for variant 0 and a FlowSource for variant 1. It is cast back according
     * to variant.
     */
    var target: Any? = null

    constructor(
        controller: Controller,
        resumeCallback: ResumableCallback?,
    ) : super(3, resumeCallback) {
        this.variant = 0
        target = controller
    }

    constructor(arity: Int, resumeCallback: ResumableCallback?) : super(
        arity,
        resumeCallback
    ) {
        this.variant = 1
    }

    override fun invoke(collector: Any?, value: Any?, completion: Any?): Any? {
        return when (variant) {
            0 -> {
                ResumeSuspendLambda(
                    target as Controller,
                    completion as ResumableCallback?
                ).invokeSuspend(Unit)
            }
            else -> {
                // For variant 1 the source is the first argument. The value argument is ignored in
                // both variants.
                val source = collector as FlowSource
                val continuation = ResumeSuspendLambda(3, completion as ResumableCallback?)
                continuation.target = source
                continuation.invokeSuspend(Unit)
            }
        }
    }

    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendSignal.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwIfFailed(result)
                        val controller = target as Controller
                        // label is set before calling, so that a resume after suspension enters
                        // the label 1 branch instead of repeating the call.
                        label = 1
                        if (Controller.handleFlowEnd(controller, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultChecks.throwIfFailed(result)
                    }

                    else -> {
                        Logger4.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                return Unit
            }
            else -> {
                return when (label) {
                    0 -> {
                        ResultChecks.throwIfFailed(result)
                        val source = target as FlowSource
                        label = 1
                        val next = source.awaitValue(this)
                        // When awaitValue returns directly, that value is the result. Otherwise
                        // the caller receives the suspension marker and the value later arrives as
                        // result in the label 1 branch.
                        if (next === suspended) suspended else next
                    }

                    1 -> {
                        ResultChecks.throwIfFailed(result)
                        result
                    }

                    else -> {
                        Logger4.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }

            }
        }
    }
}
