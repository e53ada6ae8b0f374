/*
 * Suspends on one pointer until touch slop is crossed, then classifies the gesture as a drag, a
 * release or a cancellation.
 */
package unnamed

import kotlin.collections.CollectionsKt
import kotlin.jvm.internal.Ref

class GestureAwaitCoroutine(
    @JvmField val pointerId: Long,
    @JvmField val timeoutOffset: Ref.LongRef,
) : suspend (PointerAwaitScope) -> DragGestureResult {

    override suspend fun invoke(scope: PointerAwaitScope): DragGestureResult {
        val result = DragGestureUtils.awaitSlopOrCancellation(scope, pointerId, LambdaSwitch(timeoutOffset, 10))
        // 9205357640488583168 is the packed unspecified (NaN, NaN) offset.
        if (result as PointerChange? != null && (timeoutOffset.element and 0x7fffffff7fffffffL) != 9205357640488583168L) {
            return DragGestureResult.Drag
        }
        val change = CollectionsKt.H(scope.node.currentEvent.changes) as PointerChange
        // An up change is consumed before returning Up; anything else ends as Cancel.
        if (PointerChangeUtils.changedToUp(change)) {
            change.consume()
            return DragGestureResult.Up
        }
        return DragGestureResult.Cancel
    }
}
