/*
 * Stand-in for the face-registration SDK's quality checker (the SDK's FrameValidator, which needs the decoder
 * classes and whose engine classes exist nowhere): the face detection, head-pose and landmark models (TensorFlow Lite
 * over camera frames; the Interpreter's native library does not load on the JVM) are not rebuilt: FaceModels hands in
 * the detections. Each frame (the camera's RGB Mat; it loads OpenCV's desktop natives) goes through the
 * SDK's own checks in FrameValidator's order: with no face, the pre-brightness check (QualityScorer), else "no face";
 * with a face, the landmark range (RangeValidator) and the stability across frames (FrameScorer), then brightness and
 * blur (SvdScorer). It keeps the listener and the ready state the SDK drives, and reports each result to the listener.
 */
package im.toss.facepay.validation

import android.content.Context
import im.toss.facepay.image.geometry.SizeHW
import im.toss.facepay.validation.check.quality.evaluator.Evaluator
import im.toss.facepay.validation.check.quality.evaluator.QualityScorer
import im.toss.facepay.validation.check.quality.evaluator.RangeValidator
import im.toss.facepay.validation.check.quality.evaluator.SvdScorer
import im.toss.facepay.validation.model.common.ValidationResult
import im.toss.facepay.validation.model.failure.FailureReason
import im.toss.facepay.validation.model.frame.FaceFrame
import im.toss.facepay.validation.model.result.StabilityFailure
import im.toss.facepay.validation.model.warning.FaceWarning
import im.toss.facepay.validation.stability.FrameScorer
import org.opencv.core.Mat

class QualityChecker(val context: Context) {

    private var listener: ValidationStepListener? = null

    private var ready = false

    private val evaluators: List<Evaluator<Any?, Any?>> by lazy {
        nu.pattern.OpenCV.loadLocally()
        listOf(QualityScorer(), SvdScorer())
    }

    private val preBrightnessScorer = QualityScorer(true)

    private val stability = FrameScorer()

    fun setListener(listener: ValidationStepListener) {
        this.listener = listener
    }

    fun reset() {
        listener = null
        stability.reset()
    }

    fun isReady(): Boolean = ready

    /** Loads the models: here only marks the checker ready. */
    fun prepare() {
        ready = true
    }

    fun warmUp() {
        check(ready) { "QualityChecker.prepare() must run before warmUp()" }
    }

    /** Starts a validation session: the listener's onStart. */
    fun start() {
        listener?.onStart()
    }

    /** Checks one camera frame (the camera's RGB Mat, left to its owner) with the face the detector found in it: the first failing check gives the warning. */
    fun check(frame: Mat): ValidationResult {
        val evaluators = evaluators
        val face = FaceModels.detect()
        val warning = if (frame.empty()) {
            FaceWarning.NO_FACE
        } else {
            ValidationSdk.imageSize = SizeHW(frame.rows(), frame.cols())
            if (face == null) {
                // No face: the pre-brightness check when the policy has it on, else "no face".
                val preBrightness = ValidationSdk.state.qualityModelConfig.preBrightnessConfig
                (if (preBrightness.isEnabled) preBrightnessScorer.evaluate(frame).reason?.let { warningOf(it) } else null)
                    ?: FaceWarning.NO_FACE
            } else {
                RangeValidator.validate(face.getKeyPoints()).reason?.let { warningOf(it) }
                    ?: stability.score(FaceFrame(face)).reason?.let { warningOf(it) }
                    ?: evaluators.firstNotNullOfOrNull { it.evaluate(frame).reason }?.let { warningOf(it) }
            }
        }
        val result = ValidationResult(warning, face)
        listener?.onEvent(result)
        return result
    }

    /** check in the suspend form QualityCheckerContinuation re-enters: checks the frame it is given (none on re-entry). */
    fun checkQuality(frame: Mat?, continuation: kotlin.coroutines.Continuation<*>): Any? = frame?.let { check(it) }

    /** prepare in the suspend form SetQualityCheckerContinuation re-enters. */
    fun prepareQualityChecker(model: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? = prepare()

    fun finish(result: ValidationResult) {
        listener?.onEvent(result)
    }

    /** GUESS: a face that moved, changed size or turned between frames is asked to look straight ahead. */
    private fun warningOf(reason: StabilityFailure): FaceWarning = FaceWarning.FACE_NOT_FRONTAL

    private fun warningOf(reason: FailureReason): FaceWarning = when (reason) {
        FailureReason.TOO_BRIGHT -> FaceWarning.TOO_BRIGHT
        FailureReason.TOO_DARK -> FaceWarning.TOO_DARK
        FailureReason.BLURRY -> FaceWarning.BLURRY
        else -> FaceWarning.FEATURE_NOT_PROPER
    }
}
