/*
 * Serializable notification counts per category; any category missing from the decoded input falls
 * back to zero.
 */
package com.bridero.kint5.data.network.model.notification

import kotlinx.serialization.Serializable

@Serializable
data class NotificationCategoryCountsApiModel(
    val info: Int = 0,
    val trips: Int = 0,
    val reservation: Int = 0,
    val activity: Int = 0,
)
