package unnamed

import java.io.Serializable
import java.time.LocalDate

/**
 * One day of a trip, as the search screens get it (IntentNavigator.openSearch's trip_day) and the
 * trip plan shows it: the trip's id, the day's number (1 = first day) and date, and the trip's length
 * and dates. Its period card hands it to a throttled click (TripComposables.TripPeriodCard).
 */
data class TripDay(
    @JvmField val id: String,
    @JvmField val dayNumber: Int,
    @JvmField val date: LocalDate,
    @JvmField val days: Int,
    @JvmField val dates: List<LocalDate>,
) : Serializable, ThrottlePayload
