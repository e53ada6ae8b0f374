/*
 * Runs one of two web-view jobs chosen by caseId, with its inputs passed as three untyped
 * arguments. Case 12 evaluates a script string in a WebView, and case 18 either goes back or sets
 * the window's brightness, depending on the holder's mode. Other case ids throw
 * IllegalStateException.
 */
package unnamed

import android.webkit.WebView

// Moved out of DispatchRunnable.kt (R8-merged; its other cases stay there, out of the build): the class with the
// in-app web's cases, 12 (a page callback's script) and 18 (the bridge's back and screen brightness).

class DispatchRunnable(val first: Any?, val second: Any?, val third: Any?, val caseId: Int) : Runnable {
    override fun run() {
        when (caseId) {
            12 -> {
                val b = first as WebView
                val c = second as String
                val msg = third as String
                // A failure in evaluateJavascript is logged together with the message argument and
                // is not rethrown.
                try {
                    b.evaluateJavascript(c, null)
                } catch (e4: Exception) {
                    ErrorLog.instance.error(e4, "nolApp callback evaluation failed: %s", msg)
                }
            }
            18 -> {
                val b = first as WebViewNavigationHolder
                val c = second as WebView
                val d = third as WebViewArguments
                // Mode 0 goes back in the WebView's history and finishes the activity once there
                // is none left. Any other mode reads the "status" parameter.
                when (b.mode) {
                    0 -> {
                        if (c.canGoBack()) c.goBack() else b.activity.finish()
                    }
                    else -> {
                        val activity = b.activity
                        val value = d.getParam("status") ?: return
                        val attrs = activity.window.attributes
                        // "on" sets full brightness (1f), and "off" sets -1f, which returns
                        // control of brightness to the system setting. Any other value, or a
                        // missing "status", leaves the window unchanged.
                        attrs.screenBrightness = when (value) {
                            "on" -> 1f
                            "off" -> -1f
                            else -> return
                        }
                        // The edited attributes are assigned back so the window applies them.
                        activity.window.attributes = attrs
                    }
                }
            }
            else -> throw IllegalStateException("DispatchRunnable case $caseId is not in the build")
        }
    }
}
