package com.bridero.kint5.data.network.graphql.review

import kotlinx.serialization.Serializable
import unnamed.GraphQLVariables

/** 내 리뷰 단건 조회 변수 */
@Serializable
data class GetMyReviewVariables(
    val resourceType: String,
    val resourceId: String,
) : GraphQLVariables
