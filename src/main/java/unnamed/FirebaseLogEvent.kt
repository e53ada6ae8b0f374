/*
 * Holds one analytics event name together with its parameter map, and toString prints both.
 */
package unnamed

data class FirebaseLogEvent(
    val name: String,
    val params: Map<out Any?, Any?>
) {
    override fun toString(): String = "FirebaseLog(name=$name, params=$params)"
}
