/*
 * Serializable request pairing a uid with a token, both non-null strings.
 */
package com.bridero.kint5.model.request

import kotlinx.serialization.Serializable

@Serializable
data class VerifyTokenRequest(
    val uid: String,
    val token: String
)
