/*
 * Runs one entry of the my-info menu, chosen by the index fixed at construction. Most entries go
 * through the fragment's navigator, either opening a web path or launching an activity by class.
 * Some web paths get a title read from string resources, and the rest pass null. A few entries
 * instead defer to the view model, open sign-in, compose a help email or start the developer
 * screen. Two entries log an event after navigating. Indices 0 through 21 each have their own
 * action, and any other value falls through to the face pass detail page.
 */
package unnamed

import android.content.ComponentName
import android.content.Intent
import com.bridero.kint5.R
import com.bridero.kint5.feature.auth.RegisterEmailFillInEmailActivity
import com.bridero.kint5.feature.growth.InviteFriendsActivity
import com.bridero.kint5.feature.notification.NotificationActivity
import com.bridero.kint5.feature.settings.SettingsActivity
import com.bridero.kint5.feature.trip.MyTripsActivity

class MyInfoMenuAction(
    private val fragment: ComposeHostFragment,
    private val actionIndex: Int
) : () -> Unit {

    override fun invoke() {
        // Each call reads the navigator from the fragment again rather than keeping it, so the
        // action always uses the fragment's current navigator.
        when (actionIndex) {
            0 -> {
                val title = fragment.navigator.context.getString(R.string.webpage_title_announcements)
                fragment.navigator.openWebPath("/my-info/notices", title)
            }
            1 -> fragment.navigator.openWebPath("/my-info/faqs", null)
            2 -> {
                // Only a current account state that is a LoggedInState shows the existing
                // inquiries list, and every other state goes straight to the new-inquiry form.
                if (fragment.viewModel.account.state.value is LoggedInState) {
                    fragment.navigator.openWebPath("/my-info/inquiries", null)
                } else {
                    fragment.navigator.openWebPath("/my-info/inquiries/new", null)
                }
            }
            3 -> fragment.viewModel.handleAccountClick()
            // Opens sign-in with the value of ScreenType.내정보 and a false flag.
            4 -> fragment.navigator.openSignIn(ScreenType.내정보.value, false)
            5 -> fragment.navigator.openOfflineTicket()
            6 -> {
                IntentNavigator.openOutlinkWeb(fragment.navigator, "https://www.app.example/intro")
            }
            7 -> {
                val title = fragment.navigator.context.getString(R.string.webpage_title_terms_of_service)
                fragment.navigator.openWebPath("/pages/tos.html", title)
            }
            8 -> {
                val title = fragment.navigator.context.getString(R.string.webpage_title_privacy_policy)
                fragment.navigator.openWebPath("/pages/privacy-policy.html", title)
            }
            9 -> {
                val title = fragment.navigator.context.getString(R.string.webpage_title_youth_protection_policy)
                fragment.navigator.openWebPath("/pages/youth-protection-policy.html", title)
            }
            10 -> {
                IntentNavigator.launchActivity(fragment.navigator, RegisterEmailFillInEmailActivity::class.java)
            }
            11 -> {
                IntentNavigator.launchActivity(fragment.navigator, NotificationActivity::class.java)
            }
            12 -> {
                val activity = fragment.Q()
                // The recipient is the config string under help_email, and the two trailing nulls
                // are passed through as given.
                MapContent.composeEmail(activity, fragment.config.getString("help_email"), null, null)
            }
            13 -> {
                IntentNavigator.launchActivity(fragment.navigator, SettingsActivity::class.java)
            }
            14 -> {
                IntentNavigator.launchActivity(fragment.navigator, InviteFriendsActivity::class.java)
                // The event is logged only after the launch has been requested, under a fixed
                // event name used for this entry alone.
                EventLogger.logEvent(fragment, "\uce5c\uad6c\ucd08\ub300\ubc30\ub108_\uc120\ud0dd")
            }
            15 -> {
                fragment.navigator.openWebPath("/my-info/reservations", null)
                // As with index 14, the event is logged after navigation has been asked for, not
                // before.
                EventLogger.logEvent(fragment, "\ub0b4\uc608\uc57d_\uc120\ud0dd")
            }
            16 -> fragment.navigator.openWebPath("/my-info/reviews", null)
            17 -> {
                IntentNavigator.launchActivity(fragment.navigator, MyTripsActivity::class.java)
            }
            18 -> fragment.navigator.openWebPath("/my-info/coupons", null)
            19 -> {
                // The developer screen is addressed by its class name within the app's own
                // package, not by a class reference.
                val intent = Intent()
                intent.component = ComponentName(
                    fragment.Q().packageName,
                    "com.bridero.kint5.feature.debug.DeveloperActivity"
                )
                // Start through the fragment's host; fails when the fragment is detached
                val host = fragment.Y
                // The activity is started only when the host is present, and otherwise nothing is
                // launched.
                if (host != null) {
                    gf1.startActivity(host.S, intent, null)
                } else {
                    Failures.fail("Fragment ", fragment, " not attached to Activity")
                }
            }
            20 -> fragment.navigator.openWebPath("/my-info/likes", null)
            // Index 21 opens recently viewed, and every index above it, as well as any negative
            // one, lands on the face pass page below.
            21 -> fragment.navigator.openWebPath("/my-info/recently-viewed", null)
            else -> fragment.navigator.openWebPath("/my-info/facepass/detail", null)
        }
    }
}
