package unnamed

import androidx.compose.runtime.State
import com.bridero.kint5.R
import com.bridero.kint5.feature.growth.InvitationCodeActivity

/**
 * InvitationCodeActivity's content. Variant 0 applies the app theme around variant 1: a field for the
 * invitation code, a button that validates and accepts it (as InvitationCodeAction 0 does: loading
 * while it runs, a failure goes to the view model's errorMessage, success restarts the app or
 * finishes), and, when not opened from settings, the skip button.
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
                PlainScreen.show(
                    arrayOf(
                        PlainScreen.Field(code, null) { text: Any? -> viewModel.input.value = text as String },
                        error?.message,
                        PlainScreen.Button(ComposeJavaJoins.stringResource(R.string.verify_email_code_confirm_action, composer), !loading && code.isNotEmpty()) {
                            val job = CoroutineLauncher.launch(
                                ViewModels.viewModelScope(viewModel),
                                ErrorHandlerLambda(viewModel),
                                null,
                                InvitationAcceptTask(viewModel, activity, code),
                                2,
                            )
                            viewModel.loadingState.value = true
                            job.invokeOnCompletion(StopCallback(viewModel, 6))
                        },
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

/** Validates and accepts [code] (SuspendStateMachine3 8: prepare, then submit), then restarts the app or finishes. */
class InvitationAcceptTask(
    private val viewModel: InvitationViewModel,
    private val activity: InvitationCodeActivity,
    private val code: String,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        viewModel.repository.acceptInvitationCode(code)
        activity.restartAppIfRequested()
    }
}
