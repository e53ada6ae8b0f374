/*
 * Serializable pair of access and refresh token strings, both required when decoding.
 */
package com.bridero.kint5.data.network.model.auth

import kotlinx.serialization.Serializable

@Serializable
data class AuthTokenResponseApiModel(
    val accessToken: String,
    val refreshToken: String
)
