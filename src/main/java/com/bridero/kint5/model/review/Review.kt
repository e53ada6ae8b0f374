package com.bridero.kint5.model.review

import com.bridero.kint5.model.Media
import kotlinx.serialization.Serializable

/**
 * Also java.io.Serializable, so Java serialization succeeds only if the held Media, list and
 * PurchaseInfo objects are serializable too.
 */
@Serializable
data class Review(
    val id: String,                 // 리뷰 고유 ID
    val resourceType: String,       // 리소스 타입
    val resourceId: String,         // 리소스 ID
    val rating: Int?,               // 평점, 없을 수 있음
    val comment: String?,           // 리뷰 텍스트
    val media: List<Media>?,        // 리뷰에 첨부된 미디어 목록
    val visitDate: String?,         // 방문 일자
    val recentTrip: Boolean,        // 최근 방문 여부
    val blind: Boolean,             // 블라인드 처리 여부
    val purchaseInfo: PurchaseInfo? // 구매 정보
) : java.io.Serializable
