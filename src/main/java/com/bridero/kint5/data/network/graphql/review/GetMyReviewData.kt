package com.bridero.kint5.data.network.graphql.review

import kotlinx.serialization.Serializable
import unnamed.GraphQLData

/**
 * 내 리뷰 단건 조회 응답
 */
@Serializable
data class GetMyReviewData(
    /** 내 리뷰 단건 (없으면 null) */
    val getMyReview: MyReviewApiModel?,
) : GraphQLData
