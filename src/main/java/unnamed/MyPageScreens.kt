package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

// The My tab (ComposeHostFragment, view model FeatureFlagsViewModel = CategoriesViewModel): what its menu actions
// (MyInfoMenuAction) and jobs (ResumedLifecycleCoroutine, DispatchingSuspendLambda 12) use and no file declares,
// written from the calls.

/** The account of a signed-in user, with the profile the My page shows. */
class LoggedInState(@JvmField val profile: ProfileResult)

/** The My page's account entry: its state (LoggedInState or null). */
class AccountHolder(val state: StateFlow<Any?>)

val FeatureFlagsViewModel.account: AccountHolder
    get() = AccountHolder(accountState)

/** The account entry: the profile edit for a signed-in user, the sign-in otherwise (the fragment's event job opens it). */
fun FeatureFlagsViewModel.handleAccountClick() {
    accountClicks.tryEmit(account.state.value is LoggedInState)
}

/** requireActivity(), the fragment's host (its activity) and the host's context, under the names the menu calls. */
fun Fragment.Q(): Activity = requireActivity()

val Fragment.Y: Activity?
    get() = activity

val Activity.S: Activity
    get() = this

object gf1 {
    @JvmStatic fun startActivity(context: android.content.Context, intent: Intent, options: android.os.Bundle?) =
        ContextCompat.startActivity(context, intent, options)
}

/** The app's remote config, as the My page's menu reads it. */
val ComposeHostFragment.config: RemoteConfig
    get() = (generatedComponent() as FragmentComponentImpl).singletonComponent.remoteConfig.get() as RemoteConfig

/** The mail app with a new mail to [to] (the help address). */
fun MapContent.composeEmail(activity: Activity, to: String, subject: String?, body: String?) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
    if (subject != null) intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    if (body != null) intent.putExtra(Intent.EXTRA_TEXT, body)
    activity.startActivity(intent)
}

object EventLogger {
    @JvmStatic fun logEvent(source: HasUserInteraction, action: String) = AnalyticsTracker3.logEvent(source, action)
}

/** The fragment's lifecycle, under the name ResumedLifecycleCoroutine reads it by. */
val ComposeHostFragment.lifecycleRegistry: Lifecycle
    get() = lifecycle

/** What runs while the My page is resumed (kind 2): the page reloads (DispatchingSuspendLambda 12). */
class ResumedBlock(private val owner: ComposeHostFragment, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (DispatchingSuspendLambdaScreens(owner, null, 12) as suspend (Any?) -> Any?).invoke(Lifecycle.Event.ON_RESUME)
    }
}
