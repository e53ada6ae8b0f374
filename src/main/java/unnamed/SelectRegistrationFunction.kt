/*
 * Registers a select clause on the completion of a job. For a finished job, the state is stored at
 * once as the select result, with failures kept as they are and other values unboxed. For a
 * pending job, the job is started and a cancellable completion observer is registered, and the
 * loop retries whenever the state changes at the same time.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

object SelectRegistrationFunction : FunctionReferenceImpl(3, JobCore::class.java, "onAwaitInternalRegFunc", "onAwaitInternalRegFunc(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0), Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p0: Any?, select: Any?, param: Any?) {
        val job = p0 as JobCore
        val selectState = select as SelectState
        while (true) {
            val state = JobCore.stateUpdater.get(job)
            if (state !is PendingState) {
                val param2 = if (state is FailedState) state else JobStates.unboxState(state)
                selectState.result = param2
                return
            } else {
                // a negative result means the state changed meanwhile, so read it again
                val handler = job.tryStart(state)
                if (handler >= 0) {
                    selectState.disposable = HandlerRegistry.register(job, CancellableObserver(job, selectState, 0))
                    return
                }
            }
        }
    }
}
