/*
 * Runs a suspending block on a collector and rethrows any failure, adding the original cause as
 * suppressed when the two differ.
 */
package unnamed

abstract class SafeInvoker private constructor() {
    companion object {
        suspend fun invokeSafely(receiver: ValueCollector, block: suspend ValueCollector.(Throwable?) -> Unit, cause: Throwable?) {
            try {
                block(receiver, cause)
            } catch (e: Throwable) {
                if (cause != null && cause !== e) {
                    ExceptionUtils.addSuppressedSafely(e, cause)
                }
                throw e
            }
        }
    }
}
