/*
 * Holds one article's listing data as an immutable value that kotlinx.serialization can encode and
 * decode.
 */
package com.bridero.kint5.model.article

import com.bridero.kint5.model.Media
import kotlinx.serialization.Serializable

/**
 * Title, description, image and timestamp may be null, while counts, rating and the scraped flag
 * must be present when decoding.
 */
@Serializable
data class Article(
    val id: String,
    val type: ArticleType,
    val scraped: Boolean,
    val title: String?,
    val description: String?,
    val image: Media?,
    val readableTimestamp: String?,
    val reviewsCount: Int,
    val reviewsRating: Float,
    val scrapsCount: Int
)
