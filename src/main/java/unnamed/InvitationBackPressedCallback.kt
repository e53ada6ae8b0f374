package unnamed

import androidx.activity.OnBackPressedCallback
import com.bridero.kint5.feature.growth.InvitationCodeActivity

/**
 * Back on the invitation-code screen when it was not opened from settings (the activity passes
 * !from_settings as [enabled]): it leaves the way the skip button does, restarting the app when
 * should_restart_app asks for it and otherwise finishing. From settings it is disabled and back
 * just closes the screen.
 */
class InvitationBackPressedCallback(
    private val activity: InvitationCodeActivity,
    enabled: Boolean,
) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        activity.restartAppIfRequested()
    }
}
