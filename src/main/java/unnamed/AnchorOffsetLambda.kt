/*
 * Computes one of three per-state values for a node, chosen by kind at construction: 0 gives a
 * size packed in c04, 1 an alignment-change offset packed in rz3, and anything else a slide offset
 * in rz3. Each branch reads the state's ordinal. For ordinal 0 it takes a transform from node.X
 * (cast to zi2), for ordinal 2 from node.Y (cast to bm2), and applies it to fullSize; ordinal 1
 * leaves the input untouched. Any other ordinal calls j.c() and returns null.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class AnchorOffsetLambda(
    val node: ti2,
    val fullSize: Long,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // invoke
    override fun invoke(state: Any?): Any? {
        var offset = 0L
        // Only kind 0 overwrites size; the other branches pass fullSize straight to their
        // transforms.
        var size = this.fullSize
        var result: Any? = null
        val node = this.node
        when (this.kind) {
            0 -> {
                // Size for the given enter/exit state
                val ordinal = (state as ji2).ordinal
                // Ordinal 1 skips both lookups, so kind 0 returns the size unchanged: fullSize 500
                // at ordinal 1 yields c04(500).
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            j.c()
                            return result
                        }
                        // A missing entry or a null function at either level keeps size at
                        // fullSize instead of failing.
                        val changeSize = (node.Y as bm2).c.c
                        if (changeSize != null) {
                            val sizeFunction = changeSize.b
                            if (sizeFunction != null) {
                                size = (sizeFunction.invoke(c04(size)) as c04).a
                            }
                        }
                    }
                } else {
                    val changeSize = (node.X as zi2).b.c
                    if (changeSize != null) {
                        val sizeFunction = changeSize.b
                        if (sizeFunction != null) {
                            size = (sizeFunction.invoke(c04(size)) as c04).a
                        }
                    }
                }
                result = c04(size)
                return result
            }
            1 -> {
                // Offset caused by a change of alignment
                val enterExitState = state as ji2
                // No offset is produced unless both alignments exist and differ; otherwise the
                // result is rz3(0).
                if (node.c0 != null && node.R0() != null && node.c0 != node.R0()) {
                    val ordinal = enterExitState.ordinal
                    // Only ordinal 2 computes an offset; ordinals 0 and 1 fall through to rz3(0).
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                j.c()
                                return result
                            }
                            val changeSize = (node.Y as bm2).c.c
                            if (changeSize != null) {
                                val initialSize = this.fullSize
                                val targetSize = (changeSize.b.invoke(c04(initialSize)) as c04).a
                                val targetAlignment = node.R0()
                                val layoutDirection = hc4.Ltr
                                val targetOffset = targetAlignment.a(initialSize, targetSize, layoutDirection)
                                val initialAlignment = node.c0
                                // Both alignments are evaluated for the same initial and target
                                // sizes in left-to-right direction, and the two results are
                                // combined by rz3.c with the target result first.
                                offset = rz3.c(targetOffset, initialAlignment.a(initialSize, targetSize, layoutDirection))
                            }
                        }
                    }
                }
                result = rz3(offset)
                return result
            }
            else -> {
                // Slide offset for the given enter/exit state
                val enterExitState = state as ji2
                // Both slide offsets are evaluated from fullSize before the ordinal is checked,
                // even though at most one is used; an absent slide counts as 0.
                val enterSlide = (node.X as zi2).b.b
                val enterOffset: Long
                if (enterSlide != null) {
                    enterOffset = (enterSlide.a.invoke(c04(size)) as rz3).a
                } else {
                    enterOffset = 0L
                }
                val exitSlide = (node.Y as bm2).c.b
                val exitOffset: Long
                if (exitSlide != null) {
                    exitOffset = (exitSlide.a.invoke(c04(size)) as rz3).a
                } else {
                    exitOffset = 0L
                }
                // Ordinal 0 takes the enter offset, 2 takes the exit offset, and 1 stays at 0.
                val ordinal = enterExitState.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            j.c()
                            return result
                        }
                        offset = exitOffset
                    }
                } else {
                    offset = enterOffset
                }
                result = rz3(offset)
                return result
            }
        }
    }
}
