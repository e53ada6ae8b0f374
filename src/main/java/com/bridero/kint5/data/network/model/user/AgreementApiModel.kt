/*
 * Serializable agreement flag, with a creation time and a message that may be null.
 */
package com.bridero.kint5.data.network.model.user

import kotlinx.serialization.Serializable

@Serializable
data class AgreementApiModel(
    val agreement: Boolean,
    val createdAt: String?,
    val message: String?,
)
