package unnamed

import androidx.activity.OnBackPressedCallback

/**
 * AuthGuardActivity's back callback: while the guard stands over a sign-in in progress, back does
 * nothing (the guard leaves on its own when it is paused).
 */
class AuthGuardBackCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() = Unit
}
