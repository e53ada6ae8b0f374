package unnamed

import com.bridero.kint5.model.auth.AuthToken
import java.util.Base64
import kotlin.coroutines.Continuation
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Stores a new token pair. The user id is the subject ("sub") of the access token, a JWT; a token
 * that carries none keeps the stored id.
 */
class TokenUpdateLambda(
    private val token: AuthToken,
    private val manager: AuthSessionManager,
    private val completion: Continuation<*>?,
    private val index: Int,
) : suspend (AuthInfo) -> AuthInfo {
    override suspend fun invoke(info: AuthInfo): AuthInfo = info.copy(
        userId = subjectOf(token.accessToken) ?: info.userId,
        accessToken = token.accessToken,
        refreshToken = token.refreshToken,
    )

    private fun subjectOf(jwt: String): String? = runCatching {
        val payload = Base64.getUrlDecoder().decode(jwt.split('.')[1]).decodeToString()
        Json.parseToJsonElement(payload).jsonObject["sub"]?.jsonPrimitive?.content
    }.getOrNull()
}
