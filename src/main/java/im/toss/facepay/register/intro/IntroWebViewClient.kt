/*
 * Decides where each WebView navigation goes. Deeplink URLs load in place and mark the activity so
 * its next pause finishes it. https links on the start host reload in place with merchantCode
 * added, and any other link is handed to another app through ACTION_VIEW. loadingView is hidden on
 * each handled navigation and shown while control passes elsewhere.
 */
package im.toss.facepay.register.intro

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import im.toss.facepay.ui.databinding.IntroWebViewBinding

internal class IntroWebViewClient(
    private val binding: IntroWebViewBinding,
    private val activity: IntroWebViewActivity,
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val uri = request?.url
        val url = uri?.toString()

        // Null or blank URLs fall through to the default handling.
        return if (url == null || url.isBlank()) {
            super.shouldOverrideUrlLoading(view, request)
        } else {

            binding.loadingView.visibility = View.GONE

            if (url.contains("deeplink.example")) {

                activity.isOneLinkOpened = true

                view?.loadUrl(url)

                binding.loadingView.visibility = View.VISIBLE

            } else {
                // A link leaves the WebView if it is not https or its host differs from introHost.
                if (!url.startsWith("https://") || uri?.host != activity.introHost) {

                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

                    try {
                        binding.loadingView.visibility = View.VISIBLE

                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        binding.loadingView.visibility = View.GONE
                        return false
                    }
                } else {
                    activity.isOneLinkOpened = false

                    // Loading manually lets merchantCode be added; returning true then stops the
                    // WebView from also loading the original URL.
                    view?.loadUrl(activity.appendMerchantCode(url))
                }
            }

            return true
        }
    }
}
