/*
 * Wraps one non-null url string as a kotlinx-serializable value.
 */
package com.bridero.kint5.model.explore

import kotlinx.serialization.Serializable

@Serializable
data class ExploreCategoryIcon(
    val url: String
)
