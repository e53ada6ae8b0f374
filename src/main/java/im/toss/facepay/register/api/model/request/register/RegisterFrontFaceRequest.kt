/*
 * Serializable request body carrying a face box, key points, and transaction and merchant
 * identifiers.
 */
package im.toss.facepay.register.api.model.request.register

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RegisterFrontFaceRequest(
    val boundingBox: BoundingBox,
    @SerialName("keyPoints")
    val keyPointsDto: KeyPointsDto,
    val transactionId: String,
    val merchantCode: String,
    val txId: String,
)
