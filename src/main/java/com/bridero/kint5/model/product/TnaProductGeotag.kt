/*
 * Serializable geotag carrying an optional name and a derived ISO2 flag.
 */
package com.bridero.kint5.model.product

import kotlinx.serialization.Serializable

@Serializable
data class TnaProductGeotag(
    val id: String,
    val type: String,
    val name: String?,
) {
    /**
     * Computed on each read and not serialized; case-sensitive, so "iso2" gives false.
     */
    val isIso2: Boolean
        get() {
            return type == "ISO2"
        }
}
