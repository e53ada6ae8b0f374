package unnamed;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class FloatMotionEffect extends CoordinateCalculator {
    @NotNull
    public static final FloatMotionEffectCompanion Companion = new FloatMotionEffectCompanion();

    // Maps the point at the source's horizontal centre and the given y into the target and returns its y.
    @Override
    public final float calculateCoordinate(float coordinate, Coordinates source, Coordinates target) {
        // Packs x (half the source width) into the high 32 bits and y into the low 32 bits as
        // float bits. The low 32 bits of the result give the target y. A width of 200 gives x =
        // 100.
        return Float.intBitsToFloat((int) (target.localPositionOf(source,
                (long) Float.floatToRawIntBits((int) (source.getSize() >> 32) / 2.0F) << 32
                | Float.floatToRawIntBits(coordinate) & 0xffffffffL) & 0xffffffffL));
    }

    public FloatMotionEffect(Function2 function2) {
        super(function2);
    }
}
