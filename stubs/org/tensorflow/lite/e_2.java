// Stand-in for the shrunk tensor class of TensorFlow Lite that the face SDK calls under the short name
// org.tensorflow.lite.e_2 (no such class in the published package). It reads the real Tensor.
package org.tensorflow.lite;

public class e_2 {
    private final Tensor tensor;

    public e_2(Tensor tensor) {
        this.tensor = tensor;
    }

    /** The element type. */
    public DataType a() {
        return tensor.dataType();
    }

    /** The shape. */
    public int[] b() {
        return tensor.shape();
    }
}
