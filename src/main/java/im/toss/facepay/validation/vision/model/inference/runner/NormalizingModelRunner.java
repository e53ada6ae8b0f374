/*
 * Runs a single-input, single-output TensorFlow Lite model on an image after scaling its pixels to
 * the range -1 to 1, and returns the output as a float array. prepare reads tensor shapes and
 * types from the interpreter and builds matching buffers. run converts and normalizes the frame,
 * feeds it through those buffers and copies the result into a reused array. prepare has to be
 * called first, since run works on the buffers it creates.
 */
package im.toss.facepay.validation.vision.model.inference.runner;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Scalar;
import org.tensorflow.lite.DataType;
import org.tensorflow.lite.InterpreterApi;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;


public final class NormalizingModelRunner implements ModelRunner<float[]> {
    private static int branchCounter;
    private static int branchState = 1;
    private TensorBuffer outputTensor; // 출력 텐서
    private TensorBuffer inputTensor; // 입력 텐서
    @Nullable
    private float[] outputValues; // 출력 값을 저장할 벡터
    @Nullable
    private float[] inputValues; // 입력 값을 저장할 배열

    /**
     * The output array is created only on the first call, so a later prepare with a different
     * output size keeps the old array.
     */
    @Override
    public final void prepare(@Nullable InterpreterApi interpreter) {
        branchState = (branchCounter + 115) % 128;
        org.tensorflow.lite.Tensor inputInfo = interpreter.getInputTensor(0);
        branchState = (branchCounter + 53) % 128;
        DataType inputType = inputInfo.dataType();
        int[] inputShape = interpreter.getInputTensor(0).shape();
        DataType outputType = interpreter.getOutputTensor(0).dataType();
        int[] outputShape = interpreter.getOutputTensor(0).shape();
        inputTensor = TensorBuffer.createFixedSize(inputShape, inputType);
        TensorBuffer tensor = outputTensor = TensorBuffer.createFixedSize(outputShape, outputType);
        if (outputValues == null) {
            outputValues = new float[tensor.getFlatSize()];
        }
    }

    @Override
    @Nullable
    public final Object run(@Nullable InterpreterApi interpreter, @NotNull Mat mat) {
        int type;
        Mat m = new Mat(mat.size(), type = CvType.CV_32FC3);
        try {
            mat.convertTo(m, type);
            // Scale pixel values from [0, 255] to [-1, 1]
            Core.divide(m, new Scalar(127.5, 127.5, 127.5), m);
            // Dividing and then subtracting maps 0 to -1, 127.5 to 0 and 255 to 1 in every
            // channel.
            Core.subtract(m, new Scalar(1.0, 1.0, 1.0), m);
            // The input array is sized from the first frame only and reused afterwards, so later
            // frames are expected to have the same dimensions.
            if (inputValues == null) {
                inputValues = new float[(int) m.total() * m.channels()];
            }
            m.get(0, 0, inputValues);
        } finally {
            m.release();
        }
        TensorBuffer tensor = inputTensor;
        if (tensor == null) {
            branchState = (branchCounter + 7) % 128;
            tensor = null;
        }
        tensor.loadArray(inputValues, tensor.getShape());
        // Without an interpreter the model is not run, and the output array is refilled from the
        // buffer's current contents.
        if (interpreter != null) {
            int state = (branchState + 119) % 128;
            branchCounter = state;
            TensorBuffer input = inputTensor;
            if (input == null) {
                state += 87;
                branchState = state % 128;
                input = null;
            }
            ByteBuffer inputBuffer = input.getBuffer();
            TensorBuffer output = outputTensor;
            if (output == null) {
                branchCounter = (branchState + 59) % 128;
                output = null;
            }
            Buffer outputBuffer = ((Buffer) output.getBuffer()).rewind();
            Object[] inputs = {inputBuffer};
            HashMap<Integer, Object> outputs = new HashMap<>();
            // Output index 0 maps to the rewound output buffer that the interpreter writes into.
            outputs.put(0, outputBuffer);
            interpreter.runForMultipleInputsOutputs(inputs, outputs);
        }
        TensorBuffer rewound = outputTensor;
        ((Buffer) rewound.getBuffer()).rewind();
        TensorBuffer result = outputTensor;
        if (result == null) {
            branchCounter = (branchState + 27) % 128;
        }
        // The rewind above makes this copy start at the first output value. The returned array is
        // the shared field and is overwritten on each call.
        result.getBuffer().asFloatBuffer().get(outputValues);
        float[] values = outputValues;
        return values == null ? new float[0] : values;
    }
}
