package unnamed;

import java.time.DayOfWeek;

public abstract class DaysOfWeek {
    /**
     * Entries follow DayOfWeek.values() order, Monday through Sunday.
     */
    public static final EnumEntryList allDays = SharedExtensions.enumEntries(DayOfWeek.values());
}
