package unnamed;

/** BusinessHoursState.Companion (toPoiItem matches the state names itself). */
public final class BusinessHoursStateCompanion {
}
