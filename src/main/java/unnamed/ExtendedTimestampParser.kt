/*
 * Reads one zip extra field, given its tag and declared length, and stores the extended timestamp
 * values into the three shared references. It is called as a two-argument function, and the caller
 * owns the references and reads them after the call. Fields with any other tag are skipped and
 * leave the buffer unread.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class ExtendedTimestampParser(
    private val buffer: ByteSource,
    private val modTime: Ref.ObjectRef<Int?>,
    private val accessTime: Ref.ObjectRef<Int?>,
    private val createTime: Ref.ObjectRef<Int?>
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val tag = (p1 as Number).toInt()
        var remaining = (p2 as Number).toLong()

        if (tag == 21589) {
            if (remaining < 1L) {
                LogUtil.fail("bad zip: extended timestamp extra too short")
                return null
            }
            val flags = buffer.readByte()
            var expectedSize = 1L
            val hasMtime = (flags.toInt() and 1) == (1 and 0xFF)
            val hasAtime = (flags.toInt() and 2) == (2 and 0xFF)
            val hasCtime = (flags.toInt() and 4) == (4 and 0xFF)

            if (hasMtime) expectedSize += 4L
            if (hasAtime) expectedSize += 4L
            if (hasCtime) expectedSize += 4L

            // Example: flags 5 sets the mtime and ctime bits, so 9 bytes are needed before any
            // timestamp is read.
            if (remaining < expectedSize) {
                LogUtil.fail("bad zip: extended timestamp extra too short")
                return null
            }
            if (hasMtime) modTime.element = buffer.readIntLe()
            if (hasAtime) accessTime.element = buffer.readIntLe()
            if (hasCtime) createTime.element = buffer.readIntLe()
        }
        return Unit
    }
}
