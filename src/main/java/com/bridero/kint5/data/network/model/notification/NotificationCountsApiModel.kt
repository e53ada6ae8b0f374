/*
 * Serializable wrapper that nests the per-category notification counts under one counts field.
 */
package com.bridero.kint5.data.network.model.notification

import kotlinx.serialization.Serializable

@Serializable
internal data class NotificationCountsApiModel(
    val counts: NotificationCategoryCountsApiModel
)
