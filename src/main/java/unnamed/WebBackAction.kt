/*
 * Runs one of several back or close actions on the web activity, chosen by kind. For kind 1 the
 * topmost extra web view is tried first: a key for it in nolBridgeBackKeyHolder.backKeys means a
 * PostBackAction is posted to that view, and otherwise it goes back in history or is removed. With
 * no extra views the main web view gets the same key check, then history back, and finish() only
 * when neither applies.
 */
package unnamed

import com.bridero.kint5.feature.web.Kint5WebActivity
import kotlin.collections.lastOrNull

class WebBackAction(
    val activity: Kint5WebActivity,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1 -> {
                val view = activity.webViews.lastOrNull()
                if (view != null) {
                    val backKey = activity.nolBridgeBackKeyHolder.backKeys[view]
                    if (backKey == null) {
                        if (view.canGoBack()) {
                            view.goBack()
                        } else {
                            activity.removeWebView(view)
                        }
                    } else {
                        view.post(PostBackAction(2, view, backKey))
                    }
                } else {
                    val mainView = activity.webViewHolder?.webView
                    if (mainView != null) {
                        val backKey = activity.nolBridgeBackKeyHolder.backKeys[mainView]
                        if (backKey != null) {
                            mainView.post(PostBackAction(2, mainView, backKey))
                            return
                        }
                    }
                    // Also reached when webViewHolder or its view is null, where the comparison is
                    // false and the activity finishes.
                    if (activity.webViewHolder?.webView?.canGoBack() == true) {
                        activity.webViewHolder?.webView?.goBack()
                    } else {
                        activity.finish()
                    }
                }
            }
            2 -> activity.finish()
            // No caller builds a kind >= 3, and its navigator member (w) is known from nothing else.
            else -> activity.finish()
        }
    }
}
