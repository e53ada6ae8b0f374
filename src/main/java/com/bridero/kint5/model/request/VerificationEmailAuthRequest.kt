/*
 * Serializable pair of an email verification token and an auth code.
 */
package com.bridero.kint5.model.request

import kotlinx.serialization.Serializable

@Serializable
data class VerificationEmailAuthRequest(
    val emailVerificationToken: String,
    val authCode: String
)
