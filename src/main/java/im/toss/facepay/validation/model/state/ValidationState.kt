package im.toss.facepay.validation.model.state

import im.toss.facepay.validation.model.init.config.QualityModelConfig

/** The validation engine's state for the current session: the quality thresholds its evaluators read. */
data class ValidationState(
    val qualityModelConfig: QualityModelConfig,
)
