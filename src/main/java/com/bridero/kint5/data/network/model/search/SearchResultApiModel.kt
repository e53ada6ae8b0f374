package com.bridero.kint5.data.network.model.search

import kotlinx.serialization.Serializable

// 검색 결과 API DTO
@Serializable
data class SearchResultApiModel(
    // ID
    val id: String,
)
