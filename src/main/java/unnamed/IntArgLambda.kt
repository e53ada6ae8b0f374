/*
 * Wraps an Int as a one-argument function that converts it with whatever density scope it is later
 * called with.
 */
package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Converts [value] on the received density scope; [mode] picks the conversion.
 */
class IntArgLambda(val value: Int, val mode: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(density: Any?): Any? {
        // Modes 0 to 3 all give the same dp conversion; any other mode, negative ones included,
        // gives sp.
        return when (mode) {
            0 -> (density as DensityScope).intToDp(value)
            1 -> (density as DensityScope).intToDp(value)
            2 -> (density as DensityScope).intToDp(value)
            3 -> (density as DensityScope).intToDp(value)
            else -> (density as DensityScope).intToSp(value)
        }
    }
}
