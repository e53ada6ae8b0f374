// Stand-in for the shrunk TensorFlow Lite Interpreter that the face SDK calls under the short name
// org.tensorflow.lite.a (no such class in the published package). It builds the real Interpreter of
// org.tensorflow:tensorflow-lite; the native interpreter only loads on Android, not on the JVM.
package org.tensorflow.lite;

import java.nio.ByteBuffer;
import java.util.Map;

public class a extends b_2 {
    public a(ByteBuffer model, Interpreter.Options options) {
        super(new Interpreter(model, options));
    }

    /** Allocates the tensors of the model. */
    public void b() {
        api.allocateTensors();
    }

    /** The input tensor at index. */
    public e_2 h(int index) {
        return new e_2(api.getInputTensor(index));
    }

    /** The output tensor at index. */
    public e_2 p(int index) {
        return new e_2(api.getOutputTensor(index));
    }

    /** The output tensor at index. */
    public e_2 s(int index) {
        return new e_2(api.getOutputTensor(index));
    }

    /** How many output tensors the model has. */
    public int t() {
        return api.getOutputTensorCount();
    }

    /** Runs the model; outputs maps an output index to the buffer it is written to. */
    public void u(Object[] inputs, Map<Integer, Object> outputs) {
        api.runForMultipleInputsOutputs(inputs, outputs);
    }
}
