/*
 * Serializable body for an OAuth registration; photo, gender, email, country and lang may be null,
 * while both agreement flags are required booleans.
 */
package com.bridero.kint5.model.request

import kotlinx.serialization.Serializable

@Serializable
data class RegisterByOAuthRequest(
    val name: String,
    val token: String,
    val device: DeviceRequest,
    val photo: String?,
    val gender: String?,
    val email: String?,
    val marketingAgreement: Boolean,
    val locationAgreement: Boolean,
    val country: String?,
    val lang: String?
)
