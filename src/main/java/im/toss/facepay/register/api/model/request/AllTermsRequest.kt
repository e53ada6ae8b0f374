/*
 * Gson-serialized request body pairing a merchant code with a transaction id under matching JSON
 * keys.
 */
package im.toss.facepay.register.api.model.request

import com.google.gson.annotations.SerializedName

internal data class AllTermsRequest(
    @SerializedName("merchantCode")
    val merchantCode: String,
    @SerializedName("txId")
    val txId: String,
)
