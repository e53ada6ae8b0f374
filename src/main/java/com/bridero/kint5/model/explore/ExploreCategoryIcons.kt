/*
 * Pairs two optional icons, on and off; either may be null.
 */
package com.bridero.kint5.model.explore

import kotlinx.serialization.Serializable

@Serializable
data class ExploreCategoryIcons(
    val on: ExploreCategoryIcon?,
    val off: ExploreCategoryIcon?
)
