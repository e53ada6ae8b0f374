package com.bridero.kint5.data.network.model.search

import kotlinx.serialization.Serializable

// 자동완성 목록 API DTO
@Serializable
data class SuggestApiModel(
    // ID
    val id: String,
    // 명칭
    val title: String,
    // 도메인
    val domain: String,
    // 하위 도메인
    val subDomain: String?,
)
