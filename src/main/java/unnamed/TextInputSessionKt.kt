/*
 * Starts a text input session from an attached node, but only when no value is found under the
 * session key in the coordinator's modifier locals.
 */
package unnamed

val textInputSessionKey = f48 { null }

suspend fun MapOptions.establishTextInputSession(block: suspend Flaggable.() -> Unit) {
    check(node.isAttached) { "establishTextInputSession called from an unattached node" }
    val session = requireFlaggable()
    val textInputSessionMutex = requireCoordinator().modifierLocals
        .getModifierLocal(textInputSessionKey)
    // Only a null value lets the session run; any other value goes to fail().
    if (textInputSessionMutex == null) {
        session.runInputSession(block)
    } else {
        fail()
    }
}

suspend fun Flaggable.runInputSession(
    block: suspend Flaggable.() -> Unit,
): Nothing {
    (this as DefaultFlaggable).runSession(block)
}
