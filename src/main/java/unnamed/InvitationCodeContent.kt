package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import com.bridero.kint5.feature.growth.InvitationCodeActivity

/**
 * InvitationCodeActivity's content. Variant 0 applies the app theme around variant 1, InvitationCodeScreen: the code
 * field, the button that runs InvitationCodeAction 0 (SuspendStateMachine3 8 checks and accepts the code, loading
 * meanwhile; a failure goes to the view model's errorMessage; then InvitationCodeAction 1 restarts the app or
 * finishes), and, when not opened from settings, the top bar's skip button.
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
                if (done === ComposerEmpty.b) {
                    done = androidx.compose.runtime.mutableStateOf<Any?>(false)
                    composer.updateRememberedValue(done)
                }
                val doneState = done as androidx.compose.runtime.MutableState<Any?>
                composer.endReplaceGroup()
                InvitationCodeScreen.show(
                    TextFieldValue(code), { viewModel.input.value.isNotEmpty() }, loading, error?.message,
                    { text: Any? -> viewModel.input.value = text as String },
                    InvitationCodeAction(activity, false, doneState), { activity.restartAppIfRequested() }, fromSettings, composer,
                )
            }
        }
    }
}
