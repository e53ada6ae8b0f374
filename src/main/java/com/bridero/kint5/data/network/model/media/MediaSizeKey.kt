/*
 * Lists three media size keys, and each constant repeats its serialized name in the value
 * property.
 */
package com.bridero.kint5.data.network.model.media

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class MediaSizeKey(val value: String) {
    @SerialName("full")
    FULL("full"),

    @SerialName("large")
    LARGE("large"),

    @SerialName("small_square")
    SMALL_SQUARE("small_square"),
}
