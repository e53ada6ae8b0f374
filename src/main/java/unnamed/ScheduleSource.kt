package unnamed

/**
 * What a trip's schedule item holds, as the API's schedule type names it. Poi, Festa and
 * GooglePlace are the same values under the names the navigator uses.
 */
enum class ScheduleSource {
    POI,
    FESTA,
    GOOGLE_PLACE,
    MEMO,
    TNA_RESERVATION;

    companion object {
        @JvmField val Poi = POI
        @JvmField val Festa = FESTA
        @JvmField val GooglePlace = GOOGLE_PLACE
    }
}
