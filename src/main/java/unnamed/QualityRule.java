package unnamed;

/**
 * A quality rule built from a quality config (BrightnessConfig.toRule).
 */
public interface QualityRule {
}
