/*
 * View helpers for the registration screen that blur a view, cross-fade a TextView's text and pin
 * the screen orientation. The text change runs as two chained calls to Animations.animateValue,
 * both tied to AnimationEvents.currentEvent(). The first lowers the alpha, and its onEnd swaps the
 * text and starts the second, which raises the alpha again. The blur only takes effect on Android
 * 12 (S) and later.
 */
package im.toss.facepay.register.c

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.view.View
import android.widget.TextView
import com.bridero.kint5.R
import im.toss.facepay.register.animation.AnimationEvents
import im.toss.facepay.register.animation.Animations

/**
 * 등록 화면에서 쓰는 View helper. blur, text 전환, 화면 방향 고정을 처리한다.
 */
object TossFaceRegisterSdk {

    @JvmStatic
    fun setBlur(view: View, radius: Float) {
        // RenderEffect exists only from API 31, so on older versions the view is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val effect =
                if (radius == 0f) {
                    // A radius of 0 removes any blur set earlier instead of building a new effect.
                    null
                } else {
                    // blur effect를 만들지 못하면 effect 없이 둔다.
                    runCatching {
                        RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.CLAMP)
                    }.getOrNull()
                }
            // Null, from a zero radius or a failed build, clears the view's effect.
            view.setRenderEffect(effect)
        }
    }

    /**
     * text가 바뀌면 기존 text를 fade out 한 뒤 새 text로 바꾸고 fade in 한다.
     */
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        // When the text is equal to what is shown, no animation is started.
        if (text == view.text) return
        Animations.animateValue(
            event = AnimationEvents.currentEvent(),
            from = 0f,
            onEnd = { setTextWithFade(view, text) },
            onUpdate = { value -> invertTextAlpha(view, value) },
        )
    }

    private fun setAlpha(view: TextView, value: Float) {
        view.alpha = value
    }

    private fun invertTextAlpha(view: TextView, value: Float) {
        // The alpha is the inverse of the animated value: 0 gives full opacity, and 0.25 gives
        // 0.75.
        view.alpha = 1f - value
    }

    /** 화면의 짧은 변이 최대 화면 폭보다 작으면 세로 방향으로 고정한다. */
    @SuppressLint("SourceLockedOrientationActivity")
    @JvmStatic
    fun lockPortraitIfSmall(activity: Activity) {
        val displayMetrics = activity.resources.displayMetrics
        // Both sides are in pixels. If screen_max_width resolves to 1200px, a 1080x2400 display
        // has a short side of 1080, so it is locked to portrait.
        if (minOf(displayMetrics.heightPixels, displayMetrics.widthPixels) <
            activity.resources.getDimension(R.dimen.screen_max_width)
        ) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    private fun screenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    private fun screenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    private fun currentText(view: TextView): CharSequence? {
        return view.text
    }

    private fun setTextWithFade(view: TextView, text: CharSequence?) {
        // The text is set before the second animation starts, so the new text fades in as the
        // alpha follows the value.
        view.text = text
        Animations.animateValue(
            event = AnimationEvents.currentEvent(),
            from = 0f,
            onUpdate = { value -> setAlpha(view, value) },
        )
    }
}
