/*
 * Defers a hit test. When invoked, it passes the stored pointer position, result list and flags to
 * the host, starting from the next node in the chain that matches the source's entity type.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.internal.Lambda

class MeasureLambda(
    val host: CoordinatorNode,
    val node: ChainNode,
    val hitSource: HitSource,
    val pointerPosition: Long,
    val hitResult: HitResultList,
    val pointerType: Int,
    val isTouchEvent: Boolean,
    val distanceFromEdge: Float,
    val isInLayer: Boolean
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        val source = hitSource
        host.hitNear(
            NodeChains.nextUntil(node, source.entityType()),
            source,
            pointerPosition,
            hitResult,
            pointerType,
            isTouchEvent,
            distanceFromEdge,
            isInLayer
        )
    }

}
