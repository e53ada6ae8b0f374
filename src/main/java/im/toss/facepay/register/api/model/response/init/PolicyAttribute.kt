/*
 * Pairs a front quality model configuration with an operation configuration in one serializable
 * value.
 */
package im.toss.facepay.register.api.model.response.init

import im.toss.facepay.validation.model.init.config.OperationConfig
import im.toss.facepay.validation.model.init.config.QualityModelConfig
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if either key is missing.
 */
@Serializable
data class PolicyAttribute(
    val frontQualityModelConfig: QualityModelConfig,
    val operationConfig: OperationConfig
)
