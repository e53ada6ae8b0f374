/*
 * Turns a throwable into a three-key map of its class name, its cause's class name and its
 * message.
 */
package unnamed

public fun Throwable.describeException(): Map<String, String> {
    val exceptionPair = Pair("exception", this.javaClass.name)
    val causeName = this.cause?.javaClass?.name
    // A null cause or message becomes an empty string, so all three keys are always present.
    val causePair = Pair("cause", causeName ?: "")
    val message = this.message
    return mapOf(exceptionPair, causePair, Pair("message", message ?: ""))
}
