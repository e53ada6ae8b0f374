/*
 * Holds a serializable product address and coordinate, where either one may be null.
 */
package com.bridero.kint5.model.product

import kotlinx.serialization.Serializable

@Serializable
data class TnaProductLocation(
    val address: String?,
    val coordinate: TnaProductCoordinate?,
)
