/*
 * Serializable device id plus access and refresh tokens, all three required non-null strings.
 */
package com.bridero.kint5.data.network.model.auth

import kotlinx.serialization.Serializable

@Serializable
data class WebAuthTokenResponseApiModel(
    val deviceId: String,
    val accessToken: String,
    val refreshToken: String
)
