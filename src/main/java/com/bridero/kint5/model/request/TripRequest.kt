/*
 * Serializable trip request with a title, start and end dates held as strings, and a list of
 * regions; the companion builds one from LocalDate values.
 */
package com.bridero.kint5.model.request

import com.bridero.kint5.util.DateFormats
import java.time.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class TripRequest(
    val title: String,
    val start: String,
    val end: String,
    val regions: List<String>,
) {
    companion object {
        /** Builds a request with the dates written as ISO `yyyy-MM-dd` strings. */
        fun fromDates(title: String, start: LocalDate, end: LocalDate) = TripRequest(
            title = title,
            start = start.toString(),
            end = end.toString(),
            regions = DateFormats.regions,
        )
    }
}
