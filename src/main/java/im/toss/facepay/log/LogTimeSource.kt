package im.toss.facepay.log

import kotlin.time.TimeMark
import kotlin.time.TimeSource

/** The monotonic clock the log components time their steps with. */
object LogTimeSource {
    fun markNow(): TimeMark = TimeSource.Monotonic.markNow()

    /** Milliseconds passed since the mark. */
    @JvmStatic
    fun since(mark: TimeMark): Long = mark.elapsedNow().inWholeMilliseconds
}
