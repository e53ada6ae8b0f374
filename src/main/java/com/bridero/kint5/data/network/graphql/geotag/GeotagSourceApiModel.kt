/*
 * Serializable geotag source wrapping a Names value that may be null.
 */
package com.bridero.kint5.data.network.graphql.geotag

import com.bridero.kint5.model.Names
import kotlinx.serialization.Serializable

@Serializable
data class GeotagSourceApiModel(
    val names: Names?,
)
