package im.toss.facepay.validation.vision.model.inference.runner;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.opencv.core.Mat;
import org.tensorflow.lite.a;

import unnamed.IntArrayProvider;
import unnamed.Tensor;

/**
 * Same flow as the normalizing runner, but the Mat's values go in with no type conversion or
 * scaling. OpenCV's float get expects a 32-bit float Mat.
 */
public final class RawInputModelRunner implements ModelRunner<float[]> {
    private static int branchState = 1;
    private static int branchCounter;
    private Tensor inputTensor;
    @Nullable
    private float[] outputValues;
    @Nullable
    private float[] inputValues;
    private Tensor outputTensor;

    @Override
    public final void prepare(@Nullable a interpreter) {
        int inputType = interpreter.h(0).dataType();
        branchCounter = (branchState + 35) % 128;
        IntArrayProvider inputInfo = interpreter.h(0);
        int state = branchState + 57;
        branchCounter = state % 128;
        int[] inputShape;
        if (state % 2 != 0) {
            inputShape = inputInfo.shape();
            int trap = 69 / 0;
        } else {
            inputShape = inputInfo.shape();
        }
        int outputType = interpreter.p(0).dataType();
        int[] outputShape = interpreter.p(0).shape();
        inputTensor = Tensor.create(inputType, inputShape);
        Tensor tensor = outputTensor = Tensor.create(outputType, outputShape);
        if (outputValues == null) {
            outputValues = new float[tensor.getFlatSize()];
        }
    }

    @Override
    @Nullable
    public final Object run(@Nullable a interpreter, @NotNull Mat mat) {
        branchCounter = (branchState + 17) % 128;
        // Sized from the first Mat only, so later Mats need the same element count.
        if (inputValues == null) {
            int total = (int) mat.total();
            inputValues = new float[mat.channels() * total];
        }
        mat.get(0, 0, inputValues);
        // Releases the caller's Mat. The caller must not use it after run.
        mat.release();
        Tensor tensor = inputTensor;
        if (tensor == null) {
            tensor = null;
        }
        tensor.loadArray(tensor.shape, inputValues);
        if (interpreter != null) {
            Tensor input = inputTensor;
            ByteBuffer inputBuffer = input.buffer;
            Tensor output = outputTensor;
            if (output == null) {
                branchState = ((branchCounter = (branchState + 43) % 128) + 47) % 128;
                output = null;
            }
            // Rewinds so the interpreter writes from the start of the output buffer.
            Buffer outputBuffer = ((Buffer) output.buffer).rewind();
            Object[] inputs = {inputBuffer};
            HashMap<Integer, Object> outputs = new HashMap<>();
            // The key is the output index. Only output 0 is filled.
            outputs.put(0, outputBuffer);
            interpreter.r(inputs, outputs);
        } else {
            branchCounter = (branchState + 23) % 128;
        }
        // Rewinds again so the float view reads from the first value.
        Tensor rewound = outputTensor;
        ((Buffer) rewound.buffer).rewind();
        Tensor result = outputTensor;
        if (result == null) {
            int state = branchState + 85;
            branchCounter = state % 128;
            if (state % 2 != 0) {
                throw null;
            }
        }
        // Each run refills and returns the same array.
        result.buffer.asFloatBuffer().get(outputValues);
        float[] values = outputValues;
        return values == null ? new float[0] : values;
    }
}
