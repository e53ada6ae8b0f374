/*
 * Models a serializable announcement as an id plus nested source metadata holding a title and a
 * description.
 */
package com.bridero.kint5.data.network.model.announcement

import kotlinx.serialization.Serializable

@Serializable
data class AnnouncementApiModel(
    val id: String,
    val source: Source
) {
    @Serializable
    data class Source(val metadata: Metadata)

    /**
     * Either field may be null.
     */
    @Serializable
    data class Metadata(val title: String?, val description: String?)
}
