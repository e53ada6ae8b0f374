package com.bridero.kint5.data.network.model.searchpromotion

import kotlinx.serialization.Serializable

/**
 * 검색창 프로모션 API 응답 모델(단일 아이템)
 */
@Serializable
data class SearchPromotionApiModel(
    val id: String,
    val title: String,
    val landingLink: String
)
