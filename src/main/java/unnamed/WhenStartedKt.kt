/*
 * Suspends until the lifecycle reaches at least STARTED, and returns at once if it already has. A
 * ResumeOnStartObserver holds the continuation while waiting.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun Lifecycle.whenStarted() {
    if (currentState >= Lifecycle.State.STARTED) {
        return
    }
    var observer: LifecycleWatcher? = null
    try {
        suspendCancellableCoroutine<Unit> { cancellableContinuation ->
            val startObserver = ResumeOnStartObserver(cancellableContinuation)
            observer = startObserver
            addObserver(startObserver)
        }
    } finally {
        // The observer is removed whether the wait resumes normally or is cancelled.
        observer?.let { removeObserver(it) }
    }
}
