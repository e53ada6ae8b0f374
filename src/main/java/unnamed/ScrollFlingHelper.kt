/*
 * Holds shared animation specs, created once in the companion, together with two scroll helpers.
 */
package unnamed

import kotlin.jvm.internal.Ref

public abstract class ScrollFlingHelper {
    companion object {
        val sharedSpring = SwitchingSpec(29)
        val defaultAnimation = DefaultAnimationSpec()
        val linearAnimation = LinearAnimationSpec()
        val scrollSpec = ScrollSpec(1)

        /**
         * The FlingScrollBlock runs inside scroller.scroll and records its result in ref, which
         * stays 0f if never written; that value is converted to an offset afterwards.
         */
        suspend fun decelerate(scroller: MapScroller, velocity: Long): PackedOffset {
            val ref = Ref.FloatRef()
            val request = Request2.Default
            val scrollBlock = FlingScrollBlock(scroller, velocity, ref, null)
            scroller.scroll(request, scrollBlock)
            val positionDelta = scroller.toOffset(ref.element)
            return PackedOffset(positionDelta)
        }

        fun createScrollBehavior(modifier: ModifierCompanion, state: ScrollTarget, axis: ScrollAxis, enabled: Boolean, reverseDirection: Boolean, y: Placeholder): ComposeState {
            // modifier is not used; the element receives only the state, axis, both flags and y.
            return ScrollBehaviorElement(state, axis, enabled, reverseDirection, y)
        }
    }
}
