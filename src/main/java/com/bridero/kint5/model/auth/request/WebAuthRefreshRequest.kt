/*
 * Has the same deviceId and refreshToken string fields as AppAuthRefreshRequest, but is a separate
 * serializable type.
 */
package com.bridero.kint5.model.auth.request

import kotlinx.serialization.Serializable

@Serializable
data class WebAuthRefreshRequest(
    val deviceId: String,
    val refreshToken: String,
)
