package com.bridero.kint5.model.review.request

import kotlinx.serialization.Serializable

/**
 * Request body for a review
 *
 * @param rating           별점
 * @param comment          후기 내용
 * @param purchaseTokenId  구매 토큰 ID
 * @param mediaIds         첨부 이미지 ID 목록 (nullable)
 * @param visitDate        방문/이용 일자
 */
@Serializable
data class ReviewRequest(
    val rating: Int?,
    val comment: String?,
    val purchaseTokenId: String?,
    val mediaIds: List<String>?,
    val visitDate: String?
)
