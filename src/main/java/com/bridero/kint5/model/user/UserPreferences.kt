/*
 * Wraps a user's currency list for kotlinx.serialization; the list can be empty.
 */
package com.bridero.kint5.model.user

import com.bridero.kint5.model.Currency
import kotlinx.serialization.Serializable

@Serializable
data class UserPreferences(
    val currencies: List<Currency>, //통화 리스트
)
