/*
 * Serializable wrapper around a single non-nullable token string, read and written through kotlinx
 * serialization.
 */
package com.bridero.kint5.data.network.model.enter

import kotlinx.serialization.Serializable

@Serializable
data class EnterEKycTokenApiModel(
    val token : String
)
