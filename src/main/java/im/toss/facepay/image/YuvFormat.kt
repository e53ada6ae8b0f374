package im.toss.facepay.image

import android.media.Image

/** The layout of a camera2 YUV_420_888 image's chroma planes, as ImageToMatConverter copies them. */
enum class YuvFormat {
    I420,
    NV12,
    NV21;

    companion object {
        /**
         * Separate U and V planes (pixel stride 1) are I420; interleaved chroma (pixel stride 2) is read from the
         * U plane as NV12. GUESS: nothing says when NV21 is chosen (the V plane's view of the same interleaved bytes).
         */
        fun fromImage(image: Image): YuvFormat = if (image.planes[1].pixelStride == 1) I420 else NV12
    }
}
