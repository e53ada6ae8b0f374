/*
 * Serializable payload holding a parent's name, birthday and email, plus a nullable child email.
 */
package com.bridero.kint5.model.request

import kotlinx.serialization.Serializable

@Serializable
data class Under14EmailAuthenticationRequest(
    val parentName: String,
    val parentBirthday: String,
    val parentEmail: String,
    val childEmail: String?
)
