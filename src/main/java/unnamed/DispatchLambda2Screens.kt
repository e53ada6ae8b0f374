package unnamed

import android.content.Intent
import android.os.Bundle
import com.bridero.kint5.feature.auth.RegisterEmailFillInEmailActivity
import com.bridero.kint5.feature.auth.SignInActivity

// Moved out of DispatchLambda2.kt (R8-merged; its other bodies stay there, out of the build): the class line, its first
// constructor and body 15, the provider sign-in's "no account yet" step (SignInActivity builds it as
// SettingsCoroutineContext(activity, 15)).
/**
 * One function object whose behaviour is chosen by kind. target and element are cast to the types
 * that kind expects, so a mismatched pair throws ClassCastException.
 */
class DispatchLambda2 : (Any?) -> Any? {
    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun invoke(element: Any?): Any? {
        val target = this.target
        when (kind) {
            15 -> {
                val activity = target as SignInActivity
                val email = element as String?
                if (email != null && email.length != 0) {
                    val intent = activity.intent
                    val extras = intent.extras
                    val bundle = if (extras == null) Bundle(0) else extras
                    // The copy keeps the email out of the activity's own intent extras.
                    val arguments = Bundle(bundle)
                    arguments.putString("email", email)
                    activity.navigator.openRegister(activity.registerLauncher, arguments)
                } else {
                    val navigator = activity.navigator
                    val launcher = activity.restartLauncher
                    val context = navigator.context
                    val intent = Intent(context, RegisterEmailFillInEmailActivity::class.java)
                    intent.putExtra("isSignUp", true)
                    navigator.launch(launcher, intent)
                }
                return Unit
            }
            // The other bodies are in DispatchLambda2.kt, out of the build.
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
