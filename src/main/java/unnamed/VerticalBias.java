/*
 * Immutable bias that places an item of a given size inside a container along one axis, with
 * equality based on the bias alone.
 */
package unnamed;

public final class VerticalBias {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }

    /**
     * Bias -1 puts the item at 0, bias 0 centres it and bias 1 puts it flush at the end. For size
     * 20 in 100 these give 0, 40 and 80.
     */
    public final int calculatePosition(int size, int containerSize) {
        return Math.round(((containerSize - size) / 2.0f) * (1 + this.bias));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerticalBias)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which agrees with
        // Float.hashCode.
        return Float.compare(this.bias, ((VerticalBias) other).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return StringAppender.appendValue(new StringBuilder("Vertical(bias="), this.bias, ')');
    }
}
