// Stand-in for the shrunk GPU delegate factory of TensorFlow Lite that the face SDK calls under the short name
// org.tensorflow.lite.gpu.a (no such class in the published package). It makes the real GpuDelegate of
// org.tensorflow:tensorflow-lite-gpu, whose native part only loads on Android: on the JVM a() throws.
package org.tensorflow.lite.gpu;

import org.tensorflow.lite.Delegate;

public class a {
    private final a_2 options;

    public a(a_2 options) {
        this.options = options;
    }

    /** Makes the delegate. */
    public Delegate a() {
        GpuDelegateFactory.Options real = new GpuDelegateFactory.Options();
        real.setPrecisionLossAllowed(options.a);
        real.setInferencePreference(options.b);
        return new GpuDelegate(real);
    }

    /** The delegate's options: a = precision loss allowed, b = inference preference. */
    public static class a_2 {
        public boolean a = true;
        public int b;
    }
}
