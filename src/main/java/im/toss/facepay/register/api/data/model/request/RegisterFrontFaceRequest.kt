/*
 * Holds the data for registering a front-facing face: the bounding box and key points, plus
 * transactionId, merchantCode and txId. The @field: target puts each SerializedName on the backing
 * field, which is what Gson reads.
 */
package im.toss.facepay.register.api.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * 얼굴을 등록하기 위한 데이터
 */
data class RegisterFrontFaceRequest(
    @field:SerializedName("boundingBox") val boundingBox: BoundingBox,
    @field:SerializedName("keyPoints") val keyPoints: KeyPoints,
    @field:SerializedName("transactionId") val transactionId: String,
    @field:SerializedName("merchantCode") val merchantCode: String,
    @field:SerializedName("txId") val txId: String
) {

    /**
     * Lists all five fields, but labels keyPoints as "keyPointsDto", unlike its property and JSON
     * name.
     */
    override fun toString(): String {
        return "RegisterFrontFaceRequest(boundingBox=$boundingBox, keyPointsDto=$keyPoints, transactionId=$transactionId, merchantCode=$merchantCode, txId=$txId)"
    }
}
