/*
 * Loads the facepayjni library when the class initializes and exposes a native call that writes a
 * HardwareBuffer into the Mat at a given native address, rotated and optionally flipped, reporting
 * success as a boolean.
 */
package im.toss.facepay.image;

import android.hardware.HardwareBuffer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HardwareBufferConverter
{
    @NotNull
    private static final Token token = new Token();

    static
    {
        System.loadLibrary("facepayjni");
    }

    public static final class Token
    {
        private Token() {}
    }

    public native boolean nativeConvertToMat(@Nullable HardwareBuffer buffer, long matAddress, int rotation, boolean flipHorizontal);
}
