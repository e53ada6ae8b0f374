package im.toss.facepay.register.api.model.request

import fg.b_2

internal data class FaceRegisterCompleteRequest private constructor(
    @b_2("txId")
    val txId: String,
    @b_2("entryPoint")
    val entryPoint: String,
) {
    /**
     * The only public constructor, so every request carries the fixed entry point; callers supply
     * only txId.
     */
    constructor(txId: String) : this(
        txId = txId,
        entryPoint = ENTRY_POINT_INTERPARK_SDK_REGISTER
    )

    companion object {
        private const val ENTRY_POINT_INTERPARK_SDK_REGISTER = "INTERPARK_SDK_REG"
    }
}
