/*
 * Groups four nullable media items, a background image, background video, blurred background image
 * and logo, each deserialized as a MediaApiModel.
 */
package com.bridero.kint5.data.network.graphql.region

import com.bridero.kint5.data.network.model.media.MediaApiModel
import kotlinx.serialization.Serializable

@Serializable
data class GeotagMediaApiModel(
    val backgroundImage: MediaApiModel?,
    val backgroundVideo: MediaApiModel?,
    val blurredBackgroundImage: MediaApiModel?,
    val logoImage: MediaApiModel?,
)
