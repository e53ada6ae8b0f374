/*
 * The register screen's camera (FaceRegisterActivity builds a FaceCamera, which exists nowhere in the SDK) over the
 * SDK's camera2 controller, CameraController: it opens the front camera with CameraController's device callback; the
 * session then feeds the preview and FrameListener, which converts each image (ImageToMatConverter) to an RGB Mat,
 * handed on as it is, on the analyzer thread, as the CameraFrame the screen's view model takes.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.hardware.camera2.CameraDevice
import android.util.Size
import android.view.TextureView
import java.util.concurrent.Executor

class FaceCamera(
    val activity: Activity,
    val cameraId: String,
    val textureView: TextureView,
    val analyzer: Executor,
    val displayRotation: Int,
    val sensorOrientation: Int,
    val onFrame: (CameraFrame) -> Unit,
    val onOpened: () -> Unit,
    val onClosed: () -> Unit,
    val onError: (Throwable) -> Unit,
) {
    /** GUESS: the frame size is the one the screen asks the camera for first (FaceRegisterActivity's 1280x960). */
    val controller = CameraController(
        activity, cameraId, textureView, Size(1280, 960), displayRotation, sensorOrientation,
        { frame -> analyzer.execute { onFrame(CameraFrame(frame.mat)) } },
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
}
