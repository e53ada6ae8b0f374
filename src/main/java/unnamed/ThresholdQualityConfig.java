package unnamed;

/**
 * The settings of a PreBrightnessConfig: the threshold and the ratio.
 */
public final class ThresholdQualityConfig implements QualityConfig {
    public final double threshold;
    public final double ratio;

    public ThresholdQualityConfig(double threshold, double ratio) {
        this.threshold = threshold;
        this.ratio = ratio;
    }
}
