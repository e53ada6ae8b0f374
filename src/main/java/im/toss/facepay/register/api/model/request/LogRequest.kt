/*
 * Wraps one string, rawJson, in a request body that kotlinx.serialization can encode.
 */
package im.toss.facepay.register.api.model.request

import kotlinx.serialization.Serializable

@Serializable
public data class LogRequest(
    val rawJson: String,
)
