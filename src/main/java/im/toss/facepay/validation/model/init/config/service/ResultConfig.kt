/*
 * Groups the failure and success image settings into one serializable result configuration.
 */
package im.toss.facepay.validation.model.init.config.service

import kotlinx.serialization.Serializable

/**
 * Both fields have defaults, so either may be left out when deserializing.
 */
@Serializable
data class ResultConfig(
    val failureImage: FailureImageConfig = FailureImageConfig(),
    val successImage: SuccessImageConfig = SuccessImageConfig(),
)
