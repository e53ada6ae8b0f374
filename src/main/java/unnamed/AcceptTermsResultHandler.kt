/*
 * Takes an email-verification token and uses the activity's navigator to start
 * ParentEmailVerificationActivity for a result through termsLauncher. The parent and child details
 * currently held in the view model go along as intent extras.
 */
package unnamed

import android.content.Intent
import com.bridero.kint5.feature.auth.AcceptTermsActivity
import com.bridero.kint5.feature.auth.ParentEmailVerificationActivity

class AcceptTermsResultHandler(private val activity: AcceptTermsActivity) : Function1<String, Unit> {
    override fun invoke(token: String) {
        val navigator = activity.navigator
        val launcher = activity.termsLauncher
        // These casts require the parent name, birthday and email to be non-null Strings at the
        // moment of the call, or the cast throws before anything is launched.
        val parentName = activity.viewModel.parentName.value as String
        val parentBirthday = activity.viewModel.parentBirthday.value as String
        val parentEmail = activity.viewModel.parentEmail.value as String
        // Only the child email may be null, and it is then passed as a null extra.
        val childEmail = activity.viewModel.childEmail.value as String?
        navigator.launchForResult(
            launcher,
            Intent(navigator.context, ParentEmailVerificationActivity::class.java).apply {
                // The extra keys are the names the receiving activity has to read.
                putExtra("parentName", parentName)
                putExtra("parentBirthday", parentBirthday)
                putExtra("parentEmail", parentEmail)
                putExtra("childEmail", childEmail)
                putExtra("emailVerificationToken", token)
            }
        )
    }
}
