/*
 * Wraps a single currency ISO code string in a serializable payload.
 */
package com.bridero.kint5.model.user.request

import kotlinx.serialization.Serializable

@Serializable
data class UserCurrencyRequest (
    val currencyIsoCode: String
)
