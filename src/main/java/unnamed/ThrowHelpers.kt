package unnamed

/**
 * R8-merged throw helpers: each member joined to the kotlin-stdlib throw it stands for.
 */
object ThrowHelpers {
    /** kotlin's error(): an IllegalStateException with the message. */
    @JvmStatic
    fun j(message: Any?): Nothing = throw IllegalStateException(message.toString())

    /** kotlin's require(): an IllegalArgumentException with the message. */
    @JvmStatic
    fun e(message: Any?): Nothing = throw IllegalArgumentException(message.toString())
}
