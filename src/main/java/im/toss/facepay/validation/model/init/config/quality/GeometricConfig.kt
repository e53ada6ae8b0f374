/*
 * Holds serializable geometric quality thresholds and a scale factor, with defaults filled in for
 * absent fields.
 */
package im.toss.facepay.validation.model.init.config.quality

import kotlinx.serialization.Serializable

@Serializable
data class GeometricConfig private constructor(

    val lowerThreshold: Double = 185.0,

    val upperThreshold: Double = 544.0,

    val scaleFactor: Float = 1.5F,
    val option: String? = ""
) {
    /**
     * Public no-argument entry point, since the primary constructor is private; it passes the same
     * default values.
     */
    constructor() : this(185.0, 544.0, 1.5F, "")
}
