package im.toss.facepay.image

/** A frame's rotation; nativeCode is what HardwareBufferConverter.nativeConvertToMat takes (GUESS: the degrees). */
enum class ImageRotation(val nativeCode: Int) {
    DEGREE_0(0),
    DEGREE_90(90),
    DEGREE_180(180),
    DEGREE_270(270)
}
