/*
 * Stand-in for the face-registration SDK's quality checker (the SDK's FrameValidator, whose engine
 * classes exist nowhere): the face detection, head-pose and landmark models (TensorFlow Lite over
 * camera frames, a device function; the Interpreter's native library does not load on the JVM) are
 * not rebuilt. Each frame (the camera's JPEG) goes through the SDK's own image evaluators,
 * brightness (QualityScorer) and blur (SvdScorer), over OpenCV, whose desktop natives it loads; it
 * keeps the listener and the ready state the SDK drives, and reports each result to the listener.
 */
package im.toss.facepay.validation

import android.content.Context
import im.toss.facepay.validation.check.quality.evaluator.Evaluator
import im.toss.facepay.validation.check.quality.evaluator.QualityScorer
import im.toss.facepay.validation.check.quality.evaluator.SvdScorer
import im.toss.facepay.validation.model.common.ValidationResult
import im.toss.facepay.validation.model.failure.FailureReason
import im.toss.facepay.validation.model.warning.FaceWarning
import org.opencv.core.Mat
import org.opencv.core.MatOfByte
import org.opencv.imgcodecs.Imgcodecs
import org.opencv.imgproc.Imgproc

class QualityChecker(val context: Context) {

    private var listener: ValidationStepListener? = null

    private var ready = false

    private val evaluators: List<Evaluator<Any?, Any?>> by lazy {
        nu.pattern.OpenCV.loadLocally()
        listOf(QualityScorer(), SvdScorer())
    }

    fun setListener(listener: ValidationStepListener) {
        this.listener = listener
    }

    fun reset() {
        listener = null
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

    /** Checks one camera frame (JPEG bytes): the first evaluator that fails gives the warning. */
    fun check(frame: ByteArray): ValidationResult {
        val evaluators = evaluators
        val encoded = MatOfByte(*frame)
        val decoded = Imgcodecs.imdecode(encoded, Imgcodecs.IMREAD_COLOR)
        encoded.release()
        val warning = if (decoded.empty()) {
            FaceWarning.NO_FACE
        } else {
            val rgb = Mat()
            Imgproc.cvtColor(decoded, rgb, Imgproc.COLOR_BGR2RGB)
            val reason = evaluators.firstNotNullOfOrNull { it.evaluate(rgb).reason }
            rgb.release()
            reason?.let(::warningOf)
        }
        decoded.release()
        val result = ValidationResult(warning)
        listener?.onEvent(result)
        return result
    }

    fun finish(result: ValidationResult) {
        listener?.onEvent(result)
    }

    private fun warningOf(reason: FailureReason): FaceWarning = when (reason) {
        FailureReason.TOO_BRIGHT -> FaceWarning.TOO_BRIGHT
        FailureReason.TOO_DARK -> FaceWarning.TOO_DARK
        FailureReason.BLURRY -> FaceWarning.BLURRY
        else -> FaceWarning.FEATURE_NOT_PROPER
    }
}
