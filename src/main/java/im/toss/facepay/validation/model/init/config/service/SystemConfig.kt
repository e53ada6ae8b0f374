/*
 * Wraps one serializable string and derives equality, hashing and text form from it alone, so
 * instances holding equal strings act as one value.
 */
package im.toss.facepay.validation.model.init.config.service

import kotlinx.serialization.Serializable

@Serializable
public class SystemConfig private constructor(
    private val values: String = ""
)  {
    public constructor(): this("")

    /**
     * Concatenating empty strings adds nothing, so this returns the stored string unchanged.
     */
    final override fun toString(): String = "" + values + ""

    final override fun hashCode(): Int = values.hashCode()

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SystemConfig) return false
        return values == other.values
    }
}
