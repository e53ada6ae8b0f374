package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bridero.kint5.R

/*
 * What SentPasswordResetScreenKt calls and the first commit lacks (written from its calls): the route's content
 * (ComposeRouteLambda 4), the top bar's back icon (NavigationIcons), the app's filled and plain buttons
 * (ResetFormScreen).
 */

/** The sent-mail route's content below its top bar (kind 4): SentEmailContent for the address, with resend and sign-in. */
class ComposeRouteLambda(
    private val kind: Int,
    private val email: MutableState<*>,
    private val onResend: Function0<*>,
    private val onLogin: Function0<*>,
    private val dialog: MutableState<*>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        val impl = composer as UiComposer
        if (!impl.shouldExecute((changed as Int) and 1, (changed and 19) != 18)) {
            impl.skipToGroupEnd()
            return Unit
        }
        SentPasswordResetScreenKt.SentEmailContent(onResend, onLogin, email.value as String, Modifier.Companion.padding(padding as PaddingValues), impl, 0)
        return Unit
    }
}

/** The top bar's back icon: the back arrow as an icon button that runs [onClick]. */
object NavigationIcons {
    fun Icon(a: Int, b: Int, c: Int, composer: UiComposer, onClick: Function0<*>) =
        TopBarComponents.IconButton(onClick, PainterResources.loadPainter(R.drawable.ic_back1_24, 0, composer), null, false, null, null, null, composer, 0, 0)
}

/** The app's buttons: primary (filled in the brand color) and secondary (plain), [label] at [size]'s height. */
object ResetFormScreen {
    @JvmStatic fun primaryButton(
        onClick: Function0<*>, label: String, modifier: Modifier?, loading: Boolean, size: ButtonSize, icon: Any?, iconPosition: Any?,
        colors: Any?, gap: Float, textStyle: Any?, composer: UiComposer, changed: Int, defaults: Int,
    ) = button(onClick, label, modifier, size, ThemeHelpers.colors(composer).primary, ThemeHelpers.colors(composer).a, composer)

    @JvmStatic fun secondaryButton(
        onClick: Function0<*>, label: String, modifier: Modifier?, loading: Boolean, size: ButtonSize, icon: Any?, iconPosition: Any?,
        colors: Any?, border: Any?, composer: UiComposer, changed: Int, changed1: Int, defaults: Int,
    ) = button(onClick, label, modifier, size, ThemeHelpers.colors(composer).panelColor, ThemeHelpers.colors(composer).titleColor, composer)

    private fun button(onClick: Function0<*>, label: String, modifier: Modifier?, size: ButtonSize, container: Long, content: Long, composer: UiComposer) =
        ComposeJavaJoins.textButton(
            onClick, (modifier ?: Modifier.Companion).height(size.height.dp), true,
            ComposeJavaJoins.textButtonColors(container, content, container, content, composer),
            { _: Any?, c: Any?, _: Any? ->
                ComposeJavaJoins.text(label, null, content, 0L, 0L, null, 0L, 0, false, 0, 0, ThemeHelpers.typography(composer).bodyStyle, c as UiComposer, 0, 0, 131066)
            },
            composer,
        )
}
