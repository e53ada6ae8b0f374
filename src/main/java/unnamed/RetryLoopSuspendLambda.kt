/*
 * Fills the two refs from a sync and an await, and falls back to a retry on CoroutineException.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal suspend fun retryLoop(
    controller: SyncController,
    tmpObjRef: Ref.ObjectRef<Any?>,
    targetWidthRef: Ref.IntRef
) {
    try {
        // If sync throws, this ref keeps its earlier value, which the retry then receives.
        tmpObjRef.element = controller.sync()
        targetWidthRef.element = controller.awaiter().await()
        return
    } catch (e: CoroutineException) {
        // On failure, retry with the last synced value.
        controller.retry(tmpObjRef.element, true).also { targetWidthRef.element = it as Int }
    }
}
