package unnamed;

/**
 * The brightness rule of a BrightnessConfig: the low and the high threshold.
 */
public final class BrightnessRule implements QualityRule {
    public final double low;
    public final double high;

    public BrightnessRule(double low, double high) {
        this.low = low;
        this.high = high;
    }
}
