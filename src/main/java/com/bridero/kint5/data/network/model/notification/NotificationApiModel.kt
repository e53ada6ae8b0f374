/*
 * Serializable notification record with an optional category, a numeric creation time and id,
 * message text and a target string.
 */
package com.bridero.kint5.data.network.model.notification

import kotlinx.serialization.Serializable

@Serializable
data class NotificationApiModel(
    val category: String?,
    val createdAt: Long,
    val id: Long,
    val msg: String,
    val target: String,
)
