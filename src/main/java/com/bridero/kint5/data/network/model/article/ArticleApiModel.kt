/*
 * Models an article payload as kotlinx.serialization classes, with title, description, image and
 * timestamp nested under source metadata, and several fields nullable.
 */
package com.bridero.kint5.data.network.model.article

import com.bridero.kint5.data.network.model.media.MediaApiModel
import com.bridero.kint5.data.network.model.metadata.ServiceMetadata
import kotlinx.serialization.Serializable

@Serializable
data class ArticleApiModel(
    val id: String,
    val type: String,
    val source: ArticleSource,
    val serviceMetadata: ServiceMetadata?
) {
    @Serializable
    data class ArticleSource(
        val metadata: ArticleMetadata
    ) {
        /**
         * These nullable fields have no defaults, so with default Json settings each key must be
         * present, though its value may be null.
         */
        @Serializable
        data class ArticleMetadata(
            val title: String?,
            val description: String?,
            val image: MediaApiModel?,
            val readableTimestamp: String?
        )
    }
}
