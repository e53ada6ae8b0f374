/*
 * Invoked once per extra field entry with its tag and size, it fills the three time refs from the
 * source.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/** Reads the three NTFS timestamps stored under extra field tag 0x0001. */
class NtfsTimesParser(
    @JvmField val source: ByteSource,
    @JvmField val mtime: Ref.ObjectRef<Long?>,
    @JvmField val atime: Ref.ObjectRef<Long?>,
    @JvmField val ctime: Ref.ObjectRef<Long?>,
) : Lambda<Unit?>(2), (Int, Long) -> Unit? {

    override fun invoke(tag: Int, size: Long): Unit? {
        // Other tags are left unread and report success.
        if (tag != 1) return Unit
        // A set mtime means this tag was seen earlier; returning null marks failure.
        if (mtime.element != null) {
            LogUtil.fail("bad zip: NTFS extra attribute tag 0x0001 repeated")
            return null
        }
        // 24 bytes is exactly three 8-byte longs.
        if (size != 24L) {
            LogUtil.fail("bad zip: NTFS extra attribute tag 0x0001 size != 24")
            return null
        }
        // Read in fixed order: mtime, atime, then ctime.
        mtime.element = source.readLong()
        atime.element = source.readLong()
        ctime.element = source.readLong()
        return Unit
    }
}
