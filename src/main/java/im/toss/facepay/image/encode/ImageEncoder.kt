package im.toss.facepay.image.encode

import org.opencv.core.Mat
import org.opencv.core.MatOfByte
import org.opencv.core.MatOfInt
import org.opencv.imgcodecs.Imgcodecs
import org.opencv.imgproc.Imgproc

/** Encodes a frame (the camera's RGB Mat) as JPEG at the given quality (the register call's image). */
object ImageEncoder {
    fun encode(mat: Mat, quality: Int): ByteArray {
        // imencode reads BGR, so it encodes a swapped copy and leaves the frame as it is.
        val bgr = Mat()
        Imgproc.cvtColor(mat, bgr, Imgproc.COLOR_RGB2BGR)
        val bytes = MatOfByte()
        Imgcodecs.imencode(".jpg", bgr, bytes, MatOfInt(Imgcodecs.IMWRITE_JPEG_QUALITY, quality))
        bgr.release()
        return bytes.toArray().also { bytes.release() }
    }
}
