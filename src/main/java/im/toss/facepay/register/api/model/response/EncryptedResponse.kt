/*
 * Kotlinx-serializable response body that wraps one string payload field.
 */
package im.toss.facepay.register.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class EncryptedResponse(
    val data: String, // 암호화된 데이터
)
