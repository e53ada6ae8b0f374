/*
 * Continuation-style callback: a coroutine context plus resumeWith taking a Result.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public interface ResumableCallback<in T> {
    public val context: CoroutineContext

    public fun resumeWith(result: Result<T>)
}
