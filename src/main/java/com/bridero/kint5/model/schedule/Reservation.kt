/*
 * Models reservations as a serializable sealed hierarchy; its single subtype holds order, product
 * and date strings.
 */
package com.bridero.kint5.model.schedule

import kotlinx.serialization.Serializable

@Serializable
sealed class Reservation {

    /**
     * Only startDate and endDate may be null; every other property must be non-null.
     */
    @Serializable
    data class TNA(
        val image: String,
        val orderId: String,
        val bookedAt: String,
        val dateOfUse: String,
        val productId: String,
        val productName: String,
        val startDate: String?,
        val endDate: String?
    ) : Reservation()

}
