/*
 * Runs a TensorFlow Lite model that takes one image tensor and produces two output tensors, and
 * returns both outputs as float arrays in a kotlin Pair. prepare reads the interpreter's input and
 * output shapes and data types and creates matching TensorBuffers and arrays. run must come after
 * prepare, because it writes the frame and reads the results through those buffers. The buffers
 * and result arrays live in instance fields and are reused and overwritten on every call.
 */
package im.toss.facepay.validation.vision.model.inference.runner;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.tensorflow.lite.DataType;
import org.tensorflow.lite.InterpreterApi;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;


public final class DualOutputModelRunner implements ModelRunner<Pair<? extends float[], ? extends float[]>> {
    private static int branchState = 1;
    private static int branchCounter;
    private TensorBuffer outputTensor0;
    private TensorBuffer outputTensor1;
    /**
     * Hold the float results of output 0 and output 1. run hands back these same instances.
     */
    @Nullable
    private float[] outputValues0;
    @Nullable
    private float[] outputValues1;
    /**
     * Holds the converted frame's interleaved channel values. It is kept while its length still
     * matches the frame.
     */
    @Nullable
    private float[] inputValues;
    private TensorBuffer inputTensor;

    /**
     * Call this again whenever the model's tensor shapes change. A null interpreter fails at the
     * first tensor lookup.
     */
    @Override
    public final void prepare(@Nullable InterpreterApi interpreter) {
        DataType inputType = interpreter.getInputTensor(0).dataType();
        branchCounter = (branchState + 3) % 128;
        int[] inputShape = interpreter.getInputTensor(0).shape();
        org.tensorflow.lite.Tensor firstOutputInfo = interpreter.getOutputTensor(0);
        branchCounter = (branchState + 125) % 128;
        DataType firstOutputType = firstOutputInfo.dataType();
        int[] firstOutputShape = interpreter.getOutputTensor(0).shape();
        org.tensorflow.lite.Tensor secondOutputInfo = interpreter.getOutputTensor(1);
        int state = branchCounter + 81;
        branchState = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        DataType secondOutputType = secondOutputInfo.dataType();
        int[] secondOutputShape = interpreter.getOutputTensor(1).shape();
        // Each fixed-size buffer takes its tensor's own shape and data type, so the buffers follow
        // whichever model the interpreter holds.
        inputTensor = TensorBuffer.createFixedSize(inputShape, inputType);
        outputTensor0 = TensorBuffer.createFixedSize(firstOutputShape, firstOutputType);
        outputTensor1 = TensorBuffer.createFixedSize(secondOutputShape, secondOutputType);
        float[] firstValues = outputValues0;
        // An existing array is kept when its length equals the tensor's flat size and replaced
        // otherwise. For example, a [1, 896, 16] output keeps a 14336-element array.
        if (firstValues != null) {
            int firstState = branchCounter + 39;
            branchState = firstState % 128;
            if (firstState % 2 == 0) {
                throw null;
            }
            int length = firstValues.length;
            if (length != outputTensor0.getFlatSize()) {
                outputValues0 = new float[outputTensor0.getFlatSize()];
            }
        } else {
            outputValues0 = new float[outputTensor0.getFlatSize()];
        }
        float[] secondValues = outputValues1;
        if (secondValues != null) {
            int length = secondValues.length;
            TensorBuffer secondTensor = outputTensor1;
            if (secondTensor == null) {
                int nullState = branchState + 47;
                branchCounter = nullState % 128;
                if (nullState % 2 != 0) {
                    throw null;
                }
                secondTensor = null;
            }
            // If the second array already has the right length, nothing is left to allocate, so
            // prepare ends here.
            if (length == secondTensor.getFlatSize()) {
                return;
            }
        }
        int resizeState = branchCounter + 5;
        branchState = resizeState % 128;
        TensorBuffer tensor = outputTensor1;
        if (resizeState % 2 == 0) {
            throw null;
        }
        outputValues1 = new float[tensor.getFlatSize()];
    }

    /**
     * The frame is converted, copied into the input buffer and run through the model, and then
     * both outputs are copied back.
     */
    @Override
    @Nullable
    public final Object run(@Nullable InterpreterApi interpreter, @NotNull Mat mat) {
        int type;
        // convertTo changes only the element depth, so the values keep their original scale: 0 to
        // 255 stays 0 to 255.
        Mat m = new Mat(mat.size(), type = CvType.CV_32FC3);
        try {
            mat.convertTo(m, type);
            // The element count is pixels times channels; for example, 112x112x3 gives 37632
            // floats. The array is reallocated only when this count changes.
            int size = (int) m.total() * m.channels();
            float[] current = inputValues;
            if (current == null || current.length != size) {
                inputValues = new float[size];
            }
            m.get(0, 0, inputValues);
        } finally {
            // Releasing in finally frees the temporary Mat's native memory even if the copy
            // throws.
            m.release();
        }
        TensorBuffer tensor = inputTensor;
        if (tensor == null) {
            tensor = null;
        }
        // loadArray needs the array to fit the input tensor's shape, so the frame size must match
        // the model input.
        tensor.loadArray(inputValues, tensor.getShape());
        ByteBuffer[] inputs = {inputTensor.getBuffer()};
        Integer firstIndex = new Integer(0);
        // Outputs are keyed by tensor index 0 and 1, and each buffer is rewound so the interpreter
        // writes from its start.
        Buffer firstBuffer = ((Buffer) outputTensor0.getBuffer()).rewind();
        Pair firstEntry = new Pair<>(firstIndex, firstBuffer);
        Integer secondIndex = new Integer(1);
        TensorBuffer second = outputTensor1;
        Pair[] entries = new Pair[2];
        entries[0] = firstEntry;
        Buffer secondBuffer = ((Buffer) second.getBuffer()).rewind();
        entries[1] = new Pair<>(secondIndex, secondBuffer);
        LinkedHashMap outputs = kotlin.collections.MapsKt.linkedMapOf(entries);
        // With a null interpreter no inference happens, and the arrays below are refilled from
        // whatever the buffers already hold.
        if (interpreter != null) {
            interpreter.runForMultipleInputsOutputs(inputs, outputs);
        }
        ((Buffer) outputTensor0.getBuffer()).rewind();
        outputTensor0.getBuffer().asFloatBuffer().get(outputValues0);
        ((Buffer) outputTensor1.getBuffer()).rewind();
        outputTensor1.getBuffer().asFloatBuffer().get(outputValues1);
        float[] fArr2 = outputValues0;
        float[] fArr3 = outputValues1;
        // The returned arrays are the shared fields, not copies, so a caller that keeps a result
        // across calls must copy it first.
        return new Pair<>(fArr2 == null ? new float[0] : fArr2, fArr3 == null ? new float[0] : fArr3);
    }
}
