package unnamed

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import org.opencv.core.Mat

// The face SDK camera's names CameraController and FrameListener use (they exist nowhere else).

/** A camera frame as FrameListener hands it on: the camera's id, the image's timestamp and its pixels (RGB). */
class Frame(val sourceId: String, val timestamp: Long, val mat: Mat)

/** Takes each frame FrameListener converts (CameraController's consumer); it owns the frame's Mat. */
fun interface FrameConsumer {
    fun invoke(frame: Frame)
}

/** Told when the camera device fails (CameraController's state listener). */
fun interface CameraStateListener {
    fun onError(error: Throwable)
}

/** CameraController's device callback: an opened camera gets its session (updateTransform); a lost one is closed. */
class DeviceStateCallback(private val owner: CameraController) : CameraDevice.StateCallback() {
    override fun onOpened(camera: CameraDevice) {
        owner.cameraDevice = camera
        owner.updateTransform(null)
    }

    override fun onDisconnected(camera: CameraDevice) {
        owner.cameraDevice = camera
        owner.closeCamera()
    }

    override fun onError(camera: CameraDevice, error: Int) {
        owner.cameraDevice = camera
        owner.closeCamera()
        owner.stateListener.onError(IllegalStateException("camera $camera error $error"))
    }
}

/** CameraController's capture callback (the controller's repeating request passes none). */
class CaptureCallback : CameraCaptureSession.CaptureCallback() {
    @JvmField
    var owner: CameraController? = null
}
