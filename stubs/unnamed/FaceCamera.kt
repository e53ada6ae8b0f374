/*
 * The register screen's camera (FaceRegisterActivity builds a FaceCamera, which exists nowhere in the SDK) over the
 * SDK's camera2 controller, CameraController: it opens the front camera with CameraController's device callback; the
 * session then feeds the preview and FrameListener, which converts each image (ImageToMatConverter) to an RGB Mat.
 * Stand-in part: the SDK encodes frames with its native library (image/FastJpegEncoder.nativeEncodeToJpeg, libfacepayjni,
 * a device library that is not in the project); here OpenCV's Java API encodes the Mat to the JPEG bytes the screen's
 * view model takes, on the analyzer thread.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.hardware.camera2.CameraDevice
import android.util.Size
import android.view.TextureView
import java.util.concurrent.Executor
import org.opencv.core.Mat
import org.opencv.core.MatOfByte
import org.opencv.imgcodecs.Imgcodecs
import org.opencv.imgproc.Imgproc

class FaceCamera(
    val activity: Activity,
    val cameraId: String,
    val textureView: TextureView,
    val analyzer: Executor,
    val displayRotation: Int,
    val sensorOrientation: Int,
    val onFrame: (ByteArray) -> Unit,
    val onOpened: () -> Unit,
    val onClosed: () -> Unit,
    val onError: (Throwable) -> Unit,
) {
    /** GUESS: the frame size is the one the screen asks the camera for first (FaceRegisterActivity's 1280x960). */
    val controller = CameraController(
        activity, cameraId, textureView, Size(1280, 960), displayRotation, sensorOrientation,
        { frame -> analyzer.execute { onFrame(encode(frame.mat)) } },
        onOpened, onClosed, { error -> onError(error) },
    )

    var cameraDevice: CameraDevice?
        get() = controller.cameraDevice
        set(value) {
            controller.cameraDevice = value
        }

    val cameraThread get() = controller.cameraThread

    val imageReaderThread get() = controller.imageThread

    val backgroundHandler get() = controller.cameraHandler

    @SuppressLint("MissingPermission")
    fun openCamera() {
        try {
            controller.cameraManager.openCamera(cameraId, controller.deviceCallback, controller.cameraHandler)
        } catch (e: Exception) {
            onError(e)
        }
    }

    fun stop() = controller.closeCamera()

    fun closeSession() = controller.closeSession()

    /** The frame (RGB, owned here) as JPEG bytes. */
    private fun encode(rgb: Mat): ByteArray {
        nu.pattern.OpenCV.loadLocally()
        val bgr = Mat()
        Imgproc.cvtColor(rgb, bgr, Imgproc.COLOR_RGB2BGR)
        rgb.release()
        val bytes = MatOfByte()
        Imgcodecs.imencode(".jpg", bgr, bytes)
        bgr.release()
        return bytes.toArray().also { bytes.release() }
    }
}
