package im.toss.facepay.image

/** A frame's rotation; nativeCode is what HardwareBufferConverter.nativeConvertToMat takes (GUESS: the degrees). */
enum class ImageRotation(val nativeCode: Int) {
    DEGREE_0(0),
    DEGREE_90(90),
    DEGREE_180(180),
    DEGREE_270(270);

    companion object Factory {
        /** CameraController's frame rotation (sensor plus display degrees, modulo 360); another value is 0. */
        fun fromDegrees(degrees: Int): ImageRotation = entries.firstOrNull { it.nativeCode == degrees } ?: DEGREE_0
    }
}
