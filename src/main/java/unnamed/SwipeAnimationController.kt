/*
 * Tracks a node's size, packed as a horizontal int in the high 32 bits and a vertical int in the
 * low 32 bits, and reacts when it shrinks along the orientation. onResized stores the new size and
 * calls launchAnimation when the supplied rectangle fitted the old size but not the new one.
 * launchAnimation starts a ScopedTaskRunner coroutine. calculateAnchorOffset, isNearTarget and
 * computeDeltaOffset all measure a target rectangle through the same computeOverscroll call on one
 * axis.
 */
package unnamed

import kotlin.math.abs

/**
 * Node that watches its size and, when the size shrinks along [orientation] so that the rectangle
 * from [anchorsSupplier] no longer lines up, launches an animation towards it.
 */
class SwipeAnimationController(
    var orientation: Orientation,
    val animationSpec: MapScroller,
    var unbounded: Boolean,
    var decayAnimation: OverscrollHelper?,
    val anchorsSupplier: AnchorsSupplier,
) : AbstractLayoutNode(), ComposeOwner, ResizeListener {
    /**
     * Its payload is read as an ItemVector of AnchorRequest entries, and each entry's rectProvider
     * is queried on every calculateAnchorOffset call.
     */
    val anchorProviders = CameraUpdate(11)

    /**
     * Set by onResized before it launches; while true, onResized launches nothing more and
     * calculateAnchorOffset may fall back to anchorsSupplier.
     */
    var animationLaunched = false
    var animationRunning = false

    /**
     * Last size passed to onResized; 0L makes calculateAnchorOffset return 0.
     */
    var offset = 0L

    /**
     * Resolved on every read: decayAnimation if set, otherwise the OverscrollLocals.localHelper
     * value current at this node.
     */
    private val overscrollOrDefault: OverscrollHelper
        get() = decayAnimation
            ?: NodeLocals.currentValueOf(this, OverscrollLocals.localHelper) as OverscrollHelper

    fun calculateAnchorOffset(overscroll: OverscrollHelper, density: Long): Float {
        if (offset == 0L) return 0f

        // Walk the pending requests from last to first and stop at the first one that is larger
        // than the current size along the orientation.
        val requests = anchorProviders.payload as ItemVector
        var index = requests.size - 1
        val items = requests.items
        var provider: RectBounds? = null
        // The walk runs only when the vector's size does not exceed its backing array's length.
        if (index < items.size) {
            // Each fitting rectangle overwrites the pick, and an oversized one is kept only if
            // nothing was picked yet. Against a size of 100, sizes [50, 80] yield the 50 rectangle
            // and [50, 200, 80] yield the 80 rectangle.
            while (index >= 0) {
                val candidate = (items[index] as AnchorRequest).rectProvider.invoke() as RectBounds?
                if (candidate != null) {
                    val candidateSize = candidate.packedSize()
                    val currentSize = OffsetMath.toFloatSize(offset)
                    val compare = when (orientation) {
                        Orientation.Vertical -> Float.fromBits((candidateSize and 0xffffffffL).toInt())
                            .compareTo(Float.fromBits((currentSize and 0xffffffffL).toInt()))

                        Orientation.Horizontal -> Float.fromBits((candidateSize shr 32).toInt())
                            .compareTo(Float.fromBits((currentSize shr 32).toInt()))
                    }
                    if (compare > 0) {
                        if (provider == null) {
                            provider = candidate
                        }
                        break
                    }
                    provider = candidate
                }
                index--
            }
        }

        // Without a pending request the supplied rectangle is only used once an animation was launched.
        val target = provider
            ?: (if (animationLaunched) anchorsSupplier.invoke() as RectBounds? else null)
            ?: return 0f

        val currentSize = OffsetMath.toFloatSize(offset)

        // The matching half of density is subtracted from the target's start; computeOverscroll
        // then gets that start, the target's length and the current size on that axis.
        return when (orientation) {
            Orientation.Vertical -> {
                val top = target.top
                overscroll.computeOverscroll(
                    top - (density and 0xffffffffL).toInt(),
                    target.bottom - top,
                    Float.fromBits((currentSize and 0xffffffffL).toInt()),
                )
            }

            Orientation.Horizontal -> {
                val left = target.left
                overscroll.computeOverscroll(
                    left - (density shr 32).toInt(),
                    target.right - left,
                    Float.fromBits((currentSize shr 32).toInt()),
                )
            }
        }
    }

    fun isNearTarget(
        anchor: RectBounds,
        startOffset: Long = offset,
        density: Long = 0L,
    ): Boolean {
        val deltaOffset = computeDeltaOffset(anchor, startOffset, density)
        // computeDeltaOffset leaves the other axis at 0f, so only the oriented axis can fail this
        // half-unit check.
        return abs(Float.fromBits((deltaOffset shr 32).toInt())) <= 0.5f &&
            abs(Float.fromBits((deltaOffset and 0xffffffffL).toInt())) <= 0.5f
    }

    override fun autoInvalidate(): Boolean = false

    fun launchAnimation(density: Long) {
        val decay = overscrollOrDefault

        if (animationRunning) {
            ErrorReporter.illegalState("launchAnimation called when previous animation was running")
        }

        // the helper is resolved again before the default spec is read
        overscrollOrDefault

        // The runner gets this node, a tracker built on the default spec, the helper read before
        // the running check, and density, and it starts undispatched in the node's scope.
        val scrollScope = AnimationTracker(AnimationDefaults.defaultSpec)
        Builders.launch(
            coroutineScope(),
            null,
            LaunchMode.UNDISPATCHED,
            ScopedTaskRunner(this, scrollScope, decay, density, null),
            1,
        )
    }

    fun computeDeltaOffset(
        target: RectBounds,
        startOffset: Long,
        density: Long,
    ): Long {
        val offsetPosition = OffsetMath.toFloatSize(startOffset)

        return when (orientation) {
            // Packs the overscroll into the high half and 0f into the low half; the vertical
            // branch does the reverse.
            Orientation.Horizontal -> {
                val decay = overscrollOrDefault
                val left = target.left
                val offsetX = decay.computeOverscroll(
                    left - (density shr 32).toInt(),
                    target.right - left,
                    Float.fromBits((offsetPosition shr 32).toInt()),
                )

                (offsetX.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
            }

            Orientation.Vertical -> {
                val decay = overscrollOrDefault
                val top = target.top
                val offsetY = decay.computeOverscroll(
                    top - (density and 0xffffffffL).toInt(),
                    target.bottom - top,
                    Float.fromBits((offsetPosition and 0xffffffffL).toInt()),
                )

                (0f.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL)
            }
        }
    }

    override fun onResized(proposedScroll: Long) {
        val previousOffset = offset
        // The new size is stored before the checks, so the second isNearTarget call, which uses
        // the default startOffset, measures against it.
        offset = proposedScroll

        // Only a decrease along the orientation is of interest.
        val negativeScroll = when (orientation) {
            Orientation.Vertical -> (proposedScroll and 0xffffffff).toInt().compareTo(
                (previousOffset and 0xffffffff).toInt()
            )

            Orientation.Horizontal -> (proposedScroll shr 32).toInt().compareTo(
                (previousOffset shr 32).toInt()
            )
        } < 0

        if (negativeScroll) {
            // The shrink amount in the oriented half, or 0L when unbounded: a height going from
            // 800 to 500 gives 300 in the low 32 bits.
            val scrollPosition = if (unbounded) {
                0L
            } else {
                when (orientation) {
                    Orientation.Vertical -> ((previousOffset and 0xffffffff).toInt() - (proposedScroll and 0xffffffff).toInt()).toLong() and 0xffffffff
                    else -> ((previousOffset shr 32).toInt() - (proposedScroll shr 32).toInt()).toLong() shl 32
                }
            }

            val targetAnchor = anchorsSupplier.invoke() as RectBounds?
            // Launch only if the target lined up with the previous size but no longer does.
            if (targetAnchor != null && !animationRunning && !animationLaunched && isNearTarget(
                    anchor = targetAnchor,
                    startOffset = previousOffset
                ) && !isNearTarget(
                    anchor = targetAnchor,
                    density = scrollPosition
                )
            ) {
                // Set before launching, so later shrinks do not launch again.
                animationLaunched = true
                launchAnimation(scrollPosition)
            }
        }
    }
}
