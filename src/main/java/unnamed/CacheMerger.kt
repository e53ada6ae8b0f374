/*
 * Merges a map of string keys and values into CacheStore.cache, which keeps for each key a
 * comma-separated history of digests. Each value is trimmed, normalized with its key and digested.
 * The digest is then appended to that key's history unless it is already there, keeping at most
 * five entries. The whole cache is then serialized to JSON and handed to the SDK executor for
 * writing, and any throwable goes to CrashShield.
 */
package unnamed

import java.util.HashMap
import java.util.LinkedHashSet

object CacheMerger {
    @JvmStatic
    fun mergeIntoCache(hashMap: HashMap<*,*>) {
        val stringStringMap = CacheStore.cache
        // Returns without touching the cache once CrashShield has marked CacheStore as crashing.
        if (CrashShield.crashingObjects.contains(CacheStore::class.java)) return
        try {
            // The store is initialized lazily, before its map is first read.
            if (!CacheStore.initialized.get()) CacheStore.initialize()
            for (entry in hashMap.entries) {
                val str = entry.key as String
                var obj = entry.value as String
                val length = obj.length - 1
                var startFound = false
                var start = 0
                var end = length
                // trim characters up to ' ' from both ends
                while (start <= end) {
                    val c = if (startFound) end else start
                    val isWhitespace = obj[c].code <= 32
                    if (startFound) {
                        if (!isWhitespace) { break }
                        end--
                    } else if (isWhitespace) {
                        start++
                    } else { startFound = true }
                }
                val processed = obj.subSequence(start, end + 1).toString()
                val abbreviated = CacheSerializer.digest(CacheStore.normalizeValue(str, processed))
                if (stringStringMap.containsKey(str)) {
                    val regex = stringStringMap[str]
                    val list = if (regex != null) Regex(",").split(regex, 0) else emptyList()
                    val hashSet = LinkedHashSet<String>(CapacityUtils.mapCapacity(list.toTypedArray().size))
                    list.toTypedArray().toCollection(hashSet)
                    // A digest already in the history leaves the entry unchanged.
                    if (hashSet.contains(abbreviated)) continue
                    val sb = StringBuilder()
                    if (list.isEmpty()) {
                        sb.append(abbreviated)
                    } else if (list.size < 5) {
                        sb.append(regex)
                        sb.append(",")
                        sb.append(abbreviated)
                    } else {
                        // With five or more entries, items 1 to 4 are kept and the oldest,
                        // list[0], is dropped, so "a,b,c,d,e" plus f becomes "b,c,d,e,f".
                        for (i2 in 1 until 5) {
                            sb.append(list[i2])
                            sb.append(",")
                        }
                        sb.append(abbreviated)
                        regex?.let { hashSet.remove(list[0]) }
                    }
                    val sb2 = sb.toString()
                    stringStringMap[str] = sb2
                } else {
                    stringStringMap[str] = abbreviated
                }
            }
            // Serializes the full cache, not only the keys merged in this call.
            val a = CacheSerializer.toJson(stringStringMap)
            if (CrashShield.crashingObjects.contains(CacheStore)) return
            try {
                SdkExecutors.executor().execute(CacheWriteTask(a, 2))
            } catch (th2: Throwable) {
                CrashShield.handleThrowable(CacheStore, th2)
            }
        } catch (th3: Throwable) {
            CrashShield.handleThrowable(CacheStore::class.java, th3)
        }
    }
}
