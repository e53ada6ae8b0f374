package unnamed;

/**
 * The brightness rule of a BrightnessConfig: the range from the low to the high threshold.
 */
public final class BrightnessRule implements QualityRule {
    public final double low;
    public final double high;

    public BrightnessRule(double low, double high) {
        this.low = low;
        this.high = high;
    }

    @Override
    public boolean contains(double value) {
        return low <= value && value <= high;
    }

    @Override
    public Double getUpperBound() {
        return high;
    }
}
