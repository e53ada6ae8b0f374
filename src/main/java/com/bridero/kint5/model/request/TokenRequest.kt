/*
 * Serializable request body that wraps one token string for sending.
 */
package com.bridero.kint5.model.request

import kotlinx.serialization.Serializable

@Serializable
data class TokenRequest(
    val token: String,
)
