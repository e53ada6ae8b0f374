/*
 * Wraps a SlotMap in which the null key holds either one value or a ValueList of values.
 * takeFirstValue pops a single entry from that key. collectValues walks the map's metadata groups
 * and flattens every stored value, and the contents of every ValueList, into one list.
 */
package unnamed

@JvmInline
value class MultiValueMap(val map: SlotMap) {

  fun takeFirstValue(): Any? {
    // From a list, this pops the last element. For example, [a, b, c] returns c and leaves [a, b];
    // [a, b] returns b and stores a alone in place of the list.
    val value = map.get(null) ?: return null
    if (value is ValueList) {
      if (!value.isEmpty()) {
        val index = value.size - 1
        val last = value.get(index)
        value.removeAt(index)
        if (value.isEmpty()) {
          map.remove(null)
        }
        if (value.size == 1) {
          map.set(null, value.first())
        }
        return last
      }
      // An empty stored list is reported through fail; null is returned only if fail returns
      // normally.
      ExceptionHelper.fail("List is empty.")
      return null
    }
    // A single non-list value is removed and returned.
    map.remove(null)
    return value
  }

  fun collectValues(): ValueList {
    if (map.isEmpty()) {
      return ValueLists.EMPTY
    }
    val result = ValueList()
    val values = map.values
    val metadata = map.metadata
    // Each metadata long packs eight control bytes; a byte below 128 marks an occupied slot whose
    // value sits at group * 8 + index.
    val lastGroup = metadata.size - 2
    if (lastGroup >= 0) {
      var group = 0
      while (true) {
        var slots = metadata[group]
        // Skip groups in which no slot is occupied.
        if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
          // count is 8 for every group before lastGroup and 7 for lastGroup. For group < lastGroup
          // the difference is negative, its inverse is non-negative and the shift gives 0; for
          // group == lastGroup, inv(0) = -1 and the shift gives 1.
          val count = 8 - ((group - lastGroup).inv() ushr 31)
          var index = 0
          while (index < count) {
            if ((slots and 255L) < 128L) {
              val value = values[(group shl 3) + index]
              // List entries are flattened so the result holds elements, not nested lists.
              if (value is ValueList) {
                result.addAll(value)
              } else {
                result.add(value)
              }
            }
            slots = slots shr 8
            ++index
          }
          if (count != 8) {
            return result
          }
        }
        if (group == lastGroup) {
          return result
        }
        ++group
      }
    }
    return result
  }
}
