/*
 * Handles a string for FindPasswordActivity: mode 0 stores it as the typed email, and any other
 * mode opens the sent-email screen with it and then closes this activity.
 */
package unnamed

import android.content.Intent
import com.bridero.kint5.feature.auth.FindPasswordActivity
import com.bridero.kint5.feature.auth.SentEmailForPasswordResetActivity
import kotlinx.coroutines.flow.update

class FindPasswordHandler(
    val activity: FindPasswordActivity,
    val mode: Int,
) : (String) -> Unit {

    override fun invoke(value: String) {
        when (mode) {
            0 -> {
                //입력된 이메일을 뷰모델 상태에 반영
                val email = (activity.viewModel.value as FindPasswordViewModel).input
                email.update { value }
            }
            else -> {
                val navigator = activity.helper
                val context = navigator.context
                val intent = Intent(context, SentEmailForPasswordResetActivity::class.java)
                // The next screen reads the address back under the "email" key.
                intent.putExtra("email", value)
                navigator.startSafely(intent)
                // Finishing after the start keeps this screen off the back stack.
                activity.finish()
            }
        }
    }
}
