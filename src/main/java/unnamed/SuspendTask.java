/*
 * Single-method interface whose execute receives a Kotlin Continuation and returns an Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendTask {
    Object execute(final Continuation continuation);
}
