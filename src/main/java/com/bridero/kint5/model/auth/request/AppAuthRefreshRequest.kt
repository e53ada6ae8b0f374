/*
 * Carries a deviceId and a refreshToken as non-null strings with no defaults, serializable through
 * kotlinx.serialization.
 */
package com.bridero.kint5.model.auth.request

import kotlinx.serialization.Serializable

@Serializable
data class AppAuthRefreshRequest(
    val deviceId: String,
    val refreshToken: String,
)
