package im.toss.facepay.image.encode

import org.opencv.core.Mat
import org.opencv.core.MatOfByte
import org.opencv.core.MatOfInt
import org.opencv.imgcodecs.Imgcodecs

/** Encodes a frame as JPEG at the given quality (the register call's image). */
object ImageEncoder {
    fun encode(mat: Mat, quality: Int): ByteArray {
        val bytes = MatOfByte()
        Imgcodecs.imencode(".jpg", mat, bytes, MatOfInt(Imgcodecs.IMWRITE_JPEG_QUALITY, quality))
        return bytes.toArray().also { bytes.release() }
    }
}
