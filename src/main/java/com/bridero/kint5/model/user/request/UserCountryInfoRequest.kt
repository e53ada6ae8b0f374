/*
 * Carries a VPN flag, timezone and locale as one serializable payload.
 */
package com.bridero.kint5.model.user.request

import kotlinx.serialization.Serializable

@Serializable
data class UserCountryInfoRequest(
    val usingVPN: Boolean,
    val timezone: String,
    val locale: String
)
