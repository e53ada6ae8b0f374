/*
 * Implements a suspend lambda whose body 1 has TripScheduleActivity collect its trip event stream.
 * The stream is filtered by an IndexedFlowOperator of kind 16 with the given message and collected
 * into a DispatchingSuspendLambda of kind 26. invoke calls create to copy the captured values into
 * a fresh instance and then runs it, while invokeSuspend steps through two states on label. Any
 * other action type throws IllegalArgumentException.
 */
package unnamed

// Moved out of SwitchSuspendLambda.kt (R8-merged; its other bodies stay there, out of the build): the class with
// body 1 (TripScheduleActivity: finish the screen on its trip's event).
import com.bridero.kint5.feature.schedule.TripScheduleActivity

private typealias ContextSuspendLambda = DispatchingSuspendLambda

/**
 * Suspend lambda shared by several call sites; [suspendActionType] selects the body.
 * [label] holds the resume state, or the lambda's Int argument for type 3.
 */
class SwitchSuspendLambda : SuspendFunctionBase, Function2<Any?, Any?, Any?> {
    /**
     * 0 means not started and 1 means suspended in the collect. Any other value on resume is
     * reported as an illegal state.
     */
    var label: Int = 0
    val suspendActionType: Int
    var fromName: Any? = null
    val toType: Any?

    constructor(toType: Any?, continuation: ContinuationHandle?, suspendActionType: Int) : super(2, continuation) {
        this.suspendActionType = suspendActionType
        this.toType = toType
    }

    constructor(fromName: Any?, toType: Any?, continuation: ContinuationHandle?, suspendActionType: Int) : super(2, continuation) {
        this.suspendActionType = suspendActionType
        this.fromName = fromName
        this.toType = toType
    }

    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        return when (suspendActionType) {
            // A new instance per invocation starts with label 0, so each run begins at the collect
            // step.
            1 -> SwitchSuspendLambda(fromName, toType, completion, suspendActionType)
            else -> throw IllegalArgumentException("SwitchSuspendLambda " + suspendActionType)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (suspendActionType) {
            1 -> (create(p1, p2 as ContinuationHandle) as SwitchSuspendLambda).invokeSuspend(Unit)
            else -> throw IllegalArgumentException("SwitchSuspendLambda " + suspendActionType)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (suspendActionType) {
            1 -> {
                val activity = fromName as TripScheduleActivity
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val tripEventFlow = activity.tripEventFlow
                    val events = tripEventFlow.events as EventStream
                    val message = toType as String
                    val filtered = IndexedFlowOperator(16, events, message)
                    val collector = ContextSuspendLambda(activity, null, 26)
                    // label is set before collecting, so a resume after suspension takes the label
                    // 1 branch, checks the result and returns Unit.
                    label = 1
                    if (FlowUtils.collectCatching(filtered, collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> throw IllegalArgumentException("SwitchSuspendLambda " + suspendActionType)
        }
    }
}
