package im.toss.facepay.register.api.data.model.request

import fg.b_2

/**
 * 얼굴을 등록하기 위한 데이터
 */
data class RegisterSideFaceRequest(
    @field:b_2("rotation") val rotation: String,
    @field:b_2("transactionId") val transactionId: String,
    @field:b_2("merchantCode") val merchantCode: String,
    @field:b_2("txId") val txId: String
) {

    /**
     * Prints every field, including transactionId and txId, so anything that logs this object
     * records them in full.
     */
    override fun toString(): String {
        return "RegisterSideFaceRequest(rotation=$rotation, transactionId=$transactionId, merchantCode=$merchantCode, txId=$txId)"
    }
}
