/*
 * Holds the service-wide settings as one serializable data class, with a default instance for each
 * nested section config, so a decoded payload that omits a key still yields a complete
 * configuration.
 */
package im.toss.facepay.validation.model.init.config

import im.toss.facepay.validation.model.init.config.service.AntiTheftProtectionConfig
import im.toss.facepay.validation.model.init.config.service.AutoExposureConfig
import im.toss.facepay.validation.model.init.config.service.BleConfig
import im.toss.facepay.validation.model.init.config.service.CandidateFrameConfig
import im.toss.facepay.validation.model.init.config.service.OtaConfig
import im.toss.facepay.validation.model.init.config.service.PostAuthConfig
import im.toss.facepay.validation.model.init.config.service.ResultConfig
import im.toss.facepay.validation.model.init.config.service.SystemConfig
import im.toss.facepay.validation.model.init.config.service.WarmUpConfig
import kotlinx.serialization.Serializable

/**
 * Only candidateFrame and extra default to null, so callers must handle their absence; ota is read
 * and written through OtaConfig.Serializer rather than a generated serializer, and timeoutMillis
 * defaults to 60000 milliseconds, which is 60 seconds.
 */
@Serializable
data class ServiceConfig(
    val ble: BleConfig = BleConfig(),
    val result: ResultConfig = ResultConfig(),
    val system: SystemConfig = SystemConfig(),
    val warmUp: WarmUpConfig = WarmUpConfig(),
    val autoExposure: AutoExposureConfig = AutoExposureConfig(),
    val candidateFrame: CandidateFrameConfig? = null,
    val antiTheft: AntiTheftProtectionConfig = AntiTheftProtectionConfig(),
    val postAuth: PostAuthConfig = PostAuthConfig(),
    val extra: Int? = null,
    val level: Int = 1,
    val ota: @Serializable(with = OtaConfig.Serializer::class) OtaConfig = OtaConfig(),
    val timeoutMillis: Long = 60000,
)
