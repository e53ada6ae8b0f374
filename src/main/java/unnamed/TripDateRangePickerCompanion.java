package unnamed;

/** TripDateRangePickerActivity.Companion: no members are called on it. */
public final class TripDateRangePickerCompanion {
}
