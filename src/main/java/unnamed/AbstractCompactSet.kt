/*
 * Keeps elements in an open-addressing table: slots holds the elements, and control holds one byte
 * per slot, packed eight to a long, where a byte below 128 marks a filled slot. links chains slot
 * indices so toString can walk them from head. contains hashes an element, keeps its low seven
 * bits as a tag and probes groups of eight control bytes for that tag. equals and hashCode scan
 * the control words group by group and visit only filled slots.
 */
package unnamed

/**
 * Open-addressing hash set whose elements are additionally chained through [links]
 * so they can be listed in insertion order.
 */
public abstract class AbstractCompactSet {
    @JvmField
    public var control: LongArray = LongArray(0)
    @JvmField
    public var slots: Array<Any?> = emptyArray()
    @JvmField
    public var links: LongArray = LongArray(0)
    @JvmField
    public var threshold: Int = 0
    @JvmField
    public var head: Int = 0
    @JvmField
    public var mask: Int = 0
    @JvmField
    public var size: Int = 0

    /** @return `true` if it is found in the set */
    public operator fun contains(element: Any?): Boolean {
        val scrambled = (element?.hashCode() ?: 0) * -862048943
        val hash = scrambled xor (scrambled shl 16)
        val hashBottom = hash and 0x7f
        val capacityMask = this.mask
        // The tag is hash and 0x7f, and the start position is the remaining bits wrapped by mask.
        var wrapped = (hash ushr 7) and capacityMask
        var step = 0
        while (true) {
            val controlArray = control
            val controlWrapped = wrapped shr 3
            val bitOffset = (wrapped and 7) shl 3
            val lo = controlArray[controlWrapped] ushr bitOffset
            val hi = controlArray[controlWrapped + 1] shl (64 - bitOffset)
            // When bitOffset is 0, a shift by 64 on a Long acts as a shift by 0, so the mask built
            // from -bitOffset is 0 and drops hi; otherwise the mask is all ones. With wrapped 13,
            // word 1 is read from bit 40: lo gives its bytes 5 to 7, and hi supplies the next
            // word's bytes 0 to 4.
            val controlWord = (hi and (-bitOffset.toLong() shr 63)) or lo
            val xorControlWord = (hashBottom * byteOne) xor controlWord
            // Bytes equal to the tag become zero after the xor, and this sets the high bit of each
            // zero byte. A match may be false, and the slot comparison filters it out.
            var b = xorControlWord.inv() and (xorControlWord - byteOne) and byteMSB
            while (true) {
                if (b != 0L) {
                    // With the match in byte 2, the lowest set bit is 23, which gives byte 2, and
                    // wrapped 13 then yields slot 15.
                    val i = ((b.countTrailingZeroBits() shr 3) + wrapped) and capacityMask
                    if (slots[i] == element) return true
                    b = b and (b - 1L)
                } else {
                    // An empty slot in the group ends the probe sequence.
                    if ((controlWord and (controlWord.inv() shl 6) and byteMSB) == 0L) {
                        step += 8
                        // Steps grow by 8 each round, so successive groups start 8, 24 and 48
                        // positions past the first.
                        wrapped = (wrapped + step) and capacityMask
                        break
                    }
                    return false
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AbstractCompactSet) return false
        if (other.size != this.size) return false
        val slotArray = slots
        val controlArray = control
        val lastGroup = controlArray.size - 2
        if (lastGroup >= 0) {
            var i = 0
            while (true) {
                var controlWord = controlArray[i]
                // Skips a group in which every byte has its high bit set and its low bit clear,
                // since no slot there is filled.
                if (((controlWord.inv() shl 7) and controlWord and byteMSB) != byteMSB) {
                    // count is 7 for the last group and 8 for every other group, and the loop
                    // returns once the last group is scanned.
                    val count = 8 - ((i - lastGroup).inv() ushr 31)
                    for (j in 0 until count) {
                        // Each element of this set must be in other, and with equal sizes that
                        // means both sets hold the same elements.
                        if ((controlWord and 0xffL) < 128L && !other.contains(slotArray[(i shl 3) + j])) {
                            return false
                        }
                        controlWord = controlWord shr 8
                    }
                    if (count != 8) return true
                }
                if (i == lastGroup) return true
                i++
            }
        }
        return true
    }

    override fun hashCode(): Int {
        var hash = this.size
        val slotArray = slots
        val controlArray = control
        val lastGroup = controlArray.size - 2
        if (lastGroup >= 0) {
            var i = 0
            while (true) {
                var controlWord = controlArray[i]
                if (((controlWord.inv() shl 7) and controlWord and byteMSB) != byteMSB) {
                    val count = 8 - ((i - lastGroup).inv() ushr 31)
                    for (j in 0 until count) {
                        // Summing keeps the result independent of slot order. Null adds 0, and an
                        // element equal to this set is skipped, so a set stored in itself does not
                        // recurse.
                        if ((controlWord and 0xffL) < 128L) {
                            val e = slotArray[(i shl 3) + j]
                            if (e != this) {
                                hash += e?.hashCode() ?: 0
                            }
                        }
                        controlWord = controlWord shr 8
                    }
                    if (count != 8) return hash
                }
                if (i == lastGroup) return hash
                i++
            }
        }
        return hash
    }

    override fun toString(): String {
        val limit = -1
        val format = SharedLambda(this, 27)
        val buf = StringBuilder("[")
        var count = 0
        var index = this.head
        while (index != Int.MAX_VALUE) {
            val next = ((links[index] shr 31) and 0x7fff_ffffL).toInt()
            val e = slots[index]
            if (count == limit) {
                return buf.append("...").toString()
            }
            if (count != 0)
                buf.append(", ")
            buf.append(format.invoke(e) as CharSequence)
            count++
            index = next
        }
        return buf.append("]").toString()
    }

    private companion object {
        const val byteOne = 0x01_01_01_01_01_01_01_01L

        // 0x8080808080808080: the high bit of every byte
        const val byteMSB = -0x7f7f7f7f7f7f7f80L
    }
}
