/*
 * Holds one stay room rate as decoded by kotlinx.serialization, with room identity, inventory,
 * currency, taxed amounts, discount and promotions.
 */
package com.bridero.kint5.data.network.model.stay

import kotlinx.serialization.Serializable

/**
 * Decoding fails if currency or any of the three rate objects is missing, while other absent
 * fields default to empty or zero.
 */
@Serializable
data class StayRoomRateResponse(
    val roomTypeId: String = "",
    val roomName: String = "",
    val provisionCode: String = "",
    val inventory: Int = 0,
    val currency: String,
    val rackRate: StayAmountWithTaxResponse,
    val totalRate: StayAmountWithTaxResponse,
    val averageNightlyRate: StayAmountWithTaxResponse,
    val discountRate: Double = 0.0,
    val promotions: List<StayPromotionResponse> = emptyList(),
)
