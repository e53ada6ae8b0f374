/*
 * Wraps a string key, so two keys are equal and hash alike exactly when their strings match.
 */
package unnamed

class OpaqueKey(
    val key: String
) {

    override fun equals(other: Any?): Boolean {
       return  this === other || (other is OpaqueKey && key == other.key)
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun toString(): String {
        return "OpaqueKey(key=$key)"
    }


}
