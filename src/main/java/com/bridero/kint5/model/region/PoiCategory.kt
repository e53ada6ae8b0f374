package com.bridero.kint5.model.region

import kotlinx.serialization.Serializable

/**
 *  관광지 카테고리
 */
@Serializable
data class PoiCategory (
    val id: String,

    /** 관광지 카테고리 출처*/
    val source: PoiCategorySource
)
