package im.toss.facepay.register.intro

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

class SilentConsoleChromeClient : WebChromeClient() {
    // Reports every console message as handled.
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        return true
    }
}
