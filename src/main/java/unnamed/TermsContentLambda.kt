package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.bridero.kint5.R
import com.bridero.kint5.feature.settings.TermsOfLocationAgreementActivity
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * TermsOfLocationAgreementActivity's view model (ProviderFactory2 case 42): [agreed] is the user's
 * location-terms agreement (loaded from the profile when made, then the answer of each change);
 * [sideEffect] carries failures for the activity to show.
 */
class ProfileViewModel(
    @JvmField val repository: SettingsRepository,
) : BaseViewModel() {
    @JvmField val agreed = MutableStateFlow<Boolean?>(null)

    @JvmField val sideEffect = LocationConfig(0)

    init {
        CoroutineLauncher.launch(ViewModels.viewModelScope(this), SideEffectErrorHandler(sideEffect), null, TermsAgreementTask(this, null), 2)
    }
}

/** Loads the agreement ([change] null) or sends the changed one and keeps the server's answer. */
class TermsAgreementTask(private val viewModel: ProfileViewModel, private val change: Boolean?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        viewModel.agreed.value = if (change == null) {
            viewModel.repository.loadProfile(false).locationAgreed ?: false
        } else {
            viewModel.repository.submitAgreementResult(change).agreement
        }
    }
}


/**
 * TermsOfLocationAgreementActivity's content. Variant 0 applies the app theme around variant 1: the top
 * bar with its back button (ScreenContentLambda 16/17) over SharedUtil.ToggleRow, whose switch sends the
 * changed agreement (TermsAgreementTask) and whose details row opens the location terms page.
 */
class TermsContentLambda(
    @JvmField val activity: TermsOfLocationAgreementActivity,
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
                content = ComposableLambdas.rememberLambda(-257091116, TermsContentLambda(activity, 1), composer),
                composer = composer,
                changed = 3072,
            )
            else -> {
                val viewModel = activity.viewModelLazy.value as ProfileViewModel
                val agreed = (ComposeJavaJoins.collectAsState(viewModel.agreed, composer, 0) as State<*>).value as Boolean?
                // The first commit's top bar (ScreenContentLambda 16: the title, with its back button, 17) over its
                // ToggleRow (SharedUtil), in a Scaffold as the settings screen has it.
                xd4.f(
                    null, ComposableLambdas.rememberLambda(-257091115, MeComposeJoins.screenContent(16, TermsBackAction(activity)), composer),
                    null, null, null, 0, 0L, 0L, null,
                    ComposableLambdas.rememberLambda(-257091114, TermsToggleContent(activity, viewModel, agreed), composer),
                    composer, 805306416, 509,
                )
            }
        }
    }
}

/** The top bar's back: leaves the screen. */
class TermsBackAction(private val activity: TermsOfLocationAgreementActivity) : () -> Unit {
    override fun invoke() = activity.finish()
}

/** The Scaffold's content: the agreement's ToggleRow, below the top bar. */
class TermsToggleContent(
    private val activity: TermsOfLocationAgreementActivity,
    private val viewModel: ProfileViewModel,
    private val agreed: Boolean?,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?) {
        SharedUtil.ToggleRow(
            { checked: Any? ->
                CoroutineLauncher.launch(ViewModels.viewModelScope(viewModel), SideEffectErrorHandler(viewModel.sideEffect), null, TermsAgreementTask(viewModel, checked as Boolean), 2)
            },
            {
                activity.navigator.openWebPath("/pages/tolbs.html", activity.getString(R.string.webpage_title_terms_of_location))
            },
            agreed == true, agreed != null,
            Modifier.padding(padding as androidx.compose.foundation.layout.PaddingValues), composer as UiComposer, 0,
        )
    }
}
