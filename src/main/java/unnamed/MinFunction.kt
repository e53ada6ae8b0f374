/*
 * A singleton function object that returns the smaller of two ints.
 */
package unnamed

import kotlin.math.min

object MinFunction: (Int, Int) -> Int {
    override fun invoke(p1: Int, p2: Int): Int {
        return min(p1, p2)
    }
}
