/*
 * Stand-in for the face-registration screen's camera (camera2 over the front camera, a device):
 * it owns the camera and image-reader threads and the preview surface the screen hands it, and
 * opens no device, so no frames arrive. A test delivers frames through the screen's view model.
 */
package unnamed

import android.app.Activity
import android.hardware.camera2.CameraDevice
import android.os.Handler
import android.os.HandlerThread
import android.view.TextureView
import java.util.concurrent.Executor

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
    var cameraDevice: CameraDevice? = null

    val cameraThread = HandlerThread("CameraThread").apply { start() }

    val imageReaderThread = HandlerThread("ImageReaderThread").apply { start() }

    val backgroundHandler = Handler(cameraThread.looper)

    /** Opens the camera: there is none here, so nothing opens and no frame is delivered. */
    fun openCamera() = Unit

    fun stop() = Unit

    fun closeSession() = Unit
}
