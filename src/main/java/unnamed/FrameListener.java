package unnamed;

import android.media.Image;
import android.media.ImageReader;

import im.toss.facepay.image.ImageRotation;
import im.toss.facepay.image.ImageToMatConverter;

import org.opencv.core.Mat;

/// Listener that processes camera frames as they arrive.
///
/// For each frame it converts the image to an OpenCV Mat, hands a frame
/// with the source id and timestamp to the consumer, and always closes the image.
public final class FrameListener implements ImageReader.OnImageAvailableListener {
    public final ImageToMatConverter processor;
    public final ImageRotation matConverter;
    public final FrameConsumer consumer;
    public final String sourceId;
    
    public FrameListener(ImageToMatConverter processor, ImageRotation matConverter, FrameConsumer consumer, String sourceId) {
        this.processor = processor;
        this.matConverter = matConverter;
        this.consumer = consumer;
        this.sourceId = sourceId;
    }

    @Override
    public final void onImageAvailable(ImageReader reader) {
        // Returns null when no image is ready; nothing is acquired then, so nothing needs closing.
        Image image = reader.acquireNextImage();
        if (image == null) return;
        
        Mat mat = null;
        try {
            Mat src = processor.toMat(image, matConverter, true);
            mat = src;
            
            Frame frame = new Frame(sourceId, image.getTimestamp(), mat);
            // On success the consumer takes the Mat and it is not released here. It is released
            // only when conversion or the consumer throws.
            consumer.invoke(frame);
        } catch (Throwable t) {
            // The exception ends here and is not rethrown, so the listener keeps receiving frames
            // after a failure.
            t.getMessage();
            // explicitly clean up any resources allocated in Mat/Frame creation
            if (mat != null) mat.release();
        } finally {
            // always close the image so its buffer is returned to the reader
            image.close();
        }
    }
}
