package unnamed;

/**
 * A quality check's accepted range (inclusive at both ends), built from a quality config
 * (BrightnessConfig.toRule, PreBrightnessConfig.toQualityConfig).
 */
public interface QualityConfig {
    boolean contains(double value);

    Double getUpperBound();
}
