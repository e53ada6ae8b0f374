/*
 * Serializable network record of one review tied to a resource by type and id, with optional
 * rating, comment, media, visit date and purchase info.
 */
package com.bridero.kint5.data.network.model.review

import com.bridero.kint5.data.network.model.media.MediaApiModel
import com.bridero.kint5.model.review.PurchaseInfo
import kotlinx.serialization.Serializable

/**
 * The visit date is kept as a raw String, so no date parsing happens here.
 */
@Serializable
data class ReviewApiModel(
    // required
    val id: String,
    // required
    val resourceType: String,
    // required
    val resourceId: String,
    val rating: Int?,
    val comment: String?,
    val media: List<MediaApiModel>?,
    val visitDate: String?,
    // required
    val recentTrip: Boolean,
    // required
    val blind: Boolean,
    val purchaseInfo: PurchaseInfo?
)
