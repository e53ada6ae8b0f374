package unnamed

import com.bridero.kint5.R
import com.bridero.kint5.feature.review.ReviewFormActivity

// Moved out of DispatchLambda2.kt (R8-merged; its other kinds stay there, out of the build): the kinds the Me
// screens use.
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
            else -> {
                val activity = target as ReviewFormActivity
                if (ModelUtils.hasContent(activity.formState().comment)) {
                    MessageUtils.showCustomSnackbarRes(activity, R.string.review_form_complete_comment_notify_message)
                } else {
                    MessageUtils.showCustomSnackbarRes(activity, R.string.review_form_complete_review_notify_message)
                }
                activity.finish()
                return Unit
            }
        }
    }
}
