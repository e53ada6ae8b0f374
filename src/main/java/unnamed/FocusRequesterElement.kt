package unnamed

import androidx.compose.ui.focus.FocusRequester

/**
 * Modifier element that registers its [FocusRequester] with the [t43] node it creates or updates.
 */
internal data class FocusRequesterElement(
  val focusRequester: FocusRequester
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
