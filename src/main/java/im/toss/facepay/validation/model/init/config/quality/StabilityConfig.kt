package im.toss.facepay.validation.model.init.config.quality

import kotlinx.serialization.Serializable

/**
 * Stability settings of the quality config. Properties left at their defaults are
 * omitted when serialized and restored from the defaults when missing on input.
 */
@Serializable
data class StabilityConfig(
    val primaryThreshold: Double? = 0.0,
    val secondaryThreshold: Double? = 0.0,
    val tertiaryThreshold: Double? = 0.0,
    val scaleFactor: Double = 1.0,
    val requiredCount: Int = 2,
)
