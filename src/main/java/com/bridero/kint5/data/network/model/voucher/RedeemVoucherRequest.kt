/*
 * Serializable holder for a single nullable password string.
 */
package com.bridero.kint5.data.network.model.voucher

import kotlinx.serialization.Serializable

@Serializable
data class RedeemVoucherRequest(
    val password: String?,
)
