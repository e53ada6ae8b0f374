package unnamed

import kotlinx.serialization.Serializable

/**
 * The signed-in account kept in the user account data store. An empty string stands for a value
 * not set yet, as AuthSessionManager reads it.
 */
@Serializable
data class AuthInfo(
    val userId: String = "",
    val accessToken: String = "",
    val refreshToken: String = "",
    val deviceId: String = "",
    val email: String = "",
)
