package unnamed

/**
 * R8-merged throw helpers under the short name ua0: each member joined to the kotlin-stdlib throw it stands for.
 */
object ua0 {
    /** kotlin's error(): an IllegalStateException with the message. */
    @JvmStatic
    fun j(message: Any?): Nothing = throw IllegalStateException(message.toString())

    /** kotlin's require(): an IllegalArgumentException with the message. */
    @JvmStatic
    fun e(message: Any?): Nothing = throw IllegalArgumentException(message.toString())
}
