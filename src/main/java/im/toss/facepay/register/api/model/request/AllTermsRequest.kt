package im.toss.facepay.register.api.model.request

import fg.b_2

/**
 * Both fields are required non-null strings; data class equality compares both.
 */
internal data class AllTermsRequest(
    @b_2("merchantCode")
    val merchantCode: String,
    @b_2("txId")
    val txId: String,
)
