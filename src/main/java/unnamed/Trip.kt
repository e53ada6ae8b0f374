/*
 * Serializable trip record holding its date span, a done flag, its regions, days and schedules.
 */
package unnamed

import java.io.Serializable
import java.time.LocalDate

data class Trip(
    val id: String,
    val title: String?,
    val start: LocalDate,
    val end: LocalDate,
    val done: Boolean,
    val regions: List<TripRegion>,
    val days: ArrayList<Any?>,
    val schedules: ArrayList<Any?>
) : Serializable {
    /**
     * Returns the region names in the same order as regions, in a new ArrayList on every call.
     */
    fun getRegionNames(): ArrayList<String> = ArrayList(regions.map { it.name })
}
