package im.toss.facepay.register.api.data.model.request

import fg.b_2

/**
 * 얼굴을 등록하기 위한 데이터
 */
data class RegisterFrontFaceRequest(
    @field:b_2("boundingBox") val boundingBox: BoundingBox,
    @field:b_2("keyPoints") val keyPoints: KeyPoints,
    @field:b_2("transactionId") val transactionId: String,
    @field:b_2("merchantCode") val merchantCode: String,
    @field:b_2("txId") val txId: String
) {

    /**
     * Overrides the generated string; keyPoints is labelled keyPointsDto here, so logs show that
     * name instead of the property name.
     */
    override fun toString(): String {
        return "RegisterFrontFaceRequest(boundingBox=$boundingBox, keyPointsDto=$keyPoints, transactionId=$transactionId, merchantCode=$merchantCode, txId=$txId)"
    }
}
