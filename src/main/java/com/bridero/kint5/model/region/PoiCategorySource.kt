/*
 * Serializable record pairing a required name string with optional icons, which may be null but
 * has no default, so decoding needs the key present.
 */
package com.bridero.kint5.model.region

import kotlinx.serialization.Serializable

@Serializable
data class PoiCategorySource(
    val name: String,
    val icons: PoiCategoryIcons?
)
