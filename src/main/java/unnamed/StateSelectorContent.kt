/*
 * Builds the arguments for one qy3.a call during composition and caches them in composer slots.
 * These are onSelect's result for item, a target value, a flag for whether targetValue matches the
 * holder's state, and helper functions built from them. It then hands all of them, plus a content
 * lambda over selectedState and contentState, to qy3.a.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class StateSelectorContent(
    @JvmField val stateHolder: jr8,
    @JvmField val targetValue: Any?,
    @JvmField val onSelect: (gp) -> ne1,
    @JvmField val item: gp,
    @JvmField val selectedState: SnapshotStateList<Any?>,
    @JvmField val contentState: ComposableLambda
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(v: Composer, intValue: Int) {
        val z = (intValue and 3) != 2
        val i = intValue and 1
        val d = v as ComposerImpl
        if (d.O(i, z)) {
            CompositionKeyHolder.a
            // Slots are filled only while they hold the ComposerEmpty.b sentinel, so onSelect(item) runs
            // once for this slot, not on every pass.
            var mutableState: Any? = d.L()
            val empty = ComposerEmpty.b
            if (mutableState == empty) {
                mutableState = onSelect(item)
                d.i0(mutableState)
            }
            val selectionInfo = mutableState as ne1
            val flow = stateHolder.f()
            val targetState = stateHolder.d_2
            val current = flow.c()
            val isSelected = d.g(current == targetValue)
            var mutableState1: Any? = d.L()
            // This slot is recomputed whenever d.g returns true for the comparison, or while it is
            // empty. It becomes am2.a if the holder's current value equals targetValue, otherwise
            // onSelect(item).b. That path calls onSelect again instead of reusing selectionInfo.
            if (isSelected || mutableState1 == empty) {
                mutableState1 = if (stateHolder.f().c() == targetValue) am2.a else onSelect(item).b
                d.i0(mutableState1)
            }
            val targetInfo = mutableState1 as am2
            var mutableState2: Any? = d.L()
            if (mutableState2 == empty) {
                // The bp is created once from the first-pass comparison. The assignment below
                // rewrites its MutableState on every pass, so the object stays stable while its
                // value follows targetState.
                mutableState2 = bp(targetValue == (targetState as MutableState<Any?>).value)
                d.i0(mutableState2)
            }
            val selectionFlag = mutableState2 as bp
            val primaryInfo = selectionInfo.a
            val infoChanged = d.h(selectionInfo)
            var layoutBlock: Any? = d.L()
            // Rebuilt only when d.h reports true for selectionInfo. The jg and g1 slots below
            // follow the same pattern, keyed on targetValue and targetInfo.
            if (infoChanged || layoutBlock == empty) {
                layoutBlock = to(selectionInfo, 0)
                d.i0(layoutBlock)
            }
            val modifier = tw.F(Modifier.Companion, layoutBlock as Function2<Any?, Any?, Any?>)
            val areEqual = targetValue == (targetState as MutableState<Any?>).value
            (selectionFlag.a as MutableState<Any?>).value = areEqual
            val combinedModifier = modifier.d(selectionFlag)
            val valueChanged = d.h(targetValue)
            var keyFunction: Any? = d.L()
            if (valueChanged || keyFunction == empty) {
                keyFunction = jg(targetValue, 8)
                d.i0(keyFunction)
            }
            val targetChanged = d.f(targetInfo)
            var transformFunction: Any? = d.L()
            if (targetChanged || transformFunction == empty) {
                transformFunction = g1(targetInfo, 4)
                d.i0(transformFunction)
            }
            qy3.a(
                stateHolder,
                keyFunction as Function1<Any?, Any?>,
                combinedModifier,
                primaryInfo,
                targetInfo,
                transformFunction as Function2<Any?, Any?, Any?>,
                dw.Q(-143346359, vo(selectedState, targetValue, item, contentState), d),
                d,
                12582912
            )
        } else {
            // When the check fails, only d.R() runs, and no slot or qy3.a call is touched.
            d.R()
        }
    }
}
