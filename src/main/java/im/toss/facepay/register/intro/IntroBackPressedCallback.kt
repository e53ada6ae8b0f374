/*
 * Handles back presses on the intro screen in priority order. A visible loading view is hidden
 * first; otherwise the WebView steps back through its history; only when there is no history does
 * the activity finish with its stored result code.
 */
package im.toss.facepay.register.intro

import android.view.View
import androidx.activity.OnBackPressedCallback

internal class IntroBackPressedCallback(private val activity: IntroWebViewActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (activity.binding.loadingView.visibility == View.VISIBLE) {
            activity.binding.loadingView.visibility = View.GONE
        } else if (activity.binding.webView.canGoBack()) {
            activity.binding.webView.goBack()
        } else {
            activity.finishWithResult(null)
        }
    }
}
