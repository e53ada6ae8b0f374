/*
 * Builds a TripItem from a trip: region names, formatted period and one calendar day state per
 * trip day, with today's day marked selected.
 */
package unnamed

import java.time.LocalDate

object CalendarStateFactory {
    @JvmStatic
    fun createCalendarState(trip: Trip): TripItem {
        val today = LocalDate.now()
        // When no day matches today, indexOfFirst gives -1 and the clamp selects the first day
        // instead; an empty trip yields no day states.
        val todayIndex = trip.days.indexOfFirst { it.date == today }.coerceAtLeast(0)
        val countries = trip.regions.map { it.name }
        val dayStates = trip.days.mapIndexed { index, day ->
            val dayState = CalendarDayState(day.label, TripItem.dateConverter.convert(day.date))
            (dayState.selected as ObservableValue).setValue(index == todayIndex)
            dayState
        }

        return TripItem(
            id = trip.id,
            tripTitle = trip.title,
            countryList = countries,
            periodDate = BluetoothHelper.formatPeriod(TripItem.periodFormatter, trip),
            calendarState = dayStates
        )
    }
}
