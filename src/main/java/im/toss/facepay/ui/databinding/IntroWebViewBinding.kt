package im.toss.facepay.ui.databinding

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The intro screen's binding, under the name the intro activity and its web view client use.
 */
typealias IntroWebViewBinding = ActivityIntroWebViewBinding

/** The loading overlay, read as loadingView by the intro screen. */
val ActivityIntroWebViewBinding.loadingView: ConstraintLayout
    get() = loading
