/*
 * Stand-in for the face-registration SDK's quality checker (the SDK's FrameValidator, whose engine
 * classes exist nowhere): the face detection and quality models (TensorFlow Lite over camera frames,
 * a device function; the Interpreter's native library does not load on the JVM) are not rebuilt. It
 * keeps the listener and the ready state the SDK drives, and reports each finished session to the
 * listener.
 */
package im.toss.facepay.validation

import android.content.Context
import im.toss.facepay.validation.model.common.ValidationResult

class QualityChecker(val context: Context) {

    private var listener: ValidationStepListener? = null

    private var ready = false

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

    /** Checks one camera frame. Without the models every frame passes. */
    fun check(frame: Any): ValidationResult {
        val result = ValidationResult(null)
        listener?.onEvent(result)
        return result
    }

    fun finish(result: ValidationResult) {
        listener?.onEvent(result)
    }
}
