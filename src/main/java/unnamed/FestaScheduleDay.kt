/*
 * A schedule day that holds only a nullable closed flag; equality and hashing depend on closed
 * alone, and toString always prints the description as null.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

class FestaScheduleDay(@JvmField val closed: Boolean?) {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is FestaScheduleDay || closed != other.closed || !Intrinsics.areEqual(null, null)) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        // A null closed flag hashes to 0.
        return (closed?.hashCode() ?: 0) * 31
    }

    override fun toString(): String {
        return "FestaScheduleDay(closed=$closed, description=null)"
    }
}
