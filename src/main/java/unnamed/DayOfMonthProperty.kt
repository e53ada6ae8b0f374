/*
 * Provides a reflective mutable reference to DateHolder.dayOfMonth. get and set cast the receiver
 * to DateHolder and read or write the nullable Int, and instance is the shared reference.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl

class DayOfMonthProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    override operator fun get(receiver: Any?): Any? {
        return (receiver as DateHolder).dayOfMonth
    }

    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as DateHolder).dayOfMonth = value as Int?
    }

    companion object {
        @JvmField
        val instance = DayOfMonthProperty(
            DateHolder::class.java,
            "dayOfMonth",
            "getDayOfMonth()Ljava/lang/Integer;",
            0
        )
    }
}
