package im.toss.facepay.ui.databinding

/**
 * The intro screen's binding, under the name the intro activity and its web view client use.
 */
typealias IntroWebViewBinding = ActivityIntroWebViewBinding
