package unnamed

import kotlin.time.TimeMark

/** A time mark as the face SDK's Java log components hold it (R8's TimeMark2): how long ago it was taken, in nanoseconds. */
class TimeMark2(private val mark: TimeMark) {
    fun elapsedNow_UwyO8pc(): Long = mark.elapsedNow().inWholeNanoseconds
}

/** A mark's elapsed time (nanoseconds) in whole milliseconds, as the log entries carry it. */
object DurationUtil {
    @JvmStatic
    fun toLong(nanos: Long): Long = nanos / 1_000_000
}
