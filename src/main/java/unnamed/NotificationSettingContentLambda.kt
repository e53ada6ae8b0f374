package unnamed

import com.bridero.kint5.data.network.model.user.PushPreferences
import com.bridero.kint5.feature.settings.NotificationSettingActivity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * NotificationSettingActivity's view model (ProviderFactory2 case 19). The five states its page (ViewModelContentHost)
 * reads: [screenState] whether the system lets the app notify ([notificationsEnabled], which the activity sets on
 * resume); [itemsState] the push preferences the backend serves (null while no one is signed in); [selectedState] the
 * push switch (set at once by [setPushAgreement], back to the served value when the change fails); [filterState] the
 * marketing agreement (the profile's, changed by [setMarketingAgreement]); [loadingState] a request under way.
 * [sideEffect] carries the requests' failures for the activity to show (Lambda2 22).
 */
class ViewModelState(
    @JvmField val repository: SettingsRepository,
) : BaseViewModel() {
    @JvmField val notificationsEnabled = MutableStateFlow(false)

    @JvmField val screenState: StateFlow<Boolean> = notificationsEnabled

    @JvmField val itemsState = MutableStateFlow<PushPreferences?>(null)

    @JvmField val selectedState = MutableStateFlow<Boolean?>(null)

    @JvmField val filterState = MutableStateFlow<Boolean?>(null)

    @JvmField val loadingState = MutableStateFlow(false)

    @JvmField val sideEffect = LocationConfig(0)

    init {
        request {
            val preferences = (repository as ProfileRepository).fetchPushPreferences() ?: return@request
            itemsState.value = preferences
            selectedState.value = preferences.push == true
            filterState.value = repository.loadProfile(false).marketingAgreed == true
        }
    }

    fun setPushAgreement(agreed: Boolean) {
        selectedState.value = agreed
        request({ selectedState.value = itemsState.value?.push == true }) {
            (repository as ProfileRepository).submitAgreement(agreed)
            itemsState.value = PushPreferences(agreed)
        }
    }

    fun setMarketingAgreement(agreed: Boolean) = request {
        repository.submitAgreementAsync(agreed)
        filterState.value = agreed
    }

    private fun request(onFailure: (() -> Unit)? = null, block: suspend () -> Unit) = viewModelScope.launch {
        loadingState.value = true
        try {
            block()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            onFailure?.invoke()
            sideEffect.emit(e)
        } finally {
            loadingState.value = false
        }
    }
}

/**
 * NotificationSettingActivity's content. Variant 0 applies the app theme around variant 1, the first commit's page
 * (ViewModelContentHost.ViewModelContent) with its four callbacks: back (NotificationSettingsAction 0), the system's
 * notification settings for the app (NotificationSettingsAction 1), the push switch and the marketing switch.
 */
class NotificationSettingContentLambda(
    @JvmField val activity: NotificationSettingActivity,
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
                content = ComposableLambdas.rememberLambda(1411462157, NotificationSettingContentLambda(activity, 1), composer),
                composer = composer,
                changed = 3072,
            )
            else -> {
                val viewModel = activity.viewModelLazy.value as ViewModelState
                ViewModelContentHost.ViewModelContent(
                    NotificationSettingsAction(activity, 0), NotificationSettingsAction(activity, 1),
                    { on: Any? -> viewModel.setPushAgreement(on as Boolean) }, { on: Any? -> viewModel.setMarketingAgreement(on as Boolean) },
                    viewModel, composer, 0,
                )
            }
        }
    }
}
