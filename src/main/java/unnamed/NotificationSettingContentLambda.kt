package unnamed

import androidx.compose.runtime.State
import com.bridero.kint5.R
import com.bridero.kint5.feature.settings.NotificationSettingActivity
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * NotificationSettingActivity's view model (ProviderFactory2 case 19): [notificationsEnabled] mirrors
 * the system notification permission (the activity sets it on resume); [sideEffect] carries failures
 * for the activity to show.
 */
class ViewModelState(
    @JvmField val repository: SettingsRepository,
) : BaseViewModel() {
    @JvmField val notificationsEnabled = MutableStateFlow(false)

    @JvmField val sideEffect = LocationConfig(0)
}

/**
 * NotificationSettingActivity's content. Variant 0 applies the app theme around variant 1: the back
 * button (NotificationSettingsAction 0), whether notifications are on, and the button that opens the
 * app's notification settings (NotificationSettingsAction 1).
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
                PlainScreen.show(
                    arrayOf(
                        PlainScreen.Button(ComposeJavaJoins.stringResource(R.string.back, composer), true, NotificationSettingsAction(activity, 0)),
                        ComposeJavaJoins.stringResource(R.string.my_page_notifications, composer),
                        if (enabled) null else ComposeJavaJoins.stringResource(R.string.notification_enable_banner_message, composer),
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
