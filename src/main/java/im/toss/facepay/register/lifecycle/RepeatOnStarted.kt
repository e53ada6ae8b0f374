package im.toss.facepay.register.lifecycle

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

/** collectWhenStarted, under the name the register screen calls it by. */
fun LifecycleOwner.repeatOnStarted(block: suspend CoroutineScope.() -> Unit) = collectWhenStarted(block)
