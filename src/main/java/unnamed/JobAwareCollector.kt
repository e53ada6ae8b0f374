/*
 * Collector that runs block for each emitted value in a new job on scope. It first cancels and
 * joins the job held in the shared jobRef, so the previous value's block has finished before the
 * next one starts.
 */
package unnamed

import kotlin.jvm.internal.Ref

public class JobAwareCollector<T> : ValueCollector<T> {
    public val jobRef: Ref.ObjectRef<TaskJob?>
    public val scope: TaskScope
    public val block: suspend (T) -> Unit

    constructor(jobRef: Ref.ObjectRef<TaskJob?>, scope: TaskScope, block: suspend (T) -> Unit) {
        this.jobRef = jobRef
        this.scope = scope
        this.block = block
    }

    // Cancels and awaits the previous job before launching one for the new value
    override suspend fun emit(value: T) {
        val job = jobRef.element
        if (job != null) {
            job.cancel(ReplacedCancellation())
            job.join()
        }
        jobRef.element = CoroutineBuilders.launch(scope, null, StartMode.UNDISPATCHED, LaunchedBlock(block, value, scope, null, 4), 1)
    }
}
