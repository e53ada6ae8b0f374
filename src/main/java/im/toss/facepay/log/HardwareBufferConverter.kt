/*
 * Produces time marks from the device's elapsed-since-boot millisecond clock, each holding one
 * Long reading and implementing ComparableTimeMark. markNow captures the current reading. A mark
 * then measures elapsed time against fresh clock readings and shifts by durations at
 * whole-millisecond precision. It compares or subtracts only against its own type and passes other
 * marks to Assertions.fail.
 */
package im.toss.facepay.log

import android.os.SystemClock
import kotlin.time.ComparableTimeMark
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.TimeMark
import kotlin.time.toDuration
import unnamed.Assertions

/** Creates time marks based on [android.os.SystemClock.elapsedRealtime] **/
object HardwareBufferConverter {

    fun markNow(): ComparableTimeMark {
        return ElapsedRealtimeMark(SystemClock.elapsedRealtime())
    }

    fun markNowAsTimeMark(): TimeMark {
        return markNow()
    }

    data class ElapsedRealtimeMark
    constructor(
        private val millis: Long
    ) : ComparableTimeMark {

        override fun elapsedNow(): Duration {
            // Subtracts the stored reading from a fresh one. For example, a mark at 1000 read at
            // 1500 gives 500 ms, while a mark moved ahead with plus gives a negative duration.
            return (SystemClock.elapsedRealtime() - millis).toDuration(DurationUnit.MILLISECONDS)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ElapsedRealtimeMark) return false

            if (millis != other.millis) return false

            return true
        }

        override fun hasNotPassedNow(): Boolean {
            // Only a mark still ahead of the clock counts as not passed; at exactly zero elapsed
            // it counts as passed.
            return elapsedNow().isNegative()
        }

        override fun hasPassedNow(): Boolean {
            return !elapsedNow().isNegative()
        }

        override fun hashCode(): Int {
            return millis.hashCode()
        }

        override fun minus(duration: Duration): ComparableTimeMark {
            // inWholeMilliseconds drops any fraction, so subtracting 1.7 ms moves the mark by 1
            // ms.
            return ElapsedRealtimeMark(millis - duration.inWholeMilliseconds)
        }

        override fun plus(duration: Duration): ComparableTimeMark {
            return plusMark(duration)
        }

        override fun toString(): String {
            return "ElapsedRealtimeMark(elapsedMillis=$millis)"
        }

        override fun compareTo(other: ComparableTimeMark): Int {
            if (other is ElapsedRealtimeMark) {
                return millis.compareTo(other.millis)
            }

            Assertions.fail("Comparing time marks from different time sources is not possible: ", this, " and ", other)
            // If Assertions.fail returns, marks from another source compare as equal.
            return 0
        }

        override fun minus(other: ComparableTimeMark): Duration {
            return elapsedSince(other)
        }

        private fun elapsedSince(other: ComparableTimeMark): Duration = when {
            // The result is this mark minus the other, for example 1500 - 1000 = 500 ms.
            other is ElapsedRealtimeMark -> (millis - other.millis).toDuration(DurationUnit.MILLISECONDS)
            else -> {
                Assertions.fail("Subtracting or comparing time marks from different time sources is not possible: ", this, " and ", other)
                Duration.ZERO
            }
        }

        private fun plusMark(duration: Duration): ComparableTimeMark {
            return ElapsedRealtimeMark(duration.inWholeMilliseconds + millis)
        }
    }

}
