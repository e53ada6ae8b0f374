/*
 * Gson request body for completing face registration; callers supply only the transaction id, and
 * the entry point comes from a fixed constant.
 */
package im.toss.facepay.register.api.model.request

import com.google.gson.annotations.SerializedName

internal data class FaceRegisterCompleteRequest private constructor(
    @SerializedName("txId")
    val txId: String,
    @SerializedName("entryPoint")
    val entryPoint: String,
) {
    /**
     * This public constructor fills entryPoint from the companion constant, so callers pass only
     * txId.
     */
    constructor(txId: String) : this(
        txId = txId,
        entryPoint = ENTRY_POINT_INTERPARK_SDK_REGISTER
    )

    companion object {
        private const val ENTRY_POINT_INTERPARK_SDK_REGISTER = "INTERPARK_SDK_REG"
    }
}
