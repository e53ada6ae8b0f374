/*
 * Holds the data for registering a side face: a rotation string plus transactionId, merchantCode
 * and txId. Gson serializes each under the JSON name on its field.
 */
package im.toss.facepay.register.api.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * 얼굴을 등록하기 위한 데이터
 */
data class RegisterSideFaceRequest(
    @field:SerializedName("rotation") val rotation: String,
    @field:SerializedName("transactionId") val transactionId: String,
    @field:SerializedName("merchantCode") val merchantCode: String,
    @field:SerializedName("txId") val txId: String
) {

    /**
     * Prints all four fields in the property order of the constructor.
     */
    override fun toString(): String {
        return "RegisterSideFaceRequest(rotation=$rotation, transactionId=$transactionId, merchantCode=$merchantCode, txId=$txId)"
    }
}
