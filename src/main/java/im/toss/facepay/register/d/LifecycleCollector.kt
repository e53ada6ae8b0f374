package im.toss.facepay.register.d

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object LifecycleCollector {

	/** Runs [function] each time the owner reaches the started state and cancels it when the owner drops below it. */
	@JvmStatic
	fun launchWhenStarted(owner: LifecycleOwner, function: suspend CoroutineScope.() -> Unit) =
		launchInState(owner, Lifecycle.State.STARTED, function)

	/** Restarts [function] whenever the lifecycle reaches [state] and cancels it when the lifecycle falls below it. */
	private fun launchInState(owner: LifecycleOwner, state: Lifecycle.State = Lifecycle.State.STARTED, function: suspend CoroutineScope.() -> Unit) {
		// The outer coroutine lives in lifecycleScope, so it is cancelled on destroy;
		// repeatOnLifecycle suspends until then, restarting function on each return to state.
		owner.lifecycleScope.launch {
			owner.repeatOnLifecycle(state, function)
		}
	}
}
