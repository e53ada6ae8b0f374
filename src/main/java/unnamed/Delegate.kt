package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * The screens' sign-in guard (ActivityComponent.createPresenter; the lists read it as requireAuthentication):
 * an action that needs an account runs when the user is signed in, otherwise sign-in opens, with the screen
 * as referrer.
 */
class Delegate(@JvmField val navigator: IntentNavigator, @JvmField val auth: AuthRepository) {
    fun ensure(activity: ComponentActivity, referrer: String?, action: () -> Any?) {
        activity.lifecycleScope.launch {
            if (auth.isAuthenticated()) action() else navigator.openSignIn(referrer, false)
        }
    }

    fun runAuthenticated(activity: ComponentActivity, referrer: String?, action: () -> Any?) = ensure(activity, referrer, action)
}
