package com.bridero.kint5.model.schedule

import kotlinx.serialization.Serializable

// A second copy of Reservation.kt's Reservation and its TNA, which are built; this copy stays out of the build.
sealed class Reservation {

    /**
     * Dates stay as unparsed strings; only startDate and endDate may be null.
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
