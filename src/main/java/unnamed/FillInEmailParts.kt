package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bridero.kint5.R

/*
 * What the fill-in e-mail route (ScreenHostKt.ScreenHost) calls and the first commit lacks (written from its calls): its
 * back bar (NavigationLambda 22) and the content below it (StateDrivenContentBody).
 */

/** The route's top bar (kind 22): the back button, running [onBack]. */
class NavigationLambda(private val onBack: Function0<*>, private val kind: Int, unused: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val impl = composer as UiComposer
        if (!impl.shouldExecute((changed as Int) and 1, (changed and 3) != 2)) {
            impl.skipToGroupEnd()
            return Unit
        }
        TopBarComponents.backButton(onBack, impl)
        return Unit
    }
}

/**
 * The fill-in screen's content below its bar (kinds 0, 1 differ only in the loading box they sit in): the address field
 * ([onEmailChange]), a failed request's message, and the code request ([onSubmit]) once an address is typed.
 */
class StateDrivenContentBody(
    private val onEmailChange: Function1<*, *>,
    private val onSubmit: Function0<*>,
    private val padding: PaddingValues,
    private val email: State<*>,
    private val error: State<*>,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val impl = composer as UiComposer
        if (!impl.shouldExecute((changed as Int) and 1, (changed and 3) != 2)) {
            impl.skipToGroupEnd()
            return Unit
        }
        val address = email.value as String
        AuthScreenParts.wrapColumn(impl, Modifier.Companion.fillMaxSize().padding(padding).padding(20.dp, 16.dp))
        InputFields.textField(
            address, onEmailChange, null, Modifier.Companion.fillMaxWidth(), false, null, StringResources.string(R.string.signup_email_email_label, impl),
            StringResources.string(R.string.signup_email_email_placeholder, impl), (error.value as Throwable?)?.message, error.value != null,
            InputFields.emailDoneOptions(), null, false, null, null, null, false, false, false, impl, 0, 0, 0,
        )
        ComposeJavaJoins.spacer(TopBarComponents.weight(1.0f), impl, 0)
        Buttons.filled(
            onSubmit, StringResources.string(R.string.signup_email_verify_email, impl), Modifier.Companion.fillMaxWidth(), address.isNotEmpty(),
            ButtonSize.Size48, null, null, null, null, impl, 0, 0, 0,
        )
        impl.end(true)
        return Unit
    }
}
