/*
 * Declares a handler that takes an optional request object and an OpenCV frame matrix, gives a
 * nullable result, and can be flushed.
 */
package im.toss.facepay.validation.core.frame.stage.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.opencv.core.Mat;
import org.tensorflow.lite.a;

public interface InferenceHandler<T> {
    @Nullable
    Object process(@Nullable a requestBody, @NotNull Mat frameMat);
    void flush(@Nullable a requestBody);
}
