/*
 * Holds serializable paging counts for a product listing.
 */
package com.bridero.kint5.model.product

import kotlinx.serialization.Serializable

@Serializable
data class TnaProductPaging(
    val currentPage: Int,
    val size: Int,
    val totalPages: Int,
    val totalElements: Int
) {
    /**
     * True only while currentPage is below totalPages, so page 3 of 3 returns false.
     */
    fun hasNext(): Boolean = currentPage < totalPages
}
