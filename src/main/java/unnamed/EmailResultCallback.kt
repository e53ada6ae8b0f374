package unnamed

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import com.bridero.kint5.feature.auth.RegisterEmailFillInEmailActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * The e-mail screens' launcher results. 21 (RegisterEmailFillInEmailActivity, the code screen's
 * result carrying the verified "email"): in sign-up the result goes back to the caller; otherwise
 * the account's address is changed to it (a failure goes to the screen's errorMessage) and the
 * screen closes. 26 (SignUpWithEmailActivity): an OK result goes back to the caller. A result that
 * isn't OK leaves the screen open.
 */
class EmailResultCallback(private val activity: ComponentActivity, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        if (kind == 21 && !activity.intent.getBooleanExtra("isSignUp", false)) {
            val viewModel = (activity as RegisterEmailFillInEmailActivity).viewModel.value as EmailState
            val email = result.data?.getStringExtra("email") ?: viewModel.email.value
            viewModel.viewModelScope.launch(CoroutineExceptionHandler { _, e -> viewModel.errorMessage.value = e }) {
                viewModel.settingsRepository.updateEmail(email)
                activity.setResult(Activity.RESULT_OK, result.data)
                activity.finish()
            }
            return
        }
        activity.setResult(Activity.RESULT_OK, result.data)
        activity.finish()
    }
}
