/*
 * Wraps a successful outcome, one class for f47 and one for ResultState.
 */
package unnamed

data class Success(val result: q37) : f47

data class Success(
    val item: ResultItem,
) : ResultState
