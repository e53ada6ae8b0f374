package com.bridero.kint5.data.network.graphql.festa

import kotlinx.serialization.Serializable
import unnamed.GraphQlVariables

/**
 * 좌표 기반 페스타 조회 조건.
 *
 * - `lat`, `lng`는 필수 값이며, 나머지 값은 null이면 직렬화에서 생략된다.
 */
@Serializable
data class GetFestasByCoordinatesVariables(
    val resourceIds: List<String>? = null,
    val category: String? = null,
    val tags: List<String>? = null,
    val durationStartGte: String? = null,
    val durationStartLte: String? = null,
    val durationEndGte: String? = null,
    val durationEndLte: String? = null,
    val regionIds: List<String>? = null,
    val areaIds: List<String>? = null,
    val keyword: String? = null,
    val lat: Double,
    val lng: Double,
    val maxDistance: Int? = null,
    val nextItemId: String? = null,
    val size: Int? = null,
    val isPublished: Boolean? = null,
) : GraphQlVariables
