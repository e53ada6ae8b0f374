package im.toss.facepay.validation.vision.model.inference.runner;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.opencv.core.Mat;
import org.tensorflow.lite.InterpreterApi;

/**
 * Runs one TensorFlow Lite model over a frame: prepare sizes its tensors from the interpreter's input and output
 * tensors, run fills the input from the Mat, runs the interpreter and returns the outputs (T).
 */
public interface ModelRunner<T> {
    void prepare(@Nullable InterpreterApi interpreter);

    @Nullable
    Object run(@Nullable InterpreterApi interpreter, @NotNull Mat mat);
}
