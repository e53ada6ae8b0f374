/*
 * Runs one of three exits from the face registration activity, chosen by kind. Kind 0 opens the
 * redirect_uri extra if it is non-empty, kind 1 only closes, and any other value opens this app's
 * system details settings. Every branch finishes the activity.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.bridero.kint5.integration.apps.TossFaceRegisterActivity

 internal class RegisterActivityCallback  (val activity: TossFaceRegisterActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // A missing extra becomes empty, so nothing is opened.
                val redirectUri = activity.intent.getStringExtra("redirect_uri") ?: ""
                if (redirectUri.isNotEmpty()) {
                    activity.navigator.openUrl(redirectUri)
                }
                activity.finish()
            }
            1 -> activity.finish()
            else -> {
                val intent = Intent(
                    "android.settings.APPLICATION_DETAILS_SETTINGS",
                    Uri.fromParts("package", activity.packageName, null)
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }
}
