package unnamed

import androidx.compose.runtime.State
import com.bridero.kint5.R
import com.bridero.kint5.feature.settings.NotificationSettingActivity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * NotificationSettingActivity's view model (ProviderFactory2 case 19): [notificationsEnabled] mirrors
 * the system notification permission (the activity sets it on resume); [pushAgreement] is the signed-in
 * user's push (alarm) agreement, loaded at once and changed by [setPushAgreement] (null while no one is
 * signed in); [sideEffect] carries the failures of those requests for the activity to show (Lambda2 22).
 */
class ViewModelState(
    @JvmField val repository: SettingsRepository,
) : BaseViewModel() {
    @JvmField val notificationsEnabled = MutableStateFlow(false)

    @JvmField val pushAgreement = MutableStateFlow<Boolean?>(null)

    @JvmField val sideEffect = LocationConfig(0)

    init {
        request { pushAgreement.value = (repository as ProfileRepository).fetchAlarmAgreement() }
    }

    fun setPushAgreement(agreed: Boolean) = request {
        (repository as ProfileRepository).submitAgreement(agreed)
        pushAgreement.value = agreed
    }

    private fun request(block: suspend () -> Unit) = viewModelScope.launch {
        try {
            block()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            sideEffect.emit(e)
        }
    }
}

/**
 * NotificationSettingActivity's content. Variant 0 applies the app theme around variant 1: the back
 * button (NotificationSettingsAction 0), whether notifications are on, the push agreement's switch (when
 * signed in), and the button that opens the app's notification settings (NotificationSettingsAction 1).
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
                val enabled = (ComposeJavaJoins.collectAsState(viewModel.notificationsEnabled, composer, 0) as State<*>).value as Boolean
                val push = (ComposeJavaJoins.collectAsState(viewModel.pushAgreement, composer, 0) as State<*>).value as Boolean?
                PlainScreen.show(
                    arrayOf(
                        PlainScreen.Button(ComposeJavaJoins.stringResource(R.string.back, composer), true, NotificationSettingsAction(activity, 0)),
                        ComposeJavaJoins.stringResource(R.string.my_page_notifications, composer),
                        if (enabled) null else ComposeJavaJoins.stringResource(R.string.notification_enable_banner_message, composer),
                        push?.let { PlainScreen.Toggle(ComposeJavaJoins.stringResource(R.string.notification_setting_push, composer), it, true) { on: Any? -> viewModel.setPushAgreement(on as Boolean) } },
                        PlainScreen.Button(ComposeJavaJoins.stringResource(R.string.notification_enable_action, composer), true) {
                            NotificationSettingsAction(activity, 1).invoke()
                        },
                    ),
                    composer,
                )
            }
        }
    }
}
