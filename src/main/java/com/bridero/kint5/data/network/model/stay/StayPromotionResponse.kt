/*
 * Describes a promotion discount; every field has a default, so missing keys still decode.
 */
package com.bridero.kint5.data.network.model.stay

import kotlinx.serialization.Serializable

@Serializable
data class StayPromotionResponse(
    val promotionTypeGroup: String = "",
    val promotionType: String = "",
    val discountAmount: Double = 0.0,
    val currency: String = ""
)
