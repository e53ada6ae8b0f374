package unnamed

/**
 * Modifier element that registers its [q43] with the [t43] node it creates or updates.
 */
internal data class FocusRequesterElement(
  val focusRequester: q43
) : u65<t43>() {
  override fun e(): t43 {
    return t43().also { it.S = focusRequester }
  }

  override fun h(node: t43) {
    // Leave the old requester before swapping, then join the new one.
    node.S.a.j(node)
    node.S = focusRequester
    node.S.a.b(node)
  }
}
