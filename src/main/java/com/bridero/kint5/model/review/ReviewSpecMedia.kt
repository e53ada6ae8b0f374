/*
 * Holds review media limits; decoding needs every field because none has a default.
 */
package com.bridero.kint5.model.review

import kotlinx.serialization.Serializable

@Serializable
data class ReviewSpecMedia(
    val required: Boolean,
    val maxCount: Int,
    val videoMaxCount: Int,
    val videoMaxDuration: Int
)
