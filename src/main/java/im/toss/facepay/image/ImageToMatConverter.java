/*
 * Turns a camera Image into an RGB OpenCV Mat that is rotated by an ImageRotation and optionally
 * mirrored left to right. toMat first tries the native HardwareBuffer conversion. When that yields
 * null, it copies the image's Y, U and V planes into a per-thread byte array laid out as one
 * contiguous YUV 420 frame, wraps that in a single-channel Mat and converts it with cvtColor. The
 * detected YuvFormat picks the planar or semi-planar copy and the matching color code. rotate
 * releases the Mat it is given on every path, so callers hand over that Mat.
 */
package im.toss.facepay.image;

import android.hardware.HardwareBuffer;
import android.media.Image;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jdk7.AutoCloseableKt;
import unnamed.Assertions2;
import unnamed.LazyFactory;
import kotlin.Lazy;
import unnamed.Logger4;

public final class ImageToMatConverter {
    @NotNull
    private final Lazy<HardwareBufferConverter> lazyConverter = (Lazy) LazyFactory.create(ImageToMatConverter::createConverter);
    @NotNull
    private final ThreadLocal<byte[]> jpegBuffer = new ThreadLocal<>();

    public static HardwareBufferConverter createConverter() {
        return new HardwareBufferConverter();
    }

    private HardwareBufferConverter getConverter() {
        return lazyConverter.getValue();
    }

    // Converts through the image's HardwareBuffer; returns null when there is none or the native conversion fails.
    private Mat hardwareBufferToMat(Image image, ImageRotation rotation, boolean flipHorizontal) {
        HardwareBuffer hardwareBuffer = image.getHardwareBuffer();
        if (hardwareBuffer == null) {
            return null;
        }
        Mat mat = new Mat();
        boolean converted;
        try {
            converted = getConverter().nativeConvertToMat(hardwareBuffer, mat.getNativeObjAddr(), rotation.getNativeCode(), flipHorizontal);
        } catch (Throwable e) {
            // closeFinally with the caught throwable closes the buffer and attaches any close
            // failure to it as suppressed, so the HardwareBuffer is closed whether the native call
            // returns or throws.
            AutoCloseableKt.closeFinally(hardwareBuffer, e);
            throw e;
        }
        AutoCloseableKt.closeFinally(hardwareBuffer, null);
        if (!converted) {
            // Frees the native memory of the unused Mat before returning null, so the fallback
            // path starts without a leaked Mat.
            mat.release();
            return null;
        }
        return mat;
    }

    private Mat imageToMat(Image image, ImageRotation rotation, boolean flipHorizontal) {
        int cvCode;
        int width = image.getCropRect().width();
        int height = image.getCropRect().height();
        // Uses the crop rectangle, not the full buffer size. YUV 420 chroma is half width and half
        // height, so each dimension must be even.
        if (width % 2 != 0 || height % 2 != 0) {
            String str = "YUV 420 requires even dimensions, got " + width + "x" + height;
            Logger4.log(str);
            throw new IllegalArgumentException(str);
        }
        int totalPixels = width * height;
        // Y bytes plus two quarter-size chroma planes. For example, 640x480 gives 307200 + 153600
        // = 460800 bytes.
        int jpegSize = totalPixels * 3 / 2;
        byte[] jpegData = jpegBuffer.get();
        if (jpegData == null || jpegData.length < jpegSize) {
            jpegData = new byte[jpegSize];
            jpegBuffer.set(jpegData);
        }
        YuvFormat.Companion holder = YuvFormat.Companion;
        YuvFormat format = holder.fromImage(image);
        Image.Plane plane0 = image.getPlanes()[0];
        Image.Plane plane1 = image.getPlanes()[1];
        Image.Plane plane2 = image.getPlanes()[2];
        switch (format) {
            case I420:
                copyPlanar(plane0, plane1, plane2, width, height, totalPixels, jpegData);
                cvCode = Imgproc.COLOR_YUV2RGB_I420;
                break;
            case NV12:
                copySemiPlanar(plane0, plane1, width, height, totalPixels, jpegData);
                cvCode = Imgproc.COLOR_YUV2RGB_NV12;
                break;
            case NV21:
                // NV21's interleaved chroma starts with V, so plane 2 is the source. NV12 starts
                // with U and reads plane 1.
                copySemiPlanar(plane0, plane2, width, height, totalPixels, jpegData);
                cvCode = Imgproc.COLOR_YUV2RGB_NV21;
                break;
            default:
                Assertions2.fail();
                return null;
        }
        // 480 rows become 720 rows of width bytes, which is the single-channel YUV 420 shape that
        // cvtColor expects as input.
        Mat yuvMat = new Mat((height / 2) + height, width, CvType.CV_8UC1);
        try {
            yuvMat.put(0, 0, jpegData);
            Mat rgbMat = new Mat();
            try {
                // The dstCn value of 3 yields a three-channel RGB Mat.
                Imgproc.cvtColor(yuvMat, rgbMat, cvCode, 3);
                // rotate releases the Mat it receives and returns a new one, so the reassignment
                // keeps rgbMat pointing at the live result.
                rgbMat = rotate(rgbMat, rotation);
                if (flipHorizontal) {
                    Core.flip(rgbMat, rgbMat, 1);
                }
                return rgbMat;
            } catch (Exception e) {
                if (rgbMat != null) {
                    rgbMat.release();
                }
                throw e;
            }
        } finally {
            // The YUV Mat is only needed for cvtColor and is freed on return and on exception
            // alike.
            yuvMat.release();
        }
    }

