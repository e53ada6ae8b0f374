package im.toss.facepay.register.api.model.request

import kotlinx.serialization.Serializable

/**
 * SDK 초기화 요청
 */
@Serializable
data class InitRequest(
    val clientInfo: ClientInfo
) {
    // Not part of equals/hashCode/toString; only written when it differs from the default or defaults are encoded
    val serviceType: String = "SDK_REGISTER"
}
