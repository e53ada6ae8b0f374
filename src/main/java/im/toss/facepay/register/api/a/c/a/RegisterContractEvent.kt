/*
 * Holds the quality model settings for the side and front models together with an operation
 * config, as one serializable record whose properties map to the keys given in FieldName.
 */
package im.toss.facepay.register.api.a.c.a

import im.toss.facepay.validation.domain.model.config.OperationConfig
import im.toss.facepay.validation.e.a.b.RegisterContractEffect
import serialization.FieldName

/**
 * The private constructor stops code outside the class from calling it directly.
 */
data class RegisterContractEvent private constructor(
    @FieldName("sideQualityModelConfig") val sideQualityModelConfig: RegisterContractEffect,
    @FieldName("frontQualityModelConfig") val frontQualityModelConfig: RegisterContractEffect,
    @FieldName("operationConfig") val operationConfig: OperationConfig
) {
    // Printed as PolicyAttribute rather than the class name.
    override fun toString(): String {
        // Each nested config is rendered through its own toString.
        return "PolicyAttribute(sideQualityModelConfig=" + sideQualityModelConfig +
            ", frontQualityModelConfig=" + frontQualityModelConfig +
            ", operationConfig=" + operationConfig + ")"
    }

    companion object {
        private var defaultVersion: String = "0.0.0"
    }
}
