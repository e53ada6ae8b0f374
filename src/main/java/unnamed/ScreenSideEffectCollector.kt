package unnamed

import com.bridero.kint5.feature.auth.RegisterActivity
import com.bridero.kint5.feature.auth.SentEmailForPasswordResetActivity
import com.bridero.kint5.feature.directions.RouteFinderActivity
import com.bridero.kint5.feature.report.ReportFormActivity
import com.bridero.kint5.feature.settings.TermsOfLocationAgreementActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * The screens' error collector that goes on where Lambda2's kinds end (MultiTaskSuspendLambda
 * collects each screen's view model errors with it); [kind] names the screen, and each error is
 * handed to the shared handler with that screen as the target.
 */
class ScreenSideEffectCollector(val target: Any?, val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> ErrorHandler.handle(target as RegisterActivity, value as Throwable)
            1 -> ErrorHandler.handle(target as ReportFormActivity, value as Throwable)
            3 -> ErrorHandler.handle(target as RouteFinderActivity, value as Throwable)
            6 -> ErrorHandler.handle(target as SentEmailForPasswordResetActivity, value as Throwable)
            else -> ErrorHandler.handle(target as TermsOfLocationAgreementActivity, value as Throwable)
        }
    }
}
