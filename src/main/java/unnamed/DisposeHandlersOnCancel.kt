/*
 * A cancellation handler that disposes every handle in its array, in array order, when
 * cancellation is reported.
 */
package unnamed

class DisposeHandlersOnCancel(
    private val handles: Array<HandleEntry>
) : CancellationHandler {

    fun disposeAll() {
        for (handleEntry in handles) {
            handleEntry.handle.dispose()
        }
    }

    override fun onCancellation(cause: Throwable?) {
        disposeAll()
    }

    override fun toString(): String = "DisposeHandlersOnCancel[$handles]"
}
