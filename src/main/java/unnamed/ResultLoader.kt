/*
 * When invoked, stores resolveResource's result for loader and DefaultResourceKey in ref's
 * element.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ResultLoader(
    val ref: Ref.ObjectRef<Any?>,
    val loader: ResourceLoadingStrategy,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        ref.element = resolveResource(loader, DefaultResourceKey)
    }
}
