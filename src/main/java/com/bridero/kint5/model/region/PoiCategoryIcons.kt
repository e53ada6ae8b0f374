/*
 * Serializable pair of optional icons named on and off; either may be null, and both must still be
 * present when decoded because neither has a default.
 */
package com.bridero.kint5.model.region

import kotlinx.serialization.Serializable

@Serializable
data class PoiCategoryIcons(
    val on: PoiCategoryIcon?,
    val off: PoiCategoryIcon?
)
