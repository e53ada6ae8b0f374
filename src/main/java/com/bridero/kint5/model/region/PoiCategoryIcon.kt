package com.bridero.kint5.model.region

import kotlinx.serialization.Serializable

/**
 *  관광지 카테고리 아이콘
 */
@Serializable
data class PoiCategoryIcon (
    val url: String
)
