/*
 * Holds review comment text limits; decoding may omit minLength, which then defaults to zero.
 */
package com.bridero.kint5.model.review

import kotlinx.serialization.Serializable

@Serializable
data class ReviewSpecComment(
    val required: Boolean,
    val minLength: Int = 0,
    val maxLength: Int,
    val placeholder: String
)
