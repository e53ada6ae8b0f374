/*
 * Handles one event in one of two ways, chosen by mode. Mode 0 marks the owner as consumed and
 * then calls its onConsumed callback. Any other mode draws the owner's draw block scaled by the
 * owner's scaleX and scaleY.
 */
package unnamed

class ModeLambda(val owner: ModeOwner, val mode: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> { p1 as GestureEvent
                // The flag is set before the callback runs, so the callback already sees consumed
                // as true.
                owner.consumed = true
                owner.onConsumed.invoke()
            }
            else -> { val scope = p1 as DrawingScope
                val cancellationSignal = owner.drawBlock
                val localId = owner.scaleX
                val appId = owner.scaleY
                val mCloudId = scope.drawContext()
                val size = mCloudId.currentSize()
                // The canvas is saved before scaling and restored in finally, so the scale does
                // not leak into later drawing even if the block throws.
                mCloudId.canvas().save()
                try {
                    // Scale around the origin (packed zero offset) while the block draws
                    (mCloudId.transform as DrawTransformer).scale(
                        localId,
                        appId,
                        0L
                    )
                    cancellationSignal.draw(scope)
                } finally {
                    DrawContexts.restore(
                        mCloudId,
                        size
                    )
                }
            }
        }
    }

}
