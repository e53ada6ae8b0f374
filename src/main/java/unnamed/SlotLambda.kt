/*
 * Four-argument lambda with two roles chosen by variant: variant 0 is a composable body that
 * checks an item by index, and variant 1 sets a ViewStructure's bounds from left, top, right and
 * bottom.
 */
package unnamed

import android.view.ViewStructure

class SlotLambda(
    val receiver: Any,
    val variant: Int
) : QuadFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = p1 as GroupScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                var composerImpl: ComposerImpl? = null
                // Skips the group when the index is unchanged and the composer may skip
                if (((if ((flags and 0x70) == 0) flags or (if ((composer as ComposerImpl).changed(index)) 32 else 16) else flags) and 0x2d1) == 144 &&
                    run { composerImpl = composer as ComposerImpl; composerImpl!!.getSkipping() }
                ) {
                    // When flags has none of the 0x70 bits set, 32 is added if the index changed
                    // and 16 if it did not; skipping needs that result masked by 0x2d1 to equal
                    // 144. So flags of 128 with an unchanged index gives 144 and skips, while a
                    // changed index gives 128 and recomposes.
                    composerImpl!!.skipToGroupEnd()
                } else {
                    val token = ColorTokens.defaultToken
                    if ((receiver as ItemProvider).getItem(index) != null) {
                        Assertions.fail()
                        return null
                    }
                }
                return Unit
            }

            else -> {
                val left = (p1 as Number).toInt()
                val top = (p2 as Number).toInt()
                val right = (p3 as Number).toInt()
                val bottom = (p4 as Number).toInt()
                (receiver as ViewStructure).setDimens(
                    left,
                    top,
                    0,
                    0,
                    right - left,
                    bottom - top
                )
                return Unit
            }
        }
    }
}
