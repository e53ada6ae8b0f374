package unnamed;

/**
 * A quality check's settings built from a quality config (PreBrightnessConfig.toQualityConfig).
 */
public interface QualityConfig {
}
