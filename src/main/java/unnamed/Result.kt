/*
 * Wraps any value, either a Failure or a plain success value, with equality and hashing delegated
 * to it. toString prints a Failure directly and anything else as Success(value). The companion
 * returns a Failure's exception and null for other values.
 */
package unnamed

import java.io.Serializable

public class Result<out T>(public val value: Any?) : Serializable {

    override fun equals(other: Any?): Boolean =
            other is Result<*> && this.value == (other as Result<*>).value
    override fun hashCode(): Int {
        // A null value hashes to 0.
        return if (this.value == null) {
            0
        } else {
            this.value.hashCode()
        }
    }

    override fun toString(): String {
        return if (this.value is Failure) {
            this.value.toString()
        } else {
            "Success($value)"
        }
    }

    public companion object {
        @JvmStatic
        public fun exceptionOrNull(value: Any?): Throwable? =
                when (value) {
                    is Failure -> value.exception
                    else -> null
                }
    }

}
