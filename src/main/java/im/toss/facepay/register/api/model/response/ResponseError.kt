/*
 * Serializable error payload with four optional fields: a numeric type, a code, a title and a
 * reason.
 */
package im.toss.facepay.register.api.model.response

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization accepts input that omits any key.
 */
@Serializable
data class ResponseError(
    val errorType: Int? = null,
    val errorCode: String? = null,
    val title: String? = null,
    val reason: String? = null,
)
