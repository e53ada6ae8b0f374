/*
 * Holds a single boolean flag that kotlinx.serialization can encode and decode as a request body.
 */
package com.bridero.kint5.model.user.request

import kotlinx.serialization.Serializable

@Serializable
data class SecurityNotificationRequest(
    val enabled: Boolean
)
