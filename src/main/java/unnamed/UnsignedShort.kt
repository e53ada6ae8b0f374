/*
 * Wraps a Short and treats its 16 bits as unsigned for ordering and printing, while equality and
 * hashing use the raw value.
 */
package unnamed

class UnsignedShort(val data: Short) : Comparable<UnsignedShort> {
    companion object

    // compares the values as unsigned 16-bit numbers
    override fun compareTo(other: UnsignedShort): Int {
        // Example: data −1 masks to 65535, so it sorts above 1 and prints as 65535.
        val thisVal = this.data.toInt() and 0xFFFF
        val otherVal = other.data.toInt() and 0xFFFF
        return thisVal.compareTo(otherVal)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is UnsignedShort) return false
        val otherData = other.data
        return this.data == otherData
    }

    override fun hashCode(): Int {
        return this.data.hashCode()
    }

    override fun toString(): String {
        return (this.data.toInt() and 0xFFFF).toString()
    }
}
