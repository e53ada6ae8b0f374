package com.bridero.kint5.data.network.model.search

import kotlinx.serialization.Serializable

// 자동완성 검색 요청 API DTO
@Serializable
data class SuggestRequest(
    // 검색어
    val keyword: String,
)
