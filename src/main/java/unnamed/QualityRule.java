package unnamed;

/**
 * A quality rule built from a quality config (BrightnessConfig.toRule): an accepted range.
 */
public interface QualityRule extends QualityConfig {
}
