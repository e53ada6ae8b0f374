package unnamed

import androidx.compose.runtime.Composer
import com.bridero.kint5.R
import com.bridero.kint5.feature.settings.AccountEditActivity
import kotlinx.coroutines.CoroutineScope

/** The screen's theme around its content, as the other screens apply it (AppThemes.wrap). */
object ProvideLocalsComposable {
    @JvmStatic
    fun provide(colors: Any?, shapes: Any?, typography: Any?, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        AppThemes.wrap(null, null, null, content, composer, changed)
}

/**
 * AccountEditActivity's view model (no ProviderFactory2 case: the activity's default factory builds
 * it): the failures the screen's requests report, which the activity shows.
 */
class AccountEditViewModel : BaseViewModel() {
    @JvmField val sideEffect = LocationConfig(0)
}

/**
 * The activity's coroutines: kind 0 (on creation) shows the view model's failures; kind 1 (on every
 * resume) closes the screen once the user is no longer signed in (the account was deleted).
 */
class AccountEditTaskLambda(
    private val activity: AccountEditActivity,
    continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> (activity.viewModelLazy.value as AccountEditViewModel).sideEffect.flow.collect(Lambda2(activity, 0))
            else -> if (!activity.binding.isAuthenticated()) activity.finish()
        }
    }
}

/** The screen's two actions: 0 goes back, 1 opens the account deletion ("/settings/delete-account"). */
class AccountEditAction(private val activity: AccountEditActivity, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> activity.finish()
            else -> activity.delegate.openPath("/settings/delete-account")
        }
    }
}

/** The account screen: a back button, and the delete-account section with its action. */
object AccountEditScreen {
    @JvmStatic
    fun content(onBack: Function0<*>, onDeleteAccount: Function0<*>, modifier: Any?, composer: Composer, changed: Int) {
        PlainScreen.show(
            arrayOf(
                PlainScreen.Button(ComposeJavaJoins.stringResource(R.string.back, composer), true, onBack),
                ComposeJavaJoins.stringResource(R.string.delete_account_data_section_title, composer),
                ComposeJavaJoins.stringResource(R.string.delete_account_data_section_description, composer),
                PlainScreen.Button(ComposeJavaJoins.stringResource(R.string.delete_account_data_section_title, composer), true, onDeleteAccount),
            ),
            composer,
        )
    }
}
