package com.bridero.kint5.model.user

import kotlinx.serialization.Serializable

// ── 사용자 활동 통계
@Serializable
data class UserActivityCounts(
    val trip: Int? = null,
    val review: Int? = null,
    val scrap: Int? = null,
    val history: Int? = null,
    val reservation: Int? = null,
    val coupon: Int? = null
)
