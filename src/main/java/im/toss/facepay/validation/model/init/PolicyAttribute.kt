/*
 * Holds the policy settings as one serializable value: service and interpreter configs may be null
 * when absent, while quality-model and operation configs fall back to default instances.
 */
package im.toss.facepay.validation.model.init

import im.toss.facepay.validation.model.init.config.InterpreterConfig
import im.toss.facepay.validation.model.init.config.OperationConfig
import im.toss.facepay.validation.model.init.config.QualityModelConfig
import im.toss.facepay.validation.model.init.config.ServiceConfig
import kotlinx.serialization.Serializable

/**
 * When decoding with kotlinx.serialization, properties with defaults may be left out of the input,
 * and a missing key then takes its declared default.
 */
@Serializable
data class PolicyAttribute(
    val service: ServiceConfig? = null,
    val interpreter: InterpreterConfig? = null,
    val qualityModel: QualityModelConfig = QualityModelConfig(),
    val operation: OperationConfig = OperationConfig()
)
