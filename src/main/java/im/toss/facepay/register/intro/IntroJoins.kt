package im.toss.facepay.register.intro

import androidx.constraintlayout.widget.ConstraintLayout
import im.toss.facepay.ui.databinding.ActivityIntroWebViewBinding

/**
 * The intro page's JavaScript bridge, under the name the intro activity uses.
 */
internal typealias IntroJavascriptBridge = RegisterIntroJavascriptInterface

/** The binding's loading overlay, read as loadingView by the intro screen. */
internal val ActivityIntroWebViewBinding.loadingView: ConstraintLayout
    get() = loading
