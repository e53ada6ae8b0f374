/*
 * Supplies the text field and buttons that the find-password e-mail form draws with, the keyboard
 * options and actions it wires into the field, and three small callables: a done action that
 * sends, an effect that requests focus, and a restart that recomposes the form with its captured
 * arguments. textField opens a column with wrapColumn, emits the label, placeholder, bordered
 * input and helper text into it, and closes it with composer.end. primaryButton works out its
 * enabled state from the defaults mask first, then uses that state for both the button and its
 * label colour.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/*
 * What FindPasswordEmailForm calls and the first commit lacks (written from its calls): the app's text field
 * (InputFields.textField), its button (Buttons.primaryButton), the keyboard's done action (SubmitAction 1), the
 * focus request on entry (RequestFocusEffect 2) and the form's restart (FindPasswordRestarter).
 */

/** The app's input field: [label] above the field, [placeholder] while it is empty, [helperText] below. */
object InputFields {
    @JvmStatic fun textField(
        value: String, onValueChange: Function1<*, *>, onTrailingIconClick: Function0<*>?, modifier: Modifier?, isError: Boolean, size: Any?,
        label: String?, placeholder: String?, helperText: String?, error: Boolean, keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?, secret: Boolean, visualTransformation: Any?, interactionSource: Any?, trailing: Any?, a: Boolean,
        b: Boolean, c: Boolean, composer: UiComposer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val colors = ThemeHelpers.colors(composer)
        val typography = ThemeHelpers.typography(composer)
        // wrapColumn opens the column that composer.end(true) closes at the bottom; the two calls
        // must stay paired so every child in between lands inside the column.
        AuthScreenParts.wrapColumn(composer, modifier ?: Modifier.Companion)
        // isNullOrEmpty makes a null label and an empty one behave alike: neither draws anything.
        if (!label.isNullOrEmpty()) {
            ComposeJavaJoins.text(label, null, colors.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, typography.labelStyle, composer, 0, 0, 131066)
        }
        // The placeholder is separate text above the input, not a hint inside it. With value ""
        // and placeholder "Email" it shows; after the user types "a", the next composition drops
        // it.
        if (value.isEmpty() && !placeholder.isNullOrEmpty()) {
            ComposeJavaJoins.text(placeholder, null, colors.textTertiary, 0L, 0L, null, 0L, 0, false, 0, 0, typography.bodyStyle, composer, 0, 0, 131066)
        }
        // padding comes after border in the chain, so the 12dp sits inside the 1dp line. A
        // non-null visualTransformation of another type throws ClassCastException at this cast;
        // null passes through unchanged.
        AuthComposeJoins.textField(
            value, onValueChange, Modifier.Companion.fillMaxWidth().border(1.dp, Color(colors.line.toULong())).padding(12.dp),
            typography.bodyStyle, keyboardOptions, keyboardActions, visualTransformation as VisualTransformation?, composer,
        )
        if (!helperText.isNullOrEmpty()) {
            // The helper colour follows the error flag, not isError, so only error switches it to
            // the alternate colour.
            ComposeJavaJoins.text(helperText, null, if (error) colors.n else colors.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, typography.bodySmall, composer, 0, 0, 131066)
        }
        composer.end(true)
    }

    /** The code step's field (verifyEmailCode): the text field with the countdown ([timer]) as its helper text. */
    @JvmStatic fun codeField(
        value: String, onValueChange: Function1<*, *>, onTrailingIconClick: Function0<*>?, modifier: Modifier?, isError: Boolean, size: Any?,
        label: String?, placeholder: String?, timer: String?, error: Boolean, keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?, secret: Boolean, visualTransformation: Any?, interactionSource: Any?, trailing: Any?, a: Boolean, b: Boolean,
        c: Boolean, composer: UiComposer, changed: Int, changed1: Int, defaults: Int,
    ) = textField(value, onValueChange, onTrailingIconClick, modifier, isError, size, label, placeholder, timer, error, keyboardOptions,
        keyboardActions, secret, visualTransformation, interactionSource, trailing, a, b, c, composer, changed, changed1, defaults)

    /** A password keyboard whose action is [imeAction] (6 Next, 7 Done). */
    @JvmStatic fun passwordOptions(imeAction: Int): KeyboardOptions =
        KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = if (imeAction == 6) ImeAction.Next else ImeAction.Done)

    /**
     * The keyboard's Next action calls the given function with the KeyboardActionScope as its
     * argument. The cast is unchecked, so a function expecting another argument type fails only
     * when Next is pressed.
     */
    @JvmStatic fun onNext(onNext: Function1<*, *>): KeyboardActions = KeyboardActions(onNext = { (onNext as Function1<Any?, Any?>)(this) })

    /** A number keyboard whose action is Done. */
    @JvmStatic fun numberDoneOptions(): KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)

    /** An e-mail keyboard whose action is Done. */
    @JvmStatic fun emailDoneOptions(): KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done)

    /**
     * Works like onNext but for the Done action: the function receives the KeyboardActionScope
     * when Done is pressed, and a mismatched argument type fails only then.
     */
    @JvmStatic fun onDone(onDone: Function1<*, *>): KeyboardActions = KeyboardActions(onDone = { (onDone as Function1<Any?, Any?>)(this) })
}

