/*
 * Suspend lambdas for a search activity, chosen by variant: variant 0 collects the view model's
 * state flow into a FlowSource2 bound to the activity, and variant 1 collects the activity's event
 * stream through a FlowOperator with an ActivityEventHandler. The label tracks the resume point,
 * and create copies the lambda with a new completion.
 */
package unnamed

import com.bridero.kint5.feature.search.SearchActivity

class SearchEventCollector(
    val activity: SearchActivity,
    completion: Continuation<Any?>?,
    val variant: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first step, 1 after collection starts; other values are an error.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        return when (variant) {
            0 -> SearchEventCollector(activity, completion as Continuation<Any?>, 0)
            else -> SearchEventCollector(activity, completion as Continuation<Any?>, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        @Suppress("UNCHECKED_CAST")
        val continuation = p2 as Continuation<Any?>
        // Variant 0 always reports COROUTINE_SUSPENDED to its caller, whatever its body returns.
        return when (variant) {
            0 -> {
                (create(scope, continuation) as SearchEventCollector).invokeSuspend(Unit)
                CoroutineSingletons.COROUTINE_SUSPENDED
            }

            else -> (create(scope, continuation) as SearchEventCollector).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        SearchActivity.Companion
                        val flow = activity.getViewModel().stateFlow
                        // Set before collecting so that any resume lands in branch 1.
                        label = 1
                        flow.collect(
                            FlowSource2(activity, 4),
                            this
                        )
                        // The collection never completes, so the coroutine stays suspended
                        return suspended
                    }

                    // Resuming here means the state collection ended, which is treated as
                    // unreachable.
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        Unreachable.fail()
                    }

                    else -> {
                        CoroutineErrors.call("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return null
            }

            else -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // Wraps the event stream before collection; the cast throws if the events
                        // are not an EventStream.
                        val events = FlowOperator(activity.eventFlow.events as EventStream, 17)
                        val handler = ActivityEventHandler(activity, null, 19)
                        label = 1
                        // Returns Unit directly when collection finishes without suspending;
                        // otherwise the resume in branch 1 also ends with Unit.
                        if (Flows.collectWith(events, handler, this) == suspended) return suspended
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                    }

                    else -> {
                        CoroutineErrors.call("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }
}
