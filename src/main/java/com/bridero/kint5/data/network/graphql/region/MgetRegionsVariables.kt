package com.bridero.kint5.data.network.graphql.region

import kotlinx.serialization.Serializable
import unnamed.GraphQLVariables

/**
 * 지역 목록 GraphQL 변수
 */
@Serializable
data class MgetRegionsVariables(
    /** 조회할 지역 ID 리스트 */
    val ids: List<String>,
) : GraphQLVariables
