/*
 * Holds a geotag's four media references as a kotlinx serializable model, and any of them may be
 * null.
 */
package com.bridero.kint5.data.network.graphql.region

import com.bridero.kint5.data.network.model.media.MediaApiModel
import kotlinx.serialization.Serializable

@Serializable
data class GeotagMediaApiModel(
    val backgroundImage: MediaApiModel?,
    val backgroundVideo: MediaApiModel?,
    val blurredBackgroundImage: MediaApiModel?,
    val logoImage: MediaApiModel?
)
