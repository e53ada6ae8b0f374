/*
 * Stand-in side of the register camera (FaceCamera hands JPEG bytes, as no camera device runs here): the bytes
 * decoded into the CameraFrame the register view model takes (OpenCV, with its desktop natives).
 */
package unnamed

import org.opencv.core.MatOfByte
import org.opencv.imgcodecs.Imgcodecs

fun CameraFrame(jpeg: ByteArray): CameraFrame {
    nu.pattern.OpenCV.loadLocally()
    val encoded = MatOfByte(*jpeg)
    val frame = CameraFrame(Imgcodecs.imdecode(encoded, Imgcodecs.IMREAD_COLOR))
    encoded.release()
    return frame
}
