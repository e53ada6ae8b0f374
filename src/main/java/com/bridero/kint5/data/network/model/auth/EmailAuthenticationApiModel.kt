/*
 * Serializable wrapper holding a single email verification token string as a required field.
 */
package com.bridero.kint5.data.network.model.auth

import kotlinx.serialization.Serializable

@Serializable
data class EmailAuthenticationApiModel(
    val emailVerificationToken: String
)
