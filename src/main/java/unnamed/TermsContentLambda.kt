package unnamed

import androidx.compose.runtime.State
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
 * TermsOfLocationAgreementActivity's content. Variant 0 applies the app theme around variant 1: the
 * title and description of the agreement, a button that turns it on or off, and the button that opens
 * the location terms page.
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
                PlainScreen.show(
                    arrayOf(
                        ComposeJavaJoins.stringResource(R.string.setting_terms_of_location_agreement_screen_title, composer),
                        PlainScreen.Toggle(ComposeJavaJoins.stringResource(R.string.setting_terms_of_location_agreement_switch_title, composer), agreed == true, agreed != null) { checked: Any? ->
                            CoroutineLauncher.launch(ViewModels.viewModelScope(viewModel), SideEffectErrorHandler(viewModel.sideEffect), null, TermsAgreementTask(viewModel, checked as Boolean), 2)
                        },
                        ComposeJavaJoins.stringResource(R.string.setting_terms_of_location_agreement_switch_description, composer),
                        PlainScreen.Button(ComposeJavaJoins.stringResource(R.string.setting_terms_of_location_agreement_view_details_action, composer), true) {
                            activity.navigator.openWebPath(
                                "/pages/tolbs.html",
                                activity.getString(R.string.webpage_title_terms_of_location),
                            )
                        },
                    ),
                    composer,
                )
            }
        }
    }
}
