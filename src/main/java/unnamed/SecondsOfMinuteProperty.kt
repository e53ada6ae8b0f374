/*
 * Top-level reference to TimeRecord's secondsOfMinute property. Invoking it with a TimeRecord
 * reads that value.
 */
package unnamed

val secondsOfMinuteProperty = TimeRecord::secondsOfMinute
