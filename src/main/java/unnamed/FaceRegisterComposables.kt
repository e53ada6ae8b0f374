package unnamed

import android.app.AlertDialog
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.bridero.kint5.R

/**
 * The face-pass screen's camera-permission dialog, composed while it is shown: an alert with the
 * camera message; confirm and dismiss run the screen's actions. It is dismissed when it leaves the
 * composition.
 */
object gu3 {
    @JvmStatic
    fun f(onConfirm: Function0<*>, onDismiss: Function0<*>, composer: Composer, changed: Int) {
        val context = composer.readLocal(LocalContext)
        val effect = { _: DisposableEffectScope ->
            val dialog = AlertDialog.Builder(context)
                .setMessage(R.string.facepass_register_camera_dialog_message)
                .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm.invoke() }
                .setNegativeButton(android.R.string.cancel) { _, _ -> onDismiss.invoke() }
                .setCancelable(false)
                .show()
            object : DisposableEffectResult {
                override fun dispose() = dialog.dismiss()
            }
        }
        ComposeJavaJoins.disposableEffect(onConfirm, effect, composer, changed)
    }
}

/** The face-pass screen's loading state: an indeterminate progress indicator over the modifier. */
object qy3 {
    @JvmStatic
    fun o(progress: Float, changed: Int, defaults: Int, composer: Composer, modifier: Modifier?) =
        ComposeJavaJoins.circularProgressIndicator(modifier ?: Modifier, composer, changed)
}

/** The whole-size fill modifier (SizeKt's fillMaxSize) under its short name. */
val ox7.c: Modifier
    get() = Modifier.fillMaxSize()
