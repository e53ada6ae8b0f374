/*
 * Runs a single-input, single-output TensorFlow Lite model on a frame whose values are passed
 * through unchanged, and returns the model output as a float array. prepare builds input and
 * output buffers from the interpreter's tensor shapes and types, and it must come before run.
 * Unlike the normalizing runner, run neither converts nor scales the Mat, so the caller must
 * supply data already in the model's format.
 */
package im.toss.facepay.validation.vision.model.inference.runner;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.opencv.core.Mat;
import org.tensorflow.lite.DataType;
import org.tensorflow.lite.InterpreterApi;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;


public final class RawInputModelRunner implements ModelRunner<float[]> {
    private static int branchState = 1;
    private static int branchCounter;
    private TensorBuffer inputTensor;
    @Nullable
    private float[] outputValues;
    @Nullable
    private float[] inputValues;
    private TensorBuffer outputTensor;

    @Override
    public final void prepare(@Nullable InterpreterApi interpreter) {
        DataType inputType = interpreter.getInputTensor(0).dataType();
        branchCounter = (branchState + 35) % 128;
        org.tensorflow.lite.Tensor inputInfo = interpreter.getInputTensor(0);
        int state = branchState + 57;
        branchCounter = state % 128;
        int[] inputShape;
        if (state % 2 != 0) {
            inputShape = inputInfo.shape();
            int trap = 69 / 0;
        } else {
            inputShape = inputInfo.shape();
        }
        DataType outputType = interpreter.getOutputTensor(0).dataType();
        int[] outputShape = interpreter.getOutputTensor(0).shape();
        inputTensor = TensorBuffer.createFixedSize(inputShape, inputType);
        TensorBuffer tensor = outputTensor = TensorBuffer.createFixedSize(outputShape, outputType);
        // The output array is allocated only when absent, so a second prepare keeps the existing
        // array even if the output size changed.
        if (outputValues == null) {
            outputValues = new float[tensor.getFlatSize()];
        }
    }

    @Override
    @Nullable
    public final Object run(@Nullable InterpreterApi interpreter, @NotNull Mat mat) {
        branchCounter = (branchState + 17) % 128;
        // The input array is sized from the first frame's element count and kept for later frames.
        // For example, 64x64x3 gives 12288 floats.
        if (inputValues == null) {
            int total = (int) mat.total();
            inputValues = new float[mat.channels() * total];
        }
        // The copy goes into a float array with no conversion, so the Mat must already hold 32-bit
        // float elements.
        mat.get(0, 0, inputValues);
        // run releases the caller's Mat, so the caller must not use it afterwards.
        mat.release();
        TensorBuffer tensor = inputTensor;
        if (tensor == null) {
            tensor = null;
        }
        tensor.loadArray(inputValues, tensor.getShape());
        if (interpreter != null) {
            TensorBuffer input = inputTensor;
            ByteBuffer inputBuffer = input.getBuffer();
            TensorBuffer output = outputTensor;
            if (output == null) {
                branchState = ((branchCounter = (branchState + 43) % 128) + 47) % 128;
                output = null;
            }
            Buffer outputBuffer = ((Buffer) output.getBuffer()).rewind();
            Object[] inputs = {inputBuffer};
            HashMap<Integer, Object> outputs = new HashMap<>();
            outputs.put(0, outputBuffer);
            // The output buffer was rewound above so the interpreter writes from its start.
            interpreter.runForMultipleInputsOutputs(inputs, outputs);
        } else {
            branchCounter = (branchState + 23) % 128;
        }
        TensorBuffer rewound = outputTensor;
        ((Buffer) rewound.getBuffer()).rewind();
        TensorBuffer result = outputTensor;
        if (result == null) {
            int state = branchState + 85;
            branchCounter = state % 128;
            if (state % 2 != 0) {
                throw null;
            }
        }
        // Reading after the rewind copies the whole output. The returned array is reused and
        // overwritten on each call.
        result.getBuffer().asFloatBuffer().get(outputValues);
        float[] values = outputValues;
        return values == null ? new float[0] : values;
    }
}
