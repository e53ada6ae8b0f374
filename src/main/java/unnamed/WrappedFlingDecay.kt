/*
 * Both methods return zero while enabled is false. awaitInterval starts a scroller fling with the
 * available velocity unless one is already running, and returns what is left. Unless the
 * scrollable is locked, scaleDuration converts available to local form, reverses it if needed and
 * dispatches it, then maps the result back.
 */
package unnamed

class WrappedFlingDecay(
    val scroller: MapScroller,
    var enabled: Boolean,
) : TimeSpanProvider {

    override suspend fun awaitInterval(
        consumed: Long,
        available: Long,
    ): PackedVelocity {
        var result = 0L
        if (enabled) {
            val scroller: MapScroller = this.scroller
            if (!scroller.flinging) {
                result = scroller.fling(available).packed
            }
            // With a fling already running nothing is subtracted, so all of available is returned.
            result = PackedVelocity.minus(available, result)
        }
        return PackedVelocity(result)
    }

    override fun scaleDuration(
        consumed: Long,
        source: Int,
        available: Long,
    ): Long {
        return if (enabled) {
            // A locked scrollable takes nothing and yields zero without dispatching.
            when (scroller.scrollable.isLocked()) {
                true -> 0L
                false -> {
                    val local: Long = scroller.toLocal(available)
                    val reversed: Long = scroller.reverseIfNeeded(local)
                    val dispatched: Long = scroller.scrollable.dispatch(reversed)
                    val restored: Long = scroller.reverseIfNeeded(dispatched)
                    scroller.toOffset(restored)
                }
            }
        } else {
            0L
        }
    }
}
