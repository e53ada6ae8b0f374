/*
 * Wraps a Byte and treats it as a value from 0 to 255 when ordering and printing it.
 */
package unnamed

class UnsignedByte(val data: Byte) : Comparable<UnsignedByte> {
    /**
     * The byte -1 masks to 255, so it sorts after 1.
     */
    override fun compareTo(other: UnsignedByte): Int =
        (data.toInt() and 0xFF).compareTo(other.data.toInt() and 0xFF)

    /**
     * Compares raw bytes, which matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is UnsignedByte) return false
        return data == other.data
    }

    override fun hashCode(): Int = data.hashCode()

    /**
     * The byte -128 prints as "128".
     */
    override fun toString(): String = (data.toInt() and 0xFF).toString()

    companion object
}
