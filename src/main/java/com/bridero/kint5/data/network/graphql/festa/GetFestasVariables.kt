/*
 * Carries optional filters (ids, category, tags, start and end date bounds, regions, areas,
 * keyword, publication flag) plus a cursor and page size, serialized as GraphQL variables.
 */
package com.bridero.kint5.data.network.graphql.festa

import kotlinx.serialization.Serializable
import unnamed.GraphQLVariables

/**
 * Every field defaults to null, so kotlinx.serialization skips any field left unset unless the
 * Json instance has encodeDefaults enabled.
 */
@Serializable
data class GetFestasVariables(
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
    val nextItemId: String? = null,
    val size: Int? = null,
    val isPublished: Boolean? = null
) : GraphQLVariables
