/*
 * Serializable schedule entry for a trip and day, labelled by a type string, with five nullable
 * nested references.
 */
package com.bridero.kint5.data.network.model.schedule

import kotlinx.serialization.Serializable

@Serializable
data class ScheduleApiModel(
    val id: String,
    val tripId: String,
    val type: String,
    val day: Int,
    val poi: PoiIdApiModel?,
    val festa: FestaIdApiModel?,
    val googlePlace: GooglePlaceIdApiModel?,
    val memo: MemoApiModel?,
    val reservation: ReservationApiModel?
)
