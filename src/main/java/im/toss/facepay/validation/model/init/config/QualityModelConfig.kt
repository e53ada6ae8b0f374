package im.toss.facepay.validation.model.init.config

import im.toss.facepay.validation.model.init.config.quality.BlurConfig
import im.toss.facepay.validation.model.init.config.quality.BrightnessConfig
import im.toss.facepay.validation.model.init.config.quality.PreBrightnessConfig
import im.toss.facepay.validation.model.init.config.quality.StabilityConfig
import im.toss.facepay.validation.model.init.config.quality.StereoImageCompareConfig
import kotlinx.serialization.Serializable

/**
 * The quality model settings of a session's policy: the blur, brightness and pre-brightness
 * checks, and the stereo-image comparison and the stability check when the policy has them. Every config falls
 * back to its own defaults.
 */
@Serializable
data class QualityModelConfig(
    val blurConfig: BlurConfig = BlurConfig(),
    val brightnessConfig: BrightnessConfig = BrightnessConfig(),
    val preBrightnessConfig: PreBrightnessConfig = PreBrightnessConfig(),
    val stereoImageCompareConfig: StereoImageCompareConfig? = null,
    val stabilityConfig: StabilityConfig? = null,
) {
    companion object {
        /** The quality evaluators' pre-brightness lookup: args[0] is the quality model config (the keys are not read). */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any = (args[0] as QualityModelConfig).preBrightnessConfig
    }
}
