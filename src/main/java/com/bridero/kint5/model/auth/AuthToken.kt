/*
 * Holds a pair of access and refresh token strings, serializable through kotlinx.serialization.
 */
package com.bridero.kint5.model.auth

import kotlinx.serialization.Serializable

@Serializable
data class AuthToken(
    val accessToken: String,
    val refreshToken: String,
)
