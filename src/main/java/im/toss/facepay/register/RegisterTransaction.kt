/*
 * Serializable pair of transaction id and access token for registration.
 */
package im.toss.facepay.register

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class RegisterTransaction(
    val txId: String,
    val accessToken: String
)
