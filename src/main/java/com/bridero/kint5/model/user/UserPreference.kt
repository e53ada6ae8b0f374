/*
 * Holds a user's single chosen currency as a kotlinx.serialization data class.
 */
package com.bridero.kint5.model.user

import com.bridero.kint5.model.Currency
import kotlinx.serialization.Serializable

@Serializable
data class UserPreference(
    val currency: Currency, // 통화
)
