/*
 * One decoded page of items plus the paging request that fetched it.
 */
package com.bridero.kint5.model

import kotlinx.serialization.Serializable

@Serializable
data class Paginated<T>(
    val data: List<T>,
    val paging: Paging,
) {
    val nextPage: Int?
        get() =
            if (data.size < paging.size) {
                null
            } else {
                paging.page + 1
            }
}
