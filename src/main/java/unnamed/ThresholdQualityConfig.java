package unnamed;

/**
 * The settings of a PreBrightnessConfig: the range from the threshold to the ratio.
 */
public final class ThresholdQualityConfig implements QualityConfig {
    public final double threshold;
    public final double ratio;

    public ThresholdQualityConfig(double threshold, double ratio) {
        this.threshold = threshold;
        this.ratio = ratio;
    }

    @Override
    public boolean contains(double value) {
        return threshold <= value && value <= ratio;
    }

    @Override
    public Double getUpperBound() {
        return ratio;
    }
}
