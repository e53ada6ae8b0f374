package unnamed

/**
 * A holder of two values whose role is chosen by [type]. Type 2 is DispatchActivity's link
 * dispatch: [helper] is its FlowHolder and the second value the LinkType -> IntentHandler map.
 */
class CallAdapterImpl(@JvmField val type: Int, @JvmField val helper: Any?, private val second: Any?) {
    val handlers: Map<*, *>
        get() = second as Map<*, *>
}
