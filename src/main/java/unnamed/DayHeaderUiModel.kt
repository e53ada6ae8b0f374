package unnamed

/**
 * Equality uses tripDay only; title and date are both derived from it.
 */
data class DayHeaderUiModel(
    val tripDay: TripDay,
) : DatedEntry(
    title = ui7.o(tripDay.id, "DayHeader:"),
    date = tripDay.date,
) {
    override val headerType: String = "DayHeader"
}
