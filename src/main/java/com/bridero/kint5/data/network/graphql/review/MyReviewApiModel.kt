package com.bridero.kint5.data.network.graphql.review

import com.bridero.kint5.data.network.model.media.MediaApiModel
import com.bridero.kint5.model.review.PurchaseInfo
import kotlinx.serialization.Serializable

/**
 * 내가 쓴 리뷰 GraphQL JSON 맵핑 모델
 */
@Serializable
data class MyReviewApiModel(
    val id: String,
    val resourceType: String,
    val resourceId: String,
    val rating: Int?,
    val comment: String?,
    val media: List<MediaApiModel>?,
    val visitDate: String?,
    val recentTrip: Boolean,
    val reviewedAt: String,
    val blinded: Boolean,
    val purchaseInfo: PurchaseInfo?,
)
