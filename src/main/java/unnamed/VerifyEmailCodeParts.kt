package unnamed

import androidx.compose.ui.Modifier

/*
 * What verifyEmailCode calls and the first commit lacks (written from its calls): the code field's change handler
 * (FunctionLambda 13) and the step's restart (VerifyEmailRestart).
 */

/** The code field's change (kind 13, GUESS): only digits reach [onCodeChange], at most 6 (the code's length). */
class FunctionLambda(private val onCodeChange: Function1<*, *>, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(text: Any?) {
        (onCodeChange as Function1<Any?, Any?>)((text as String).filter { it.isDigit() }.take(6))
    }
}

/** verifyEmailCode's restart with the same arguments. */
class VerifyEmailRestart(
    private val onCodeChange: Function1<*, *>, private val onCodeAction: Function0<*>, private val onResend: Function0<*>, private val onConfirm: Function0<*>,
    private val email: String, private val requestId: String, private val code: String, private val remainingSeconds: Long, private val modifier: Modifier,
    private val changed: Int,
) : Function2<UiComposer, Int, Unit> {
    override fun invoke(composer: UiComposer, ignored: Int) = VerifyEmailCodeKt.verifyEmailCode(
        onCodeChange, onCodeAction, onResend, onConfirm, email, requestId, code, remainingSeconds, modifier, composer, changed or 1,
    )
}
