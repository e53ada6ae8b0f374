/*
 * Describes a media item that can be serialized and builds its image URLs by looking up an
 * ImageSize key in the sizes map. Medium and extra-small URLs are not stored. They are made by
 * rewriting the width and height markers in the large and small-square URLs.
 */
package com.bridero.kint5.model

import image.ImageSize
import kotlinx.serialization.Serializable

@Serializable
data class Media(
    val id: String?,
    val type: String?,
    val cloudinaryId: String?,
    val sizes: Map<String, ImageUrl>?,
    val width: Int?,
    val height: Int?,
): java.io.Serializable {
    val fullUrl: String
        get() = getImageUrl(ImageSize.FULL)

    val largeUrl: String
        get() = getImageUrl(ImageSize.LARGE)

    // Small images use the large URL as is; otherwise its 1024 dimensions are reduced to 512.
    val mediumUrl: String
        get() {
            // Null width or height counts as 0, so the area is 0, which is outside the range, and
            // the URL is downscaled; an 800x600 image (area 480000) keeps the large URL.
            val s = if ((width ?: 0) * (height ?: 0) in 1..MINIMUM_AREA_FOR_MEDIUM_SIZE) {
                largeUrl
            } else {
                largeUrl.replace("w_1024", "w_512").replace("h_1024", "h_512")
            }
            return s
        }

    val smallUrl: String
        get() = getImageUrl(ImageSize.SMALL_SQUARE)

    val extraSmallUrl: String
        get() = smallUrl.replace("w_256", "w_128").replace("h_256", "h_128")

    fun getImageUrl(size: ImageSize): String {
        // Returns an empty string when sizes is null, the key is absent or its url is null, so
        // every derived URL is empty too.
        return sizes?.get(size.key)?.url ?: ""
    }

    companion object {
        private const val MINIMUM_AREA_FOR_MEDIUM_SIZE = 589824
    }
}
