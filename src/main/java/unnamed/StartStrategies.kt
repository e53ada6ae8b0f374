package unnamed

import android.content.Intent
import com.bridero.kint5.feature.onboarding.OnboardingActivity

/**
 * What StartActivity does with the intent that started it (MultiTaskSuspendLambda case 26): the
 * factory picks one, StartActivity runs it and then finishes.
 */
interface StartActivityStrategy {
    suspend fun execute()
}

/**
 * The start-strategy role of SharedState (its handleIntent). The slots are filled by
 * ContextAvailableInjector case 10 in this order: analytics, version checker, deep-link
 * repository, navigator.
 */
class StartStrategyFactory {
    @JvmField
    var primary: AnalyticsTracker2? = null

    @JvmField
    var secondary: AppVersionChecker? = null

    @JvmField
    var tertiary: DeepLinkRepository? = null

    @JvmField
    var quaternary: IntentNavigator? = null

    suspend fun create(intent: Intent): StartActivityStrategy {
        val d = quaternary!!
        val invitationCode = intent.getStringExtra("invitationCode")
        // Checks run in priority order: invitation code first, then a message id with a url, then
        // the state flag, then the sign-in redirect.
        if (invitationCode != null && invitationCode.length > 0) {
            return LinkStartStrategy(tertiary, d, intent)
        }
        if (intent.extras?.getString("google.message_id") != null && intent.extras?.getString("url") != null) {
            return LinkStartStrategy(primary, d, intent)
        }
        if (secondary!!.versionSource.shouldShowOnboarding()) {
            return ScreenStartStrategy(d, 0)
        }
        if (intent.getBooleanExtra("redirect_to_sign_in", false)) {
            return ScreenStartStrategy(d, 1)
        }
        return MainStartStrategy(d, intent)
    }
}

/**
 * A start with a link. With the deep-link repository: an invitation code (/invitations/:invitationCode)
 * is kept for MainActivity, whose handleDeferredDeepLink hands it to sign-in or tells a signed-in
 * user it is not needed. With analytics: a push message was opened; the click is tracked and its
 * url opened.
 */
class LinkStartStrategy : StartActivityStrategy {
    private val deepLinkRepository: DeepLinkRepository?
    private val analytics: AnalyticsTracker2?
    private val navigator: IntentNavigator
    private val intent: Intent

    constructor(deepLinkRepository: DeepLinkRepository?, navigator: IntentNavigator, intent: Intent) {
        this.deepLinkRepository = deepLinkRepository
        this.analytics = null
        this.navigator = navigator
        this.intent = intent
    }

    constructor(analytics: AnalyticsTracker2?, navigator: IntentNavigator, intent: Intent) {
        this.deepLinkRepository = null
        this.analytics = analytics
        this.navigator = navigator
        this.intent = intent
    }

    override suspend fun execute() {
        if (analytics == null) {
            deepLinkRepository?.saveInvitationLink(intent.getStringExtra("invitationCode")!!)
            navigator.openMain(null)
            return
        }
        val extras = intent.extras!!
        val notificationId = extras.getString("notification_id")
        // Tracked only with a notification id, as the receipt and the dismissal are.
        if (notificationId != null) {
            analytics.track(AnalyticsEvent2(notificationId, extras.getString("type"), emptyMap<String, String>(), 2))
        }
        navigator.openUrl(extras.getString("url")!!)
    }
}

/** A start that opens one screen: 0 onboarding (a first launch), 1 sign-in (redirect_to_sign_in after a sign-out). */
class ScreenStartStrategy(private val navigator: IntentNavigator, private val screen: Int) : StartActivityStrategy {
    override suspend fun execute() {
        if (screen == 0) {
            navigator.launchActivity(OnboardingActivity::class.java)
        } else {
            navigator.openSignIn(null, true)
        }
    }
}

/** Every other start: MainActivity, with the intent's extras (its tab...). */
class MainStartStrategy(private val navigator: IntentNavigator, private val intent: Intent) : StartActivityStrategy {
    override suspend fun execute() {
        navigator.openMain(intent.extras)
    }
}
