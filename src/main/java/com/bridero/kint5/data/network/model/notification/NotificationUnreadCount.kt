/*
 * Serializable payload carrying a single integer count field.
 */
package com.bridero.kint5.data.network.model.notification

import kotlinx.serialization.Serializable

@Serializable
internal data class NotificationUnreadCount(
    val count: Int
)
