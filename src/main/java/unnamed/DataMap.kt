/*
 * Wraps a copied string-keyed map and gives it value equality in which array values compare by
 * content, with byte conversion routed through one serializer shared in the companion object.
 */
package unnamed

import java.util.Arrays
import java.util.Objects

public class DataMap {
  @JvmField
  public val map: HashMap<String, Any?>

  /**
   * Copies into a plain HashMap, so the argument's insertion order is lost and later changes to
   * the argument do not show here.
   */
  public constructor(map: LinkedHashMap<String, Any?>) {
    this.map = HashMap(map)
  }

  public constructor(other: DataMap) {
    this.map = HashMap(other.map)
  }

  public fun hasStringValue(key: String): Boolean {
    val parent = this
    val p0 = parent.map[key]
    // A missing key, a null value or a non-String value all give false.
    return p0 as? String != null
  }

  public override fun equals(other: Any?): Boolean {
    val parent = this
    val p1 = other
    if (parent === p1) return true
    if (p1 == null) return false
    if (parent.javaClass != p1.javaClass) return false
    val otherMap = (p1 as DataMap).map
    val keys = parent.map.keys
    if (keys != otherMap.keys) return false
    for (key in keys) {
      val mine = parent.map[key]
      val theirs = otherMap[key]
      // arrays are compared by content, everything else by equals
      val same = if (mine != null && theirs != null) {
        if (mine is Array<*> && theirs is Array<*>) {
          ArrayChecks.deepEquals(mine, theirs)
        } else {
          mine == theirs
        }
      } else {
        // When either value is null, the two count as equal only if both are null.
        mine === theirs
      }
      if (!same) return false
    }
    return true
  }

  public override fun hashCode(): Int {
    val parent = this
    var result = 0
    for (entry in parent.map.entries) {
      val value = entry.value
      // Entries are summed, so their order does not matter. Array entries hash by content, in the
      // same key-xor-value form as a map entry, so that maps equal under the array rule also hash
      // alike.
      result += if (value is Array<*>) {
        Objects.hashCode(entry.key) xor Arrays.deepHashCode(value)
      } else {
        entry.hashCode()
      }
    }
    return result * 31
  }

  public override fun toString(): String {
    val parent = this
    val builder = StringBuilder("Data {")
    return StringBuilderUtils.appendAndBuild(
      parent.map.entries.joinToString(transform = DataEntryFormatter(0)),
      "}",
      builder,
    )
  }

  public companion object {
    private val serializer: DataMapSerializer = DataMapSerializer()

    @JvmField
    public val empty: DataMap = run {
      val p1 = DataMap(linkedMapOf<String, Any?>())
      toByteArrayInternalV1(p1)
      p1
    }

    @JvmStatic
    public fun fromByteArray(bytes: ByteArray): DataMap {
      val p0 = DataMap.Companion
      return p0.serializer.fromByteArray(bytes)
    }

    @JvmStatic
    public fun toByteArrayInternalV1(data: DataMap): ByteArray {
      val p1 = DataMap.Companion
      return p1.serializer.toByteArrayInternalV1(data)
    }
  }
}
