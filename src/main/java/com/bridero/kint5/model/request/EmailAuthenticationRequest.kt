/*
 * Wraps one email string, which kotlinx.serialization encodes under the key email.
 */
package com.bridero.kint5.model.request

import kotlinx.serialization.Serializable

@Serializable
data class EmailAuthenticationRequest(
    val email: String
)
