/*
 * Serializable request carrying typed geotags, a nullable list of type strings, and the integers
 * from and size.
 */
package com.bridero.kint5.data.network.model.scrap

import com.bridero.kint5.model.region.TypedGeotag
import kotlinx.serialization.Serializable

@Serializable
data class FindScrapRequest(
    val geotags: List<TypedGeotag>,
    val types: List<String>?,
    val from: Int,
    val size: Int,
)
