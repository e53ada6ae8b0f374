/*
 * Serializable keyword-and-count pair; with no defaults, both fields must be present when
 * decoding.
 */
package com.bridero.kint5.data.network.model.stay

import kotlinx.serialization.Serializable

@Serializable
data class StayReviewAdvantageApiModel(
    val keyword: String,
    val count: Int,
)