/** The app's buttons with an enabled state (a default-mask bit 3 leaves it enabled): filled (primaryButton, filled) and outlined. */
object Buttons {
    /** The outlined button with a content slot (the invite-friends copy button: ComposeLambdaSwitch 21's label). */
    @JvmStatic fun outlinedButton(
        onClick: Function0<*>, content: androidx.compose.runtime.internal.ComposableLambda, modifier: Modifier, enabled: Boolean, size: ButtonSize,
        a: Any?, b: Any?, c: Any?, colors: androidx.compose.material3.ButtonColors, spacing: Float, shape: Any?,
        composer: UiComposer, changed: Int, changed1: Int, defaults: Int,
    ) = MeComposeJoins.outlinedButton(onClick, content, modifier, if (defaults and 8 != 0) true else enabled, size.height, colors, composer)

    /**
     * filled hands every argument unchanged to primaryButton, so both give the same button.
     */
    @JvmStatic fun filled(
        onClick: Function0<*>, label: String, modifier: Modifier?, enabled: Boolean, size: ButtonSize, icon: Any?, iconPosition: Any?,
        colors: Any?, border: Any?, composer: UiComposer, changed: Int, changed1: Int, defaults: Int,
    ) = primaryButton(onClick, label, modifier, enabled, size, icon, iconPosition, colors, border, composer, changed, changed1, defaults)

    /**
     * Delegates to ResetFormScreen.secondaryButton with a null border and 0 for the second change
     * mask; gap and textStyle are not passed on.
     */
    @JvmStatic fun outlined(
        onClick: Function0<*>, label: String, modifier: Modifier?, enabled: Boolean, size: ButtonSize, icon: Any?, iconPosition: Any?,
        colors: Any?, gap: Float, textStyle: Any?, composer: UiComposer, changed: Int, defaults: Int,
    ) = ResetFormScreen.secondaryButton(onClick, label, modifier, enabled, size, icon, iconPosition, colors, null, composer, changed, 0, defaults)

    @JvmStatic fun primaryButton(
        onClick: Function0<*>, label: String, modifier: Modifier?, enabled: Boolean, size: ButtonSize, icon: Any?, iconPosition: Any?,
        colors: Any?, border: Any?, composer: UiComposer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // Bit 8 of defaults overrides the enabled argument. For example, defaults 8 with enabled
        // false gives on = true, while defaults 0 with enabled false gives on = false.
        val on = defaults and 8 != 0 || enabled
        val palette = ThemeHelpers.colors(composer)
        // The button height comes from size.height in dp. The label's colour follows the same on
        // value as the button, so a disabled button shows its label in the tertiary text colour.
        // The content lambda casts its second argument to UiComposer to draw the label.
        ComposeJavaJoins.textButton(
            onClick, (modifier ?: Modifier.Companion).height(size.height.dp), on,
            ComposeJavaJoins.textButtonColors(palette.primary, palette.a, palette.panelColor, palette.textTertiary, composer),
            { _: Any?, c: Any?, _: Any? ->
                ComposeJavaJoins.text(label, null, if (on) palette.a else palette.textTertiary, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ThemeHelpers.typography(composer).bodyStyle, c as UiComposer, 0, 0, 131066)
            },
            composer,
        )
    }
}

/** The keyboard's done action (kind 1): [onSend] while [enabled]. */
class SubmitAction(private val kind: Int, private val onSend: Function0<*>, private val enabled: Boolean) : Function1<Any?, Unit> {
    /**
     * Only enabled gates the send, and kind is not consulted. enabled is fixed at construction, so
     * the form must build a new instance for the action to follow a changed enabled state.
     */
    override fun invoke(scope: Any?) {
        if (enabled) onSend.invoke()
    }
}

/** The form's focus request once it enters composition (kind 2). */
class RequestFocusEffect(private val focus: FocusRequester, completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    /**
     * FocusRequester.requestFocus throws IllegalStateException when no focusable is attached to it
     * yet, so this relies on the requester already being bound to the field when the effect runs.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        focus.requestFocus()
    }
}

/** FindPasswordEmailForm's restart with the same arguments. */
class FindPasswordRestarter(
    private val email: String, private val sendEnabled: Boolean, private val onEmailChange: Function1<*, *>, private val onTrailingIconClick: Function0<*>,
    private val onSend: Function0<*>, private val modifier: Modifier, private val changed: Int,
) : Function2<UiComposer, Int, Unit> {
    /**
     * Rebuilds the form from the captured arguments with the composer passed in; the Int argument
     * is ignored, and the lowest bit is set on the captured changed mask before the call.
     */
    override fun invoke(composer: UiComposer, ignored: Int) =
        FindPasswordEmailFormKt.FindPasswordEmailForm(email, sendEnabled, onEmailChange, onTrailingIconClick, onSend, modifier, composer, changed or 1)
}
