package im.toss.facepay.validation.model.init.config.quality

import kotlinx.serialization.Serializable

@Serializable
data class StereoImageCompareConfig(
    val score: Double? = null,

    val threshold: Double = 0.35,
)
