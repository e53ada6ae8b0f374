/*
 * Scrolls by delta through ScrollHelper, giving it a block that shares the offset holder and
 * scroll scope.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ScrollDeltaCoroutine(
    private val delta: Float,
    private val scrollState: ImageRequest,
    private val offsetRef: Ref.FloatRef
) {

    suspend operator fun invoke(scope: ScrollScope) {
        ScrollHelper.scrollDelta(delta, scrollState, ScrollDeltaBlock(15, offsetRef, scope))
    }

}
