/*
 * One-argument function that runs the action picked by the mode given at construction. Each mode
 * casts the argument and the stored target to the types it needs, so a mismatched value throws
 * ClassCastException. Modes 0, 3 and 6 return a computed value; every other mode acts through
 * calls on the argument or target and then returns Unit.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class DispatchingLambda3(
    private val target: Any?,
    private val mode: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

  override fun invoke(v: Any?): Any? {
    when (mode) {
        0 -> {
            // This is an identity check, so only the target object itself prints as "(this)". An
            // equal but distinct object goes through toString, and a null v gives "null".
            return if (v === target) "(this)" else v.toString()
        }
        1 -> {
            fm7.g(v as im7, (target as w07).a)
        }
        2 -> {
            fm7.d(v as im7, target as String)
        }
        3 -> {
            (v as MutableList<Any?>).add((target as lh4).invoke() as Float)
            return true
        }
        4 -> {
            val layer = v as fx6
            val params = target as vq7
            // Scales the layer's current U.a() value by params.a instead of setting params.a
            // directly.
            layer.m(layer.U.a() * params.a)
            layer.o(params.b)
            layer.f(params.c)
            layer.e(params.d)
            layer.p(params.e)
        }
        5 -> {
            val layer = v as fx6
            val node = target as nw7
            layer.i(node.S)
            layer.l(node.T)
            layer.c(node.U)
            layer.u(0.0f)
            layer.v(0.0f)
            layer.m(node.V)
            layer.h(0.0f)
            val f = node.W
            // Bit 0x400 in a is set only when W differs from the stored O. The same pattern marks
            // P with 0x800 and X with 0x80000.
            if (layer.O != f) {
                layer.a = layer.a or 0x400
                layer.O = f
            }
            val f1 = node.X
            if (layer.P != f1) {
                layer.a = layer.a or 0x800
                layer.P = f1
            }
            layer.s(node.Y)
            layer.o(node.Z)
            layer.f(node.a0)
            layer.g(null)
            layer.e(node.b0)
            layer.p(node.c0)
            val d0 = node.d0
            if (layer.X != d0) {
                layer.a = layer.a or 0x80000
                layer.X = d0
            }
            // Both sides are null, so this flag is never set
            if ((null as Any?) != null) {
                layer.a = layer.a or 0x40000
            }
        }
        6 -> {
            val pair = v as Pair<*, *>
            return n11.b(pair.first as String, target as Comparable<*>)
        }
        else -> {
            val error = v as Throwable
            val holder = target as h98
            val c = holder.c
            // Clearing c afterwards means a later call on the same holder does nothing unless c
            // has been set again.
            if (c != null) {
                c.h(error)
            }
            holder.c = null
        }
    }
    return Unit
  }
}
