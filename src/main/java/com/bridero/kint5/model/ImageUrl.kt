/*
 * Serializable holder for one optional image URL, used as a value in Media's size map.
 */
package com.bridero.kint5.model

import kotlinx.serialization.Serializable

@Serializable
data class ImageUrl(
    val url: String? = null
): java.io.Serializable
