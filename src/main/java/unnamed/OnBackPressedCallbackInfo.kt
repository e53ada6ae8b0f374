/*
 * Pairs a back-press callback wrapper with an optional lifecycle owner.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner

public data class OnBackPressedCallbackInfo(
  public val callback: OnBackPressedCallbackWrapper,
  public val owner: LifecycleOwner?
) : OnBackPressedCallbackBase()
