/*
 * A graphics-layer block that fades a card according to startOffset. A null offset, or one at or
 * past range, keeps full endValue alpha. An offset at or below minOffset makes it transparent.
 * Offsets in between scale alpha linearly. The layer always gets 40-unit rounded corners and clips
 * unless the offset is zero or negative.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollFadeAction implements Function1 {
    public final float endValue;
    public final Float startOffset;
    public final float range;
    public final float minOffset;
    public final DensityScope density;

    public ScrollFadeAction(Float startOffset, float endValue, float range, float minOffset, DensityScope densityScope) {
        this.endValue = endValue;
        this.startOffset = startOffset;
        this.range = range;
        this.minOffset = minOffset;
        this.density = densityScope;
    }

    @Override
    public final Object invoke(Object obj) {
        Transformer transformer = (Transformer) obj;
        // Stays at endValue when the offset is null or at least range.
        float alpha = this.endValue;
        // Stays at 0 when the offset is at or below minOffset.
        float faded = 0.0f;
        Float offset = this.startOffset;
        if (offset != null) {
            float value = offset.floatValue();
            // written as a negated comparison so that NaN still fades
            if (!(value >= this.range)) {
                float floatValue = offset.floatValue();
                if (!(floatValue <= this.minOffset)) {
                    // With offset 25, range 100 and endValue 0.8, this gives (1 -
                    // 0.25) * 0.8 = 0.6.
                    faded = (1.0f - floatValue / this.range) * this.endValue;
                }
                alpha = faded;
            }
        }
        // The clamp caps values above endValue. For example, offset −10 with minOffset −20, range
        // 100 and endValue 0.8 gives 0.88, which becomes 0.8.
        transformer.setAlpha(RangeUtils.coerceIn(alpha, 0.0f, this.endValue));
        transformer.setShape(CornerShapes.rounded(40.0f));
        // Clipping is on for a null offset and for offsets above zero, and off for zero or
        // negative ones.
        transformer.setClip(offset == null || offset.floatValue() > 0.0f);
        return Unit.INSTANCE;
    }
}
