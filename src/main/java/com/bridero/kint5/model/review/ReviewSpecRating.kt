/*
 * Serializable rating rule: a required flag plus an optional list of description strings.
 */
package com.bridero.kint5.model.review

import kotlinx.serialization.Serializable

@Serializable
data class ReviewSpecRating(
    val required: Boolean,
    val description: List<String>?
)
