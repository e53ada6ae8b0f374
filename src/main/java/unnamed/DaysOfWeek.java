/*
 * Exposes the seven java.time.DayOfWeek constants, Monday first, as a shared Kotlin EnumEntries
 * list.
 */
package unnamed;

import java.time.DayOfWeek;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class DaysOfWeek {
    public static final EnumEntries allDays = EnumEntriesKt.enumEntries(DayOfWeek.values());
}
