package im.toss.facepay.image.encoding;

import android.util.Base64;

import org.jetbrains.annotations.NotNull;
import org.opencv.core.Mat;
import org.opencv.core.MatOfByte;
import org.opencv.core.MatOfInt;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;

/**
 * Encodes an OpenCV image as JPEG at quality 70 and returns it as Base64 text.
 */
public final class JpegBase64Encoder {
   private static int stateIndex;
   @NotNull
   private static JpegBase64Encoder INSTANCE;
   private static int stateCounter = 1;

   static {
      new JpegBase64Encoder();
      int step = stateIndex + 91;
      stateCounter = step % 128;
      if (step % 2 == 0) {
         throw null;
      }
   }

   private JpegBase64Encoder() {
   }

   @NotNull
   private static String encodeBase64(@NotNull Mat image) {
      // JPEG quality 70
      MatOfInt ret = new MatOfInt(new int[]{Imgcodecs.IMWRITE_JPEG_QUALITY, 70});
      MatOfByte mob = new MatOfByte();
      Mat data = new Mat();
      // swap red and blue channels before encoding
      Imgproc.cvtColor(image, data, Imgproc.COLOR_RGB2BGR);
      // imencode reads channels in BGR order, so it encodes the swapped copy in data and leaves
      // the caller's image unchanged.
      Imgcodecs.imencode(".jpg", data, mob, ret);
      // NO_WRAP gives one line with no line breaks. toArray copies the bytes out, so mob can be
      // released after this.
      String encoded = Base64.encodeToString(mob.toArray(), Base64.NO_WRAP);
      // Only the temporaries made here are released. The input image stays with the caller.
      data.release();
      mob.release();
      ret.release();
      int step = stateCounter + 25;
      stateIndex = step % 128;
      if (step % 2 != 0) {
         throw null;
      }

      return encoded;
   }
}
