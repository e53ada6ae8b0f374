/*
 * Wraps a single name string in a kotlinx-serializable payload object.
 */
package com.bridero.kint5.model.user.request

import kotlinx.serialization.Serializable

@Serializable
data class UserNicknameRequest(
    val name: String
)
