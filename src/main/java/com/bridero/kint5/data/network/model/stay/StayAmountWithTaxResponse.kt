/*
 * Carries a stay amount after tax and, optionally, before tax, decoded with kotlinx serialization.
 */
package com.bridero.kint5.data.network.model.stay

import kotlinx.serialization.Serializable

/**
 * Decoding fails if amountAfterTax is missing, while a missing amountBeforeTax becomes null.
 */
@Serializable
data class StayAmountWithTaxResponse(
    val amountAfterTax: Double,
    val amountBeforeTax: Double? = null
)
