package im.toss.facepay.register.c

import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import im.toss.facepay.register.animation.AnimationSpecs
import im.toss.facepay.register.animation.ViewAnimations

/** How a view is shown: faded in on a state change, at once on a reset. */
class ShowOptions(val fade: Boolean) {
    companion object {
        @JvmStatic
        fun forStateChange() = ShowOptions(true)

        @JvmStatic
        fun forReset() = ShowOptions(false)
    }
}

/** Shows and hides the register overlay's views. */
object ViewVisibility {
    @JvmStatic
    fun show(view: View, options: ShowOptions) {
        if (options.fade) {
            ViewAnimations.showAndAnimateIn(view, AnimationSpecs.quick)
        } else {
            view.alpha = 1f
            view.visibility = View.VISIBLE
        }
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    /** Animates the next layout change of the view's children. */
    @JvmStatic
    fun applyTransition(view: ViewGroup) {
        TransitionManager.beginDelayedTransition(view)
    }
}
