/*
 * Collection view over a map, where kind chooses what it exposes. Kind 0 tests membership as
 * key–value entries and kind 1 as keys. Other kinds defer to the map's own d() and containsKey,
 * and iterate by wrapping the iterator of the collection returned by map.a().
 */
package unnamed

class MapViewCollection(private val map: s2, private val kind: Int) : p3(0) {

  override fun a(): Int {
    return when (kind) {
        0 -> (map as k66).d
        1 -> (map as k66).d
        else -> map.d()
    }
  }

    override fun contains(element: Any?): Boolean {
        return when (kind) {
            0 -> {
                var result = false
                if (element is Map.Entry<*, *>) {
                    val mh = map as k66
                    val get = mh.get(element.key)
                    if (get != null) {
                        // A non-null value matches by equality, so an entry (k, v) passes when
                        // get(k) equals v.
                        result = get == element.value
                    } else if (element.value === null && mh.containsKey(element.key)) {
                        result = true
                    }
                }
                result
            }
            1 -> {
                (map as k66).containsKey(element)
            }
            else -> {
                map.containsKey(element)
            }
        }
    }

    override operator fun iterator(): Iterator<Any?> {
        return when (kind) {
            0 -> {
                val mh = map as k66
                // Kinds 0 and 1 build the same iterator over mh.c and differ only in the ss8
                // argument, 0 here and 1 below.
                s66(mh.c, Array<rs8>(8) { ss8(0) })
            }
            1 -> {
                val mh = map as k66
                s66(mh.c, Array<rs8>(8) { ss8(1) })
            }
            else -> {
                val entries = (map.a() as MapViewCollection).iterator()
                q2(entries, 0)
            }
        }
    }
}
