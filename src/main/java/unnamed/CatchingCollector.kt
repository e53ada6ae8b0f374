/*
 * Forwards each emitted value downstream; any throwable from downstream is stored in errorRef,
 * then rethrown unchanged.
 */
package unnamed

import kotlin.jvm.internal.Ref

class CatchingCollector<T>(
    @JvmField val downstream: Collector<T>,
    @JvmField val errorRef: Ref.ObjectRef<Throwable?>
) : Collector<T> {
    override suspend fun emit(value: T) {
        try {
            downstream.emit(value)
        } catch (e: Throwable) {
            errorRef.element = e
            throw e
        }
    }
}
