package unnamed

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.bridero.kint5.feature.auth.AcceptTermsActivity

/**
 * AcceptTermsActivity's termsLauncher result: once the parent's e-mail is verified (RESULT_OK), the
 * terms screen returns to the sign-up (RegisterActivityResultHandler 0) with the optional terms
 * accepted (location, marketing) and closes; otherwise it stays open.
 */
class AcceptTermsResultCallback(
    private val activity: AcceptTermsActivity,
    private val kind: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val viewModel = activity.viewModel
        val data = Intent()
            .putExtra("acceptLocationTerms", viewModel.flagF.value)
            .putExtra("acceptMarketingTerms", viewModel.flagG.value)
        activity.setResult(Activity.RESULT_OK, data)
        activity.finish()
    }
}
