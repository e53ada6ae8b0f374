/*
 * Function reference that returns the smaller of two numbers, each first converted to Int.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

object MinFunction2 : FunctionReferenceImpl(2, MathHelpers::class.java, "min", "min(II)I", 1), Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        return Math.min((first as Number).toInt(), (second as Number).toInt())
    }
}
