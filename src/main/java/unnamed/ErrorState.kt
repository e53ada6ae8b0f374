/*
 * Carries a failure's Throwable as a ResultState result.
 */
package unnamed

data class ErrorState(val error: Throwable): ResultState() {
    override fun toString(): String = "Error(error=$error)"
}
