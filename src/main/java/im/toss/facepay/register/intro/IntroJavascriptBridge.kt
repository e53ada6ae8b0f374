package im.toss.facepay.register.intro

/**
 * The intro page's JavaScript bridge, under the name the intro activity uses.
 */
internal typealias IntroJavascriptBridge = RegisterIntroJavascriptInterface
