package im.toss.facepay.register.api.model.request

import kotlinx.serialization.Serializable

/**
 * 암호화된 요청 데이터
 */
@Serializable
data class EncryptedRequest(
    val data: String,
    val encryptedKey: String,
    val iv: String
)
