/*
 * Provides orderings chosen by kind, each casting both arguments to the type that kind expects, so
 * a comparator fits only lists of that type. Kinds 0, 3 and 7 put missing timestamps or dates
 * first and the rest newest first, and kind 0 runs under a CrashShield guard that yields 0 on
 * failure. The other kinds order files, byte arrays, pairs, pointer nodes and indexed or named
 * items.
 */
package unnamed

import java.io.File

class SortComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        when (kind) {
            0 -> {
                o1 as AnalysisLogRequest; o2 as AnalysisLogRequest
                // Treats every pair as equal while GuardedWork is marked as crashing.
                if (CrashShield.crashingObjects.contains(GuardedWork::class.java)) return 0
                return try {
                    // entries without a timestamp sort first; newer timestamps before older ones
                    val first = o1.timestamp ?: return if (o2.timestamp == null) 0 else -1
                    val second = o2.timestamp ?: return 1
                    second.compareTo(first)
                } catch (th: Throwable) { CrashShield.handleThrowable(GuardedWork::class.java, th); 0 }
            }
            1 -> { o1 as SortKeyHolder; o2 as SortKeyHolder
                return o2.sortKey.compareTo(o1.sortKey) }
            2 -> { o1 as IndexedItem; o2 as IndexedItem
                return o1.index.compareTo(o2.index) }
            3 -> { o1 as AnalysisLogRequest; o2 as AnalysisLogRequest
                val first = o1.timestamp ?: return if (o2.timestamp == null) 0 else -1
                val second = o2.timestamp ?: return 1
                return second.compareTo(first) }
            4 -> { val p = o1 as File; val c = o2 as File; return c.lastModified().compareTo(p.lastModified()) }
            5 -> { val p = o1 as File; val c = o2 as File; return c.name.compareTo(p.name) }
            6 -> { val p = o1 as File; val c = o2 as File
                val m = NameLengthConfig.length
                // Compares only the first m characters of each name, and a name shorter than m
                // makes substring throw.
                return p.name.substring(0, m).compareTo(c.name.substring(0, m)) }
            7 -> { o1 as DatedItem; o2 as DatedItem
                val first = o1.date ?: return -1
                val second = o2.date ?: return 1
                return second.compareTo(first) }
            8 -> {
                val p = o1 as ByteArray; val c = o2 as ByteArray
                // Shorter arrays sort first. Arrays of equal length compare their first differing
                // byte as a signed value, so [1,2] against [1,5] gives -3.
                if (p.size != c.size) return p.size - c.size
                for (i in p.indices) { if (p[i] != c[i]) return p[i] - c[i] }
                return 0
            }
            9 -> { val p = o1 as Pair<*,*>; val c = o2 as Pair<*,*>
                // Orders pairs by second minus first, ascending: (2,7) spans 5 and (0,3) spans 3,
                // so the result is 2 and (0,3) sorts first.
                return (p.second as Number).toInt() - (p.first as Number).toInt() - ((c.second as Number).toInt() - (c.first as Number).toInt()) }
            10 -> {
                val p = o1 as Cancellable; val c = o2 as Cancellable
                val x1 = p.node.pointer.positionX; val x2 = c.node.pointer.positionX
                return if (x1 == x2) p.placeOrder().compareTo(c.placeOrder()) else x1.compareTo(x2)
            }
            11 -> { val p = o1 as IndexedEntry; val c = o2 as IndexedEntry
                return p.index.compareTo(c.index) }
            else -> { o1 as NamedWrapper; o2 as NamedWrapper; return o1.name.compareTo(o2.name) }
        }
    }
}
