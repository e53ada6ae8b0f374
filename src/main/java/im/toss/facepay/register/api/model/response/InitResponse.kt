/*
 * Serializable init response that pairs a transaction identifier string with its PolicyAttribute
 * object, decoded together.
 */
package im.toss.facepay.register.api.model.response

import im.toss.facepay.register.api.model.response.init.PolicyAttribute
import kotlinx.serialization.Serializable

@Serializable
data class InitResponse(
    val transactionId: String,
    val policyAttribute: PolicyAttribute,
)
