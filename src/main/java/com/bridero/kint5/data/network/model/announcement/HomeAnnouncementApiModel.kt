/*
 * Wraps one serializable announcement, which may be null.
 */
package com.bridero.kint5.data.network.model.announcement

import kotlinx.serialization.Serializable

@Serializable
data class HomeAnnouncementApiModel(
    val announcement: AnnouncementApiModel?
)
