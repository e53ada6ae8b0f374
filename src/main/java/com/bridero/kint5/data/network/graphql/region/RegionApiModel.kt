package com.bridero.kint5.data.network.graphql.region

import kotlinx.serialization.Serializable

/**
 * 지역 단일 항목 API 응답
 */
@Serializable
data class RegionApiModel(
    /** 지역 id */
    val id: String,
    /** 지역 타입 */
    val type: String?,
    /** 지역 출처 */
    val source: RegionSourceApiModel,
)
