/*
 * Runs a ResumedBlock each time the owner's lifecycle reaches RESUMED, cancelling it when the
 * state falls below.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ResumedLifecycleCoroutine(
    private val owner: ComposeHostFragment
) {
    suspend fun run() {
        val lifecycle = owner.lifecycleRegistry
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED, ResumedBlock(owner, 2))
    }
}
