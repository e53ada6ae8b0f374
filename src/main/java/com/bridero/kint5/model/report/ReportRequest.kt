package com.bridero.kint5.model.report

import kotlinx.serialization.Serializable

/**
 * 리뷰 신고 request 객체
 */
@Serializable
data class ReportRequest(
    val reviewId: String,
    val comment: String
)
