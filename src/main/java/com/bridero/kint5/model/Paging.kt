/*
 * Immutable page size and zero-based index; next() keeps the size and advances the index.
 */
package com.bridero.kint5.model

import kotlinx.serialization.Serializable

@Serializable
data class Paging(
    val size: Int,
    val page: Int,
) {
    companion object {
        @JvmStatic
        fun default(): Paging = Paging(size = 20, page = 0)
    }

    fun next(): Paging = Paging(size = size, page = page + 1)
}
