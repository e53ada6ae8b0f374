package unnamed;

/** How a POI's hours are shown: normally, or hidden (no opening status). */
public enum BusinessHoursState {
    NORMAL,
    HIDDEN;

    public static final BusinessHoursStateCompanion Companion = new BusinessHoursStateCompanion();
}
