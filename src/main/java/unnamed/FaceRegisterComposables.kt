package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.bridero.kint5.R

/**
 * The face-pass screen's camera-permission dialog, composed while it is shown: the app's alert with
 * the camera message (DialogActionLambda body 5); confirm and dismiss run the screen's actions.
 */
object gu3 {
    @JvmStatic
    fun f(onConfirm: Function0<*>, onDismiss: Function0<*>, composer: Composer, changed: Int) {
        val context = composer.readLocal(LocalContext)
        ScreenComponents.SlotAlertDialog(
            onDismiss, dw.Q(962822288, p81(onConfirm, context.getString(R.string.kint5_common_ok), 0), composer), null,
            dw.Q(962822289, p81(onDismiss, context.getString(R.string.kint5_common_cancel), 0), composer), null,
            dw.Q(456522764, DialogActionLambdaScreens(5), composer), null, null, null, composer as ComposerImpl, changed, 0x1D4
        )
    }
}

/** The face-pass screen's loading state: an indeterminate progress indicator over the modifier. */
object qy3 {
    @JvmStatic
    fun o(progress: Float, changed: Int, defaults: Int, composer: Composer, modifier: Modifier?) =
        ComposeJavaJoins.circularProgressIndicator(modifier ?: Modifier, composer, changed)
}

/** The whole-size fill modifier (SizeKt's fillMaxSize) under its short name. */
val SizeJoins.c: Modifier
    get() = Modifier.fillMaxSize()
