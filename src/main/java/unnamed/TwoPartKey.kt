/*
 * Keys are equal only when both parts are equal; the hash is first times 31 plus second.
 */
package unnamed

class TwoPartKey(
	val first: KeyPart,
	val second: KeyPart
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TwoPartKey) return false
		if (first != other.first) return false
		if (second != other.second) return false
		return true
	}

	override fun hashCode(): Int = first.hashCode() * 31 + second.hashCode()
}
