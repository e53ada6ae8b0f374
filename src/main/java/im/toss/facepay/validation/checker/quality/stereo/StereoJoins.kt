package im.toss.facepay.validation.checker.quality.stereo

import im.toss.facepay.validation.model.init.config.QualityModelConfig
import im.toss.facepay.validation.model.init.config.quality.StereoImageCompareConfig
import im.toss.facepay.validation.model.state.ValidationState

// The validation state's quality thresholds and their stereo-image settings, as SsimScorer reads them.
fun ValidationState.qualityConfig(): QualityModelConfig = qualityModelConfig

fun QualityModelConfig.stereoImageCompareConfig(): StereoImageCompareConfig? = stereoImageCompareConfig
