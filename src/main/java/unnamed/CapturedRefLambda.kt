/*
 * A suspending block that stores the source's fetched value into a shared reference and ignores
 * the scope it receives.
 */
package unnamed

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

class CapturedRefLambda(
    private val ref: Ref.ObjectRef<Any?>,
    private val source: ElementSource
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ref.element = source.fetch()
    }
}
