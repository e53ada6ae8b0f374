package unnamed

import androidx.compose.runtime.State
import com.bridero.kint5.R
import com.bridero.kint5.feature.growth.InvitationCodeActivity

/**
 * InvitationCodeActivity's content. Variant 0 applies the app theme around variant 1: a field for the
 * invitation code, the button that runs InvitationCodeAction 0 (SuspendStateMachine3 8 checks and
 * accepts the code, loading meanwhile; a failure goes to the view model's errorMessage; then
 * InvitationCodeAction 1 restarts the app or finishes), and, when not opened from settings, the skip
 * button.
 */
class InvitationCodeContent(
    @JvmField val activity: InvitationCodeActivity,
    @JvmField val fromSettings: Boolean,
    @JvmField val variant: Int,
) : Function2<Any?, Int, Unit> {
    override fun invoke(composer: Any?, changed: Int) {
        val composer = composer as UiComposer
        if (!composer.shouldCompose(changed and 1, changed and 3 != 2)) {
            composer.skipToGroupEnd()
            return
        }
        when (variant) {
            0 -> AppThemes.wrap(
                containerColor = null,
                contentColor = null,
                modifier = null,
                content = ComposableLambdas.rememberLambda(1588813648, InvitationCodeContent(activity, fromSettings, 1), composer),
                composer = composer,
                changed = 3072,
            )
            else -> {
                val viewModel = activity.viewModelLazy.value
                val code = (ComposeJavaJoins.collectAsState(viewModel.input, composer, 0) as State<*>).value as String
                val loading = (ComposeJavaJoins.collectAsState(viewModel.loadingState, composer, 0) as State<*>).value as Boolean
                val error = (ComposeJavaJoins.collectAsState(viewModel.errorMessage, composer, 0) as State<*>).value as Throwable?
                composer.startReplaceGroup(1588813649)
                var done = composer.rememberedValue()
                if (done === u41.b) {
                    done = androidx.compose.runtime.mutableStateOf<Any?>(false)
                    composer.updateRememberedValue(done)
                }
                val doneState = done as androidx.compose.runtime.MutableState<Any?>
                composer.endReplaceGroup()
                PlainScreen.show(
                    arrayOf(
                        PlainScreen.Field(code, null) { text: Any? -> viewModel.input.value = text as String },
                        error?.message,
                        PlainScreen.Button(
                            ComposeJavaJoins.stringResource(R.string.verify_email_code_confirm_action, composer), !loading && code.isNotEmpty(),
                            InvitationCodeAction(activity, false, doneState),
                        ),
                        if (fromSettings) null else PlainScreen.Button(ComposeJavaJoins.stringResource(R.string.invitation_code_skip_button, composer), true) {
                            activity.restartAppIfRequested()
                        },
                    ),
                    composer,
                )
            }
        }
    }
}
