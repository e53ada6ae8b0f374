package im.toss.facepay.log

import unnamed.TimeMark2

/** The log components' clock: the SDK's elapsed-realtime marks (HardwareBufferConverter), timed by ElapsedTime. */
object LogTimeSource {
    fun markNow(): TimeMark2 = TimeMark2(HardwareBufferConverter.markNow())
}
