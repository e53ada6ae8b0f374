/*
 * Value type wrapping one float multiplier; equality, hashing and text depend only on that float.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class BaselineShift {

    @NotNull
    public static final BaselineShiftCompanion Companion = new BaselineShiftCompanion();
    public final float multiplier;

    public BaselineShift(float multiplier) {
        this.multiplier = multiplier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof BaselineShift) {
            float other = ((BaselineShift) obj).multiplier;
            // Float.compare is used rather than ==, so two NaN multipliers are equal and 0.0
            // differs from -0.0, matching Float.hashCode.
            if (Float.compare(this.multiplier, other) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.multiplier);
    }

    @Override
    public final String toString() {
        return "BaselineShift(multiplier=" + this.multiplier + ")";
    }
}
