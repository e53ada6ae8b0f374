/*
 * Encodes an OpenCV Mat as JPEG bytes by passing its native address and a quality to a native
 * encoder, with 80 as the default quality. A private helper mirrors an image left to right, and
 * two static counters advance on calls.
 */
package im.toss.facepay.image.encoding;

import im.toss.facepay.image.FastJpegEncoder;

import org.jetbrains.annotations.NotNull;
import org.opencv.core.Core;
import org.opencv.core.Mat;

public final class JpegEncoder {
   private static int stateCounter = 1;
   private static int stateIndex;

   public static byte[] encode(Mat mat) {
      stateIndex = (stateCounter + 57) % 128;
      byte[] encoded = encode(mat, 80);
      stateCounter = (stateIndex + 93) % 128;
      return encoded;
   }

   @NotNull
   public static final byte[] encode(@NotNull Mat image, int quality) {
      stateCounter = (stateIndex + 97) % 128;
      // Only the native address is passed to the encoder, so the Mat must stay unreleased until
      // this call returns.
      byte[] encoded = FastJpegEncoder.INSTANCE.nativeEncodeToJpeg(image.getNativeObjAddr(), quality);
      int step = stateCounter + 31;
      stateIndex = step % 128;
      if (step % 2 != 0) {
         throw null;
      }

      return encoded;
   }

   @NotNull
   private static Mat flipHorizontal(@NotNull Mat image) {
      Mat result = new Mat();
      // Flip code 1 mirrors around the vertical axis, and the input is released, so callers must
      // not touch it afterwards.
      Core.flip(image, result, 1);
      image.release();
      stateCounter = (stateIndex + 53) % 128;
      return result;
   }
}
