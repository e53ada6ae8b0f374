/*
 * Serializable data carrying an enabled flag and a nullable updatedAt string.
 */
package com.bridero.kint5.data.network.model.user

import kotlinx.serialization.Serializable

@Serializable
data class SecurityNotificationApiModel(
    val enabled: Boolean,
    val updatedAt: String?
)
