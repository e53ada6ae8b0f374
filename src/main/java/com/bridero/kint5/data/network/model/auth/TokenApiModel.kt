/*
 * Serializable auth model carrying a single token string under the key token.
 */
package com.bridero.kint5.data.network.model.auth

import kotlinx.serialization.Serializable

@Serializable
data class TokenApiModel(
    val token: String
)
