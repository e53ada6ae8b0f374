/*
 * Answers a yes-or-no question about an EditFormState. Mode 0 reports unsaved changes, and any
 * other mode defers to canSave.
 */
package unnamed

import androidx.compose.runtime.MutableState

class RefreshCheck(owner: EditFormState, mode: Int) : Function0<Any?> {
    @JvmField
    val mode: Int = mode

    @JvmField
    val owner: EditFormState = owner

    override fun invoke(): Any? {
        val mode = this.mode
        val owner = this.owner
        return when (mode) {
            // True if the input differs from initialInput(), if any time other than Long.MIN_VALUE
            // is set, or if the modified flag holds.
            0 -> (owner.inputState as MutableState<Any?>).value != owner.initialInput() ||
                owner.timeState.longValue() != Long.MIN_VALUE ||
                (owner.modifiedState as MutableState<Any?>).value as Boolean
            else -> owner.canSave()
        }
    }
}
