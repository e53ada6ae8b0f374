/*
 * Reflective mutable property reference that reads and writes isNegative on a TimeRecord receiver,
 * with one shared instance kept in the companion object.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [TimeRecord.isNegative].
 */
class IsNegativeProperty(
    kClass: Class<*>, name: String, signature: String, flags: Int
) : MutablePropertyReference1Impl(kClass, name, signature, flags) {
    /**
     * The casts throw ClassCastException when the receiver is not a TimeRecord or the value is
     * neither a Boolean nor null.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TimeRecord).isNegative = value as Boolean?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as TimeRecord).isNegative
    }

    companion object {
        @JvmField
        val isNegativeProperty = IsNegativeProperty(
            TimeRecord::class.java, "isNegative", "isNegative()Ljava/lang/Boolean;", 0
        )
    }
}
