/*
 * Computes a vertical scale for a graphics layer from the owner's offset state. The layer grows
 * when the offset lies below the anchors' threshold and stays at 1 otherwise. The layer's height
 * is read as float bits from the low 32 bits of its packed size. Both modes pin the transform
 * origin at (0.5, 0).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GradientOffsetFunction implements Function1 {
    public final int mode;
    public final ScaledContentState owner;

    public GradientOffsetFunction(ScaledContentState owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            // Mode 0 stretches the layer by (height + extra) / height. For example, a height of
            // 200 with a threshold of 100 and an offset of 60 gives extra 40 and a scale of 240 /
            // 200 = 1.2.
            case 0: {
                Transformer layer = (Transformer) obj;
                OffsetState state = this.owner.offsetState;
                float current = state.offset.floatValue();
                float threshold = state.anchors().threshold();
                // Extra height is how far the offset lies below the threshold.
                float extra;
                if (current < threshold) {
                    extra = threshold - current;
                } else {
                    extra = 0.0f;
                }
                layer.setScaleY(extra > 0.0f ? (Float.intBitsToFloat((int) (layer.size & 4294967295L)) + extra) / Float.intBitsToFloat((int) (layer.size & 4294967295L)) : 1.0f);
                layer.setTransformOrigin(UiUtils.packFloatPair(0.5f, 0.0f));
                return Unit.INSTANCE;
            }
            // Any other mode applies the reciprocal of mode 0's factor, so the same example gives
            // 1 / 1.2, about 0.833.
            default: {
                Transformer layer = (Transformer) obj;
                OffsetState state = this.owner.offsetState;
                float current = state.offset.floatValue();
                float threshold = state.anchors().threshold();
                float extra;
                if (current < threshold) {
                    extra = threshold - current;
                } else {
                    extra = 0.0f;
                }
                layer.setScaleY(extra > 0.0f ? 1.0f / ((Float.intBitsToFloat((int) (layer.size & 4294967295L)) + extra) / Float.intBitsToFloat((int) (4294967295L & layer.size))) : 1.0f);
                // Pinning the origin at (0.5, 0) keeps the layer's top edge in place while its
                // height changes.
                layer.setTransformOrigin(UiUtils.packFloatPair(0.5f, 0.0f));
                return Unit.INSTANCE;
            }
        }
    }
}
