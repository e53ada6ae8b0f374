/*
 * ClientMetadata holds static view helpers that share no state: blurring a view on Android 12 and
 * newer, forcing portrait when the shorter screen side is below a dimension resource, and
 * cross-fading a TextView's text. Each one acts only on the view or activity passed in.
 */
package im.toss.facepay.register.a

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.view.View
import android.widget.TextView
import im.toss.facepay.external.R
import im.toss.facepay.register.anim.AnimationSpec
import im.toss.facepay.register.anim.Animations
import im.toss.facepay.register.anim.runAnimation
import kotlin.math.min

public object ClientMetadata {

    @JvmStatic
    fun applyBlur(targetView: View, ratio: Float) {
        // RenderEffect and setRenderEffect exist only from API 31, so older devices return with
        // the view left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return

        // A ratio of 0 passes null, which clears any earlier blur.
        val renderEffect = if (ratio == 0f) {
            null
        } else {
            // If creating the effect throws, the result is null, so the blur is cleared rather
            // than the call crashing.
            runCatching {
                RenderEffect.createBlurEffect(ratio, ratio, Shader.TileMode.CLAMP)
            }.getOrNull()
        }
        targetView.setRenderEffect(renderEffect)
    }

    // Locks small screens to portrait.
    @SuppressLint("SourceLockedOrientationActivity")
    @JvmStatic
    fun setOrientationForScreen(context: Activity) {
        val displayMetrics = context.resources.displayMetrics
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels

        // Taking the shorter side gives the same answer in either rotation, for example 1080 for
        // both 1080x2400 and 2400x1080.
        val minSize = min(width, height)

        // getDimension returns pixels, matching displayMetrics; screens at or above this size keep
        // their current orientation.
        if (minSize < context.resources.getDimension(R.dimen.screen_max_width)) {
            context.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    // Fades the old text out, swaps in the new text, then fades it back in.
    @JvmStatic
    fun setTextIfChanged(receiverView: TextView, text: CharSequence?) {
        // Equal text skips both animations.
        if (text == receiverView.text) return

        runAnimation(
            Animations.create(arrayOf<Any?>(), 2127436510, -2127436510, System.currentTimeMillis().toInt()) as AnimationSpec,
            {
                // The new text is set inside the first animation's callback, so the old text stays
                // visible while it fades.
                receiverView.text = text
                runAnimation(
                    Animations.create(arrayOf<Any?>(), 2127436510, -2127436510, System.currentTimeMillis().toInt()) as AnimationSpec,
                    null,
                    { value -> receiverView.alpha = value },
                    14
                )
            },
            { value -> receiverView.alpha = 1f - value },
            6
        )
    }

    private fun currentText(receiverView: TextView): CharSequence? = receiverView.text

    /**
     * These read the current display metrics, so width and height swap when the device rotates.
     */
    private val Context.screenWidth: Int get() = resources.displayMetrics.widthPixels
    private val Context.screenHeight: Int get() = resources.displayMetrics.heightPixels

}