    // Copies Y rows, then the U rows, then the V rows into the buffer.
    private static void copyPlanar(Image.Plane plane0, Image.Plane plane1, Image.Plane plane2, int width, int height, int ySize, byte[] jpegData) {
        int uvWidth = width / 2;
        // One quarter of the Y size. For example, 320 * 480 / 2 = 76800 bytes for each of U and V.
        int uvSize = (uvWidth * height) / 2;
        ByteBuffer y = plane0.getBuffer();
        ByteBuffer u = plane1.getBuffer();
        ByteBuffer v = plane2.getBuffer();
        // When no plane has row padding, the planes are already contiguous and three bulk copies
        // suffice.
        if (plane0.getRowStride() == width && plane1.getRowStride() == uvWidth && plane2.getRowStride() == uvWidth) {
            y.get(jpegData, 0, ySize);
            u.get(jpegData, ySize, uvSize);
            v.get(jpegData, ySize + uvSize, uvSize);
            return;
        }
        int offsetY = 0;
        int offsetUV = 0;
        // Each Y row is read from its stride offset. A chroma row is read only on even Y rows,
        // because each chroma row serves two Y rows. U rows go after Y and V rows after all U
        // rows, which is the I420 layout.
        for (int row = 0; row < height; row++) {
            y.position(plane0.getRowStride() * row);
            y.get(jpegData, offsetY, width);
            offsetY += width;
            if (row % 2 != 0) {
                continue;
            }
            if (row / 2 < height / 2) {
                u.position(plane1.getRowStride() * (row / 2));
                v.position(plane2.getRowStride() * (row / 2));
                u.get(jpegData, ySize + offsetUV, uvWidth);
                v.get(jpegData, ySize + uvSize + offsetUV, uvWidth);
                offsetUV += uvWidth;
            }
        }
    }

    // Copies Y rows followed by the interleaved chroma rows into the buffer.
    private static void copySemiPlanar(Image.Plane yPlane, Image.Plane uvPlane, int width, int height, int ySize, byte[] jpegData) {
        // The interleaved chroma takes half the Y size. For example, 640x480 gives 153600 bytes.
        int uvSize = (width * height) / 2;
        ByteBuffer yBuffer = yPlane.getBuffer();
        ByteBuffer uvBuffer = uvPlane.getBuffer();
        // Clamps the bulk copy to what the chroma buffer holds, so a shorter buffer does not throw
        // BufferUnderflowException. Any uncopied tail keeps earlier array contents.
        int uvAvailable = Math.min(uvSize, uvBuffer.remaining());
        // Only the Y stride is checked here. The chroma plane is assumed to be packed whenever the
        // Y plane is packed.
        if (yPlane.getRowStride() == width) {
            yBuffer.get(jpegData, 0, ySize);
            uvBuffer.get(jpegData, ySize, uvAvailable);
            return;
        }
        int offsetY = 0;
        int offsetUV = 0;
        for (int row = 0; row < height; row++) {
            yBuffer.position(yPlane.getRowStride() * row);
            yBuffer.get(jpegData, offsetY, width);
            offsetY += width;
            if (row % 2 == 0 && row / 2 < height / 2) {
                uvBuffer.position(uvPlane.getRowStride() * (row / 2));
                // The last chroma row is copied one byte short
                int rowPixels = row == height - 2 ? width - 1 : width;
                uvBuffer.get(jpegData, ySize + offsetUV, rowPixels);
                // Advances by the full width even on the shortened last row, so chroma row k
                // always starts at ySize + k * width.
                offsetUV += width;
            }
        }
    }

    private static Mat rotate(Mat mat, ImageRotation rotation) {
        Mat result = new Mat();
        try {
            // DEGREE_270 maps to counterclockwise and DEGREE_90 maps to clockwise. DEGREE_0
            // copies, so the result is never the input object that the finally block frees.
            switch (rotation) {
                case DEGREE_180:
                    Core.rotate(mat, result, Core.ROTATE_180);
                    return result;
                case DEGREE_270:
                    Core.rotate(mat, result, Core.ROTATE_90_COUNTERCLOCKWISE);
                    return result;
                case DEGREE_90:
                    Core.rotate(mat, result, Core.ROTATE_90_CLOCKWISE);
                    return result;
                case DEGREE_0:
                    mat.copyTo(result);
                    return result;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } catch (Exception e) {
            result.release();
            throw e;
        } finally {
            // The input is freed even on success, so callers must not use it after passing it in.
            mat.release();
        }
    }

    // Prefers the HardwareBuffer path and falls back to copying the YUV planes.
    @NotNull
    public Mat toMat(@NotNull Image image, @NotNull ImageRotation rotation, boolean flipHorizontal) {
        // Returns null when the image has no HardwareBuffer or the native conversion fails, and
        // the YUV copy path is then used.
        Mat hwbMat = hardwareBufferToMat(image, rotation, flipHorizontal);
        if (hwbMat != null) {
            return hwbMat;
        }
        return imageToMat(image, rotation, flipHorizontal);
    }
}
