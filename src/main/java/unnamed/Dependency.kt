/*
 * Pairs a Completer with a reassignable Subscriber that starts as null.
 */
package unnamed

data class Dependency(
    val mutex: Completer,
    var subscriber: Subscriber? = null
)
