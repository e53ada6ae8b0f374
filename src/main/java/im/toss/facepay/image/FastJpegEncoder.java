package im.toss.facepay.image;

import org.jetbrains.annotations.NotNull;

/**
 * JNI bridge to the native JPEG encoder in the facepayjni library.
 */
public final class FastJpegEncoder {

    static {
        // Loads the native library when the class initializes, so the native method is bound
        // before INSTANCE exists.
        System.loadLibrary("facepayjni");
    }

    private FastJpegEncoder() {}

    /**
     * Encodes the image at the given native address to JPEG bytes.
     */
    public native @NotNull byte[] nativeEncodeToJpeg(long rgbMatAddress, int quality);

    public static final @NotNull FastJpegEncoder INSTANCE = new FastJpegEncoder();
}
