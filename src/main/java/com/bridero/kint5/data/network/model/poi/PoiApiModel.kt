/*
 * Serializable point-of-interest model built from network data, with its source and optional
 * metadata.
 */
package com.bridero.kint5.data.network.model.poi

import com.bridero.kint5.data.network.model.metadata.ServiceMetadata
import com.bridero.kint5.model.poi.PoiCategorySimple
import kotlinx.serialization.Serializable

/**
 * id, type and source are non-null with no defaults, so decoding fails without them; categories
 * and serviceMetadata may be null.
 */
@Serializable
data class PoiApiModel(
    val id: String,
    val type: String,
    val categories: List<PoiCategorySimple>?,
    val source: PoiSourceApiModel,
    val serviceMetadata: ServiceMetadata?,
)
