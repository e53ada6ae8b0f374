/*
 * Decoded offline voucher record; start, end and redeemedAt stay unparsed strings, and title,
 * desc, image and redeemedAt may be null.
 */
package com.bridero.kint5.data.network.model.voucher

import kotlinx.serialization.Serializable

@Serializable
data class OfflineVoucherApiModel(
    val id: String,
    val start: String,
    val end: String,
    val maxRedeems: Int,
    val currentRedeems: Int,
    val title: String?,
    val desc: String?,
    val image: String?,
    val enabled: Boolean,
    val needPassword: Boolean,
    val redeemed: Boolean,
    val redeemedAt: String?
)
