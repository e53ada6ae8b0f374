package unnamed

/**
 * Equality uses tripDay only; label and date are both derived from it.
 */
data class DayHeaderUiModel(
    val tripDay: TripDay,
) : DatedEntry(
    ui7.o(tripDay.id, "DayHeader:"),
    tripDay.date,
) {
    override fun getTitle(): String = "DayHeader"
}
