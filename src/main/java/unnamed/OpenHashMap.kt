/*
 * Keeps keys and values in parallel arrays indexed by slot, and finds a key by comparing eight
 * control bytes at a time, packed into one long. A lookup scrambles the key's hash. Its low 7 bits
 * become a tag that is matched against every byte of a group, and the bits above pick the first
 * probe position; candidate slots are then confirmed by key equality. The whole-map operations
 * instead walk controlBytes word by word and read every used slot. Nothing here writes the arrays,
 * capacityMask or size, so they must be assigned before any call.
 */
package unnamed

/**
 * Open-addressing hash map. Each byte of [controlBytes] describes one slot; a byte below 0x80
 * marks a used slot whose low 7 bits hold part of the key's hash.
 */
abstract class OpenHashMap<
        K,
        V
        > {

    // Holds eight control bytes per long, lowest byte first. A lookup also reads the long after
    // the probed one, so the array must reach one word past the slots the mask can address.
    lateinit var controlBytes: LongArray
    lateinit var keys: Array<Any?>
    lateinit var values: Array<Any?>
    // Every probe position and slot index is reduced with and against this mask, so lookups only
    // ever touch slots 0 through capacityMask.
    var capacityMask: Int = 0
    // Read by isEmpty, isNotEmpty, equals and toString and never changed in this class.
    var size: Int = 0

    fun containsKey(key: K): Boolean {
        // The multiply and the shift-xor spread the hash over all bits. A null key hashes as 0, so
        // it is probed like any other key.
        val hash = (key?.hashCode() ?: 0) * -862048943
        val mixed = hash xor (hash shl 16)
        // For example, mixed = 0x1234 with mask 63 gives tag 0x34 and start slot (0x1234 ushr 7)
        // and 63 = 36.
        val hashLow = mixed and 0x7f
        val mask = capacityMask
        var probeOffset = (mixed ushr 7) and mask
        var probeIndex = 0
        while (true) {
            val metadata = controlBytes
            val slotIndex = probeOffset shr 3
            val bitOffset = (probeOffset and 7) shl 3
            val low = metadata[slotIndex] ushr bitOffset
            // Assembles the eight bytes starting at probeOffset from two adjacent longs. For
            // probeOffset 11, slotIndex is 1 and bitOffset is 24: word 1 supplies bytes 3 to 7 and
            // word 2 supplies the top three bytes. When bitOffset is 0, the JVM reduces the shift
            // count 64 to 0, and the mask term, which is then 0, drops the second word.
            val group = ((metadata[slotIndex + 1] shl (64 - bitOffset)) and ((-bitOffset.toLong()) shr 63)) or low
            val matched = (hashLow * 72340172838076673L) xor group
            // Bytes equal to the tag become zero after the xor, and this zero-byte test sets the
            // high bit of each such byte. A set bit only nominates a slot; the key comparison
            // below decides.
            var matches = matched.inv() and (matched - 72340172838076673L) and -9187201950435737472L
            while (matches != 0L) {
                // Trailing zeros divided by 8 gives the byte position within the group. Adding the
                // offset and masking wraps the result around the end of the table.
                val index = ((java.lang.Long.numberOfTrailingZeros(matches) shr 3) + probeOffset) and mask
                if (keys[index] == key) {
                    return true
                }
                // Clears the lowest set bit so that the next candidate is tried.
                matches = matches and (matches - 1L)
            }
            // an empty slot in the group ends the probe sequence
            if ((group and (group.inv() shl 6) and -9187201950435737472L) != 0L) {
                return false
            }
            // The step grows by 8 each round: 8, 16, 24. With start 5 and mask 31 the groups begin
            // at 5, 13, 29, then 21.
            probeIndex += 8
            probeOffset = (probeOffset + probeIndex) and mask
        }
    }

    // Runs the same probe as containsKey, so the two always agree. equals uses it to tell a stored
    // null value from an absent key.
    fun contains(key: K): Boolean {
        val hash = (key?.hashCode() ?: 0) * -862048943
        val mixed = hash xor (hash shl 16)
        val hashLow = mixed and 0x7f
        val mask = capacityMask
        var probeOffset = (mixed ushr 7) and mask
        var probeIndex = 0
        while (true) {
            val metadata = controlBytes
            val slotIndex = probeOffset shr 3
            val bitOffset = (probeOffset and 7) shl 3
            val low = metadata[slotIndex] ushr bitOffset
            val group = ((metadata[slotIndex + 1] shl (64 - bitOffset)) and ((-bitOffset.toLong()) shr 63)) or low
            val matched = (hashLow * 72340172838076673L) xor group
            var matches = matched.inv() and (matched - 72340172838076673L) and -9187201950435737472L
            while (matches != 0L) {
                val index = ((java.lang.Long.numberOfTrailingZeros(matches) shr 3) + probeOffset) and mask
                if (keys[index] == key) {
                    return true
                }
                matches = matches and (matches - 1L)
            }
            if ((group and (group.inv() shl 6) and -9187201950435737472L) != 0L) {
                return false
            }
            probeIndex += 8
            probeOffset = (probeOffset + probeIndex) and mask
        }
    }

    // Scans every used slot instead of probing, so its cost follows the table's size, not the
    // number of entries.
    fun containsValue(value: @UnsafeVariance V): Boolean {
        val valueArray = values
        val controlByteArray = controlBytes
        // The last long is never scanned. With fewer than two longs, the method returns false at
        // once.
        val lastIndex = controlByteArray.size - 2

        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slotChunk = controlByteArray[i]

                // Skips a word whose eight bytes all have the high bit set and the lowest bit
                // clear, since none of them is a used slot.
                if ((slotChunk.inv() shl 7) and slotChunk and -9187201950435737472L != -9187201950435737472L) {
                    // This is 8 for every word before lastIndex and 7 for the word at lastIndex,
                    // where i - lastIndex is 0 and its inverse has the sign bit set.
                    val limit = 8 - ((i - lastIndex).inv() ushr 31)

                    for (index in 0..<limit) {
                        // A control byte below 128 marks a used slot, so only live values are
                        // compared.
                        if ((slotChunk and 0xffL) < 128L && value == valueArray[(i shl 3) + index]) {
                            return true
                        }

                        slotChunk = slotChunk shr 8
                    }

                    // A limit below 8 means the word at lastIndex was just scanned, so the search
                    // ends without a match.
                    if (limit != 8) {
                        return false
                    }
                }

                if (i == lastIndex) {
                    return false
                }
                i++
            }
        }

        return false
    }

    // A null result means either that no entry exists or that the key maps to null.
    fun get(key: K): V? {
        var probeIndex = 0
        val hash = (key?.hashCode() ?: 0) * -862048943
        val mixed = hash xor (hash shl 16)
        val hashLow = mixed and 0x7f
        val mask = capacityMask
        // Unlike containsKey, this masks at the top of each round, so it visits the same
        // positions.
        var probeOffset = mixed ushr 7
        while (true) {
            val offset = probeOffset and mask
            val metadata = controlBytes
            val slotIndex = offset shr 3
            val bitOffset = (offset and 7) shl 3
            val low = metadata[slotIndex] ushr bitOffset
            val group = ((metadata[slotIndex + 1] shl (64 - bitOffset)) and ((-bitOffset.toLong()) shr 63)) or low
            val matched = (hashLow * 72340172838076673L) xor group
            var matches = matched.inv() and (matched - 72340172838076673L) and -9187201950435737472L
            while (matches != 0L) {
                val indexFinded = ((java.lang.Long.numberOfTrailingZeros(matches) shr 3) + offset) and mask
                if (keys[indexFinded] == key) {
                    @Suppress("UNCHECKED_CAST")
                    return values[indexFinded] as V?
                }
                matches = matches and (matches - 1L)
            }
            if ((group and (group.inv() shl 6) and -9187201950435737472L) != 0L) {
                return null
            }
            probeIndex += 8
            probeOffset = offset + probeIndex
        }
    }

    fun isEmpty(): Boolean = size == 0

    fun isNotEmpty(): Boolean = size != 0

    // Compares entry by entry through lookups in the other map, so the two maps may differ in
    // capacity and slot layout.
    override fun equals(other: Any?): Boolean {
        if (other === this)
            return true

        if (other !is OpenHashMap<*, *>)
            return false

        @Suppress("UNCHECKED_CAST")
        val map = other as OpenHashMap<Any?, Any?>

        // With equal sizes, finding every entry of this map in the other one is enough to prove
        // equality.
        if (map.size != size)
            return false

        val keyArray = keys
        val valueArray = values
        val metadata = controlBytes
        val lastIndex = metadata.size - 2

        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]

                if ((slot.inv() shl 7) and slot and -9187201950435737472L != -9187201950435737472L) {
                    val limit = 8 - ((i - lastIndex).inv() ushr 31)

                    for (j in 0..<limit) {
                        if ((slot and 0xffL) < 128L) {
                            val index = (i shl 3) + j
                            val key = keyArray[index]
                            val value = valueArray[index]

                            if (value == null) {
                                // get alone cannot tell a null value from a missing key, so the
                                // key must also be present.
                                if (map.get(key) != null || !map.contains(key)) {
                                    return false
                                }
                            } else if (value != map.get(key)) {
                                return false
                            }
                        }
                        slot = slot shr 8
                    }

                    if (limit != 8) {
                        return true
                    }
                }

                if (i == lastIndex) {
                    return true
                }
                i++
            }
        }

        return true
    }

    // Adds key hash xor value hash for each entry. Because addition ignores order, equal maps with
    // different layouts get the same hash.
    override fun hashCode(): Int {
        val keyArray = keys
        val valueArray = values
        val metadata = controlBytes
        val lastIndex = metadata.size - 2

        if (lastIndex >= 0) {
            var i = 0
            var hash = 0

            while (true) {
                var slot = metadata[i]

                if ((slot.inv() shl 7) and slot and -9187201950435737472L != -9187201950435737472L) {
                    val limit = 8 - ((i - lastIndex).inv() ushr 31)

                    for (j in 0..<limit) {
                        if ((slot and 0xffL) < 128L) {
                            val index = (i shl 3) + j
                            val key = keyArray[index]
                            val value = valueArray[index]
                            val keyHash = key?.hashCode() ?: 0

                            hash += (value?.hashCode() ?: 0) xor keyHash
                        }

                        slot = slot shr 8
                    }

                    if (limit != 8) {
                        return hash
                    }
                }

                if (i == lastIndex) {
                    return hash
                }
                i++
            }
        }

        // Reached only when controlBytes has fewer than two longs.
        return 0
    }

    override fun toString(): String {
        if (isEmpty()) {
            return "{}"
        }

        val builder = StringBuilder("{")
        val keyArray = keys
        val valueArray = values
        val metadata = controlBytes
        val lastIndex = metadata.size - 2

        if (lastIndex >= 0) {
            var i = 0
            var count = 0

            while (true) {
                var slot = metadata[i]

                if ((slot.inv() shl 7) and slot and -9187201950435737472L != -9187201950435737472L) {
                    val limit = 8 - ((i - lastIndex).inv() ushr 31)

                    for (j in 0..<limit) {
                        if ((slot and 0xffL) < 128L) {
                            val index = (i shl 3) + j
                            val key = keyArray[index]
                            val value = valueArray[index]

                            // Printing "(this)" stops endless recursion when the map holds itself
                            // as a key or value.
                            builder.append(if (key === this) "(this)" else key)
                            builder.append("=")
                            builder.append(if (value === this) "(this)" else value)

                            count++
                            if (count < size) {
                                builder.append(", ")
                            }
                        }

                        slot = slot shr 8
                    }

                    if (limit != 8) {
                        break
                    }
                }

                if (i == lastIndex) {
                    break
                }
                i++
            }
        }

        return builder.append('}').toString()
    }
}
