/*
 * Serializable record of code, url and count; all three fields must be present when decoding.
 */
package com.bridero.kint5.model.user

import kotlinx.serialization.Serializable

@Serializable
data class InvitationInfo(
    val code: String,
    val url: String,
    val count: Int
)
