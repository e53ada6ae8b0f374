/*
 * Lifecycle-aware coroutine launching: collectWhenStarted forwards to launchWhen with STARTED,
 * which runs the block inside repeatOnLifecycle under lifecycleScope.
 */
package im.toss.facepay.register.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Lifecycle이 [state] 이상인 동안만 suspend block을 실행한다.
 */
private fun LifecycleOwner.launchWhen(
    state: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.() -> Unit,
) {
    lifecycleScope.launch {
        // repeatOnLifecycle cancels the block when the lifecycle drops below the state and starts
        // it again from the beginning when it returns.
        repeatOnLifecycle(state) {
            block()
        }
    }
}

/** STARTED 상태인 동안만 block을 실행하는 wrapper. */
fun LifecycleOwner.collectWhenStarted(
    block: suspend CoroutineScope.() -> Unit,
) {
    launchWhen(Lifecycle.State.STARTED, block)
}
