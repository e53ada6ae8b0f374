/*
 * Handles an onboarding click, choosing between two paths by clickedCta. Value 0 launches a
 * coroutine in the activity's lifecycle scope and logs one click event. Any other value opens the
 * main screen through the navigator, finishes the activity and logs a different click event.
 */
package unnamed

import com.bridero.kint5.feature.onboarding.OnboardingActivity

class OnboardingClickAction(
    val onboardingActivity: OnboardingActivity,
    val clickedCta: Int
) : Function0<Unit> {

    override fun invoke() {
        when (clickedCta) {
            0 -> {
                CoroutineLauncher.launch(
                    LifecycleScopes.scopeOf(onboardingActivity),
                    null,
                    null,
                    ActivitySuspendLambda(onboardingActivity, null, 13),
                    3
                )
                AnalyticsTracker3.logClick(source = onboardingActivity, eventMessage = "\ub85c\uadf8\uc778\ud558\uae30_\uc120\ud0dd")
            }

            else -> {
                val navigator = onboardingActivity.navigator
                navigator.openMain(null)
                // The activity is finished after navigation, so onboarding is removed from the
                // back stack.
                onboardingActivity.finish()
                AnalyticsTracker3.logClick(source = onboardingActivity, eventMessage = "\ub458\ub7ec\ubcf4\uae30_\uc120\ud0dd")
            }
        }
    }

}
