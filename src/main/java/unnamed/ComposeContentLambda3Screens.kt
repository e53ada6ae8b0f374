package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableState
import com.bridero.kint5.feature.voucher.RedeemOfflineVoucherActivity

// Moved out of ComposeContentLambda3.kt (R8-merged; its other kinds stay there, out of the build): the class line, its
// first constructor and kind 5, the voucher's code entry (VoucherScreens.redeemContent) in the voucher screen's column.
/**
 * Composable content lambdas that share one class; [kind] selects the body that [invoke] runs.
 * The third argument of [invoke] carries the Compose "changed" bit flags.
 */
class ComposeContentLambda3 : ThreeArgFunction {
    @JvmField
    val kind: Int
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val kind = this.kind
        val emptyText = ""
        // Compared by identity with rememberedValue() to detect a slot that has never been
        // written.
        val empty = ComposerSentinels.empty
        // 2 is the "same" state for the scope in bits 1-2; it is used only by the else branch.
        val unchangedBits = 2
        val third = this.third
        val second = this.second
        val first = this.first
        val skipDefault = false
        // Any kind outside 0-10 runs the else branch. Each branch casts first, second, third and
        // the scope to fixed types, so a mismatched value throws ClassCastException.
        when (kind) {
            5 -> {
                val activity = first as RedeemOfflineVoucherActivity
                val firstState = second as MutableState<Any?>
                val secondState = third as MutableState<Any?>
                val holder = scopeArg as ColumnScope
                val changed = changedArg as Int
                val companion = RedeemOfflineVoucherActivity.Companion
                val shouldRun = (changed and 0x11) != 16
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(changed and 1, shouldRun)) {
                    val trace = ComposeTrace.token
                    val activityChanged = composer.changedInstance(activity)
                    var activityAction = composer.rememberedValue()
                    // Rebuilt when a different activity instance arrives, so the action never
                    // points at an old activity.
                    if (activityChanged || activityAction === empty) {
                        activityAction = VoucherActionLambda(activity, 1)
                        composer.updateRememberedValue(activityAction)
                    }
                    val action = activityAction as () -> Unit
                    var stateAction = composer.rememberedValue()
                    // Remembered without a key, so this lambda keeps the firstState and
                    // secondState captured on the first composition.
                    if (stateAction === empty) {
                        stateAction = StatePairLambda(firstState, secondState, 1)
                        composer.updateRememberedValue(stateAction)
                    }
                    VoucherScreens.redeemContent(action, stateAction as (Any?) -> Unit, null, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> throw IllegalStateException("ComposeContentLambda3 kind $kind is not in the build")
        }
    }
}
