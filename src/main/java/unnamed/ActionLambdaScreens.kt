package unnamed

import androidx.core.view.WindowInsetsControllerCompat
import com.bridero.kint5.feature.onboarding.OnboardingActivity
import unnamed.AnalyticsTracker3 as EventLogger

/**
 * Shared body of several one-argument callbacks; [kind] picks which one runs
 * on the two captured values.
 */
public class ActionLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            else -> {
                val insets = first as WindowInsetsControllerCompat
                val activity = second as OnboardingActivity
                val page = arg as OnboardingPage
                // Passes false only for the dark page; one event is logged per call.
                insets.b(page !is OnboardingDarkPage)
                EventLogger.logEvent(activity, "온보딩_스와이프")
                return Unit
            }
        }
    }
}
