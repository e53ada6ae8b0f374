/*
 * Gives the register screen's binding views and its face-guide views the names
 * FaceRegisterActivity reads them by; each property only returns one binding view, and each
 * function forwards to the views' own show, hide or reset calls.
 */
package im.toss.facepay.register

import im.toss.facepay.internal.databinding.ActivityFaceRegisterBinding
import im.toss.facepay.register.c.ShowOptions
import im.toss.facepay.register.c.ViewVisibility
import im.toss.facepay.register.g.FaceHoleView
import im.toss.facepay.register.g.FaceRegisterView

// The register screen's views under the names FaceRegisterActivity reads them by.

internal val ActivityFaceRegisterBinding.previewFrame get() = previewContainer
internal val ActivityFaceRegisterBinding.previewView get() = preview
internal val ActivityFaceRegisterBinding.progressView get() = faceIdLayout
internal val ActivityFaceRegisterBinding.guideText get() = textGuide
internal val ActivityFaceRegisterBinding.hintView get() = textSubGuide
internal val ActivityFaceRegisterBinding.faceGuideView: FaceHoleView get() = faceHole
internal val ActivityFaceRegisterBinding.cushionGuideText get() = textCenterGuide
internal val ActivityFaceRegisterBinding.skipCushionButton get() = ctaCushion
/**
 * retryButton and footerView both return bottomCta, so a change made through one name shows
 * through the other.
 */
internal val ActivityFaceRegisterBinding.retryButton get() = bottomCta
internal val ActivityFaceRegisterBinding.footerView get() = bottomCta
/**
 * The status text is the front-capture countdown view.
 */
internal val ActivityFaceRegisterBinding.statusText get() = frontCaptureCountDown
internal val ActivityFaceRegisterBinding.alertText get() = textCompleteGuide
internal val ActivityFaceRegisterBinding.alertContainer get() = ivSuccessCheck
internal val ActivityFaceRegisterBinding.closeButton get() = ivBack

internal fun FaceHoleView.reset() = resetProgress()

/** The red circle: a check failed. */
internal fun FaceRegisterView.showWarning() = ViewVisibility.show(FaceRegisterView.getRedCircle(this), ShowOptions.forStateChange())

/**
 * Hides the same red circle that showWarning shows, with no state-change options.
 */
internal fun FaceRegisterView.clearWarning() = ViewVisibility.hide(FaceRegisterView.getRedCircle(this))

/** The blue circle: a notice for the user. */
internal fun FaceRegisterView.showNotice() = showBlueCircle()

/** The ring in place of the face line while frames are checked. */
internal fun FaceRegisterView.startScanning() = hideFaceLine()

/**
 * Brings the face line back, undoing startScanning.
 */
internal fun FaceRegisterView.stopScanning() = showFaceLine()
