/*
 * Key that is equal to another only when type and name are equal and extra is the very same
 * object.
 */
package unnamed

class TypedKey(
    val type: ValueType,
    val name: String?,
    val extra: DataSource,
) : BaseKey() {
    
    override fun equals(other: Any?): Boolean {
        if ( this === other) {
            return true
        }
        return if (other is TypedKey) {
            type == other.type && name == other.name && extra === other.extra
        } else false
    }

    /**
     * With type hash 1, a null name and extra hash 2, the result is (1*31+0)*31+2 = 963.
     */
    override fun hashCode(): Int {
        var result = type.hashCode() * 31
        result = (result + (name?.hashCode() ?: 0)) * 31
        return result + extra.hashCode()
    }
}
