package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

/*
 * What the sign-up fields (SignUpFieldsKt) call and the first commit lacks (written from their calls): the password
 * rule errors, the fields' small actions and their restarts.
 */

/** Why a password is refused, in the order of its helper texts: too short, too few kinds of characters, consecutive. */
enum class PasswordRuleError { MinLength, Combination, Consecutive }

/** A remembered visibility flag's start: hidden. */
class FalseStateFactory : Function0<MutableState<Boolean>> {
    override fun invoke() = mutableStateOf(false)
}

/** The password field's Next: on to the confirm field, unless the password is refused. */
class FocusNextAction(private val confirm: FocusRequester, private val hasError: Boolean) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {
        if (!hasError) confirm.requestFocus()
    }
}

/** The visibility toggle: shows a hidden password, hides a shown one. */
class ToggleStateAction(private val state: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        state.value = !state.value
    }
}

/** The fields' restarts with the same arguments (kind 15 EmailSignUpField). */
class zc(
    private val onValueChange: Function1<*, *>, private val onClear: Function0<*>, private val onVerifyClick: Function0<*>, private val email: String,
    private val state: EmailValidationState, private val modifier: Modifier, private val changed: Int, private val kind: Int,
) : Function2<UiComposer, Int, Unit> {
    override fun invoke(composer: UiComposer, ignored: Int) =
        SignUpFieldsKt.EmailSignUpField(onValueChange, onClear, onVerifyClick, email, state, modifier, composer, changed or 1)
}

class vv7(
    private val onPasswordChange: Function1<*, *>, private val onPasswordClear: Function0<*>, private val onConfirmChange: Function1<*, *>,
    private val onConfirmClear: Function0<*>, private val onDone: Function0<*>, private val password: String, private val passwordError: PasswordRuleError?,
    private val confirmPassword: String, private val mismatch: Boolean, private val submitEnabled: Boolean, private val modifier: Modifier,
    private val changed: Int,
) : Function2<UiComposer, Int, Unit> {
    override fun invoke(composer: UiComposer, ignored: Int) = SignUpFieldsKt.PasswordSetupFields(
        onPasswordChange, onPasswordClear, onConfirmChange, onConfirmClear, onDone, password, passwordError, confirmPassword, mismatch,
        submitEnabled, modifier, composer, changed or 1,
    )
}

class lk5(private val visible: Boolean, private val onToggle: Function0<*>, private val modifier: Modifier, private val changed: Int, private val kind: Int) :
    Function2<UiComposer, Int, Unit> {
    override fun invoke(composer: UiComposer, ignored: Int) = SignUpFieldsKt.PasswordVisibilityIcon(changed or 1, composer, modifier, onToggle, visible)
}

class SectionLabelRestart(private val text: String, private val changed: Int) : Function2<UiComposer, Int, Unit> {
    override fun invoke(composer: UiComposer, ignored: Int) = SignUpFieldsKt.SectionLabel(text, composer, changed or 1)
}
