/*
 * Serializable registration body that pairs credentials and an email verification token with a
 * nested DeviceRequest and two Boolean agreement flags.
 */
package com.bridero.kint5.model.request

import kotlinx.serialization.Serializable

/**
 * Only photo, gender, email, country and lang accept null; every other field must be non-null.
 */
@Serializable
data class RegisterByEmailRequest(
    val name: String,
    val password: String,
    val emailVerificationToken: String,
    val device: DeviceRequest,
    val photo: String?,
    val gender: String?,
    val email: String?,
    val marketingAgreement: Boolean,
    val locationAgreement: Boolean,
    val country: String?,
    val lang: String?
)
