/*
 * Serializable search request in which every criterion, including paging and the nested geo
 * filter, can be null.
 */
package com.bridero.kint5.data.network.model.search

import kotlinx.serialization.Serializable

@Serializable
data class SearchRequest(
    val keyword: String?,
    val regionIds: List<String>?,  // 검색하려는 지역의 id list
    val type: String?,
    val page: Int?,
    val size: Int?,
    val geoPoint: SearchGeoPoint?
)
