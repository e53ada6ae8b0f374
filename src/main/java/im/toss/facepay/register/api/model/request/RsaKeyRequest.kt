/*
 * A request body that kotlinx.serialization can encode, carrying only a merchantCode string.
 */
package im.toss.facepay.register.api.model.request

import kotlinx.serialization.Serializable

@Serializable
public data class RsaKeyRequest(
    val merchantCode: String,
)
