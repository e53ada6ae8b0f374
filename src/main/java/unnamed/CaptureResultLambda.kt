/*
 * Zero-argument lambda that writes the owner's current value into the shared reference, where the
 * caller reads it after invoking.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

public class CaptureResultLambda(
    private val resultRef: Ref.ObjectRef<Any?>,
    private val owner: FocusOwner,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        resultRef.element = owner.currentValue()
    }
}
