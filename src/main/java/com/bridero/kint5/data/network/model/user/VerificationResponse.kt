/*
 * Decoded verification result; the verified field has no default, so it must appear in the JSON.
 */
package com.bridero.kint5.data.network.model.user

import kotlinx.serialization.Serializable

@Serializable
data class VerificationResponse(
    val verified: Boolean
)
