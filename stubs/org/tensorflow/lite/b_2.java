// Stand-in for the shrunk interpreter base of TensorFlow Lite that the face SDK calls under the short name
// org.tensorflow.lite.b_2 (no such class in the published package). It runs on the real InterpreterApi of
// org.tensorflow:tensorflow-lite; the native interpreter only loads on Android, not on the JVM.
package org.tensorflow.lite;

import java.util.Map;

public class b_2 implements AutoCloseable {
    protected final InterpreterApi api;

    public b_2(InterpreterApi api) {
        this.api = api;
    }

    /** The first input tensor. */
    public e_2 h() {
        return new e_2(api.getInputTensor(0));
    }

    /** How many output tensors the model has. */
    public int p() {
        return api.getOutputTensorCount();
    }

    /** The output tensor at index. */
    public e_2 n(int index) {
        return new e_2(api.getOutputTensor(index));
    }

    /** Runs the model; outputs maps an output index to the buffer it is written to. */
    public void r(Object[] inputs, Map<Integer, Object> outputs) {
        api.runForMultipleInputsOutputs(inputs, outputs);
    }

    @Override
    public void close() {
        api.close();
    }
}
