/*
 * Serializable settings nesting GPS options; omitted fields fall back to accuracy 5 and interval
 * 500.
 */
package im.toss.facepay.validation.model.init.config.service

import kotlinx.serialization.Serializable

@Serializable
data class AntiTheftProtectionConfig(
    val gpsConfig: GpsConfig = GpsConfig()
) {
    @Serializable
    data class GpsConfig(
        val accuracy: Int = 5,
        val interval: Int = 500,
    )
}
