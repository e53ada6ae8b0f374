/*
 * Serializable auth model with a single verified flag under the key verified.
 */
package com.bridero.kint5.data.network.model.auth

import kotlinx.serialization.Serializable

@Serializable
data class VerifyTokenApiModel(
    val verified: Boolean
)
