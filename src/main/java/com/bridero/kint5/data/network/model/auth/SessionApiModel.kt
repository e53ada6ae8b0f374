/*
 * Serializable pair of access and refresh token strings; decoding fails if either is absent.
 */
package com.bridero.kint5.data.network.model.auth

import kotlinx.serialization.Serializable

@Serializable
data class SessionApiModel(
    val accessToken: String,
    val refreshToken: String
)
