/*
 * Provides a deep, element-by-element equality test for object arrays. Nested object arrays are
 * compared recursively. Primitive arrays and Kotlin unsigned arrays are compared by content
 * through java.util.Arrays.equals, and every other element falls back to equals(). The test is
 * exposed as a static method on the companion object.
 */
package unnamed

open class ArrayEquality : ArraysBase {
    constructor() : super(0)

    constructor(i: Int) : super(0)

    companion object {
        // With @JvmStatic, Java callers can call deepEquals on the class directly, without going
        // through Companion.
        @JvmStatic
        fun deepEquals(a: Array<Any?>, b: Array<Any?>): Boolean {
            // The same instance is equal to itself, so the element loop is skipped entirely.
            if (a === b) return true
            // Arrays of different lengths are unequal before any element is examined.
            if (a.size != b.size) return false
            for (i in a.indices) {
                val e1 = a[i]
                val e2 = b[i]
                // Identical references, including two nulls, match without any further checks.
                if (e1 === e2) continue
                // If only one of the two elements is null, the arrays differ.
                if (e1 == null || e2 == null) return false
                // Two object arrays recurse. For example, arrayOf(arrayOf(1)) against another
                // arrayOf(arrayOf(1)) compares the inner arrays, which both hold the boxed 1.
                val bothArrays = e1 is Array<*> && e2 is Array<*>
                val notEqual = if (bothArrays) {
                    !deepEquals(e1 as Array<Any?>, e2 as Array<Any?>)
                } else {
                    // Each primitive kind matches only against the same kind. An IntArray paired
                    // with a LongArray passes none of these checks and reaches the final equals(),
                    // which arrays inherit from Object. Since the two are not the same instance,
                    // that comparison is false.
                    val ba = e1 is ByteArray && e2 is ByteArray
                    if (ba) {
                        !java.util.Arrays.equals(e1 as ByteArray, e2 as ByteArray)
                    } else {
                        val sa = e1 is ShortArray && e2 is ShortArray
                        if (sa) {
                            !java.util.Arrays.equals(e1 as ShortArray, e2 as ShortArray)
                        } else {
                            val ia = e1 is IntArray && e2 is IntArray
                            if (ia) {
                                !java.util.Arrays.equals(e1 as IntArray, e2 as IntArray)
                            } else {
                                val la = e1 is LongArray && e2 is LongArray
                                if (la) {
                                    !java.util.Arrays.equals(e1 as LongArray, e2 as LongArray)
                                } else {
                                    val fa = e1 is FloatArray && e2 is FloatArray
                                    if (fa) {
                                        // Arrays.equals compares floats and doubles by their bit
                                        // patterns. So NaN matches NaN, while 0.0 and -0.0 differ,
                                        // unlike the == operator.
                                        !java.util.Arrays.equals(e1 as FloatArray, e2 as FloatArray)
                                    } else {
                                        val da = e1 is DoubleArray && e2 is DoubleArray
                                        if (da) {
                                            !java.util.Arrays.equals(e1 as DoubleArray, e2 as DoubleArray)
                                        } else {
                                            val ca = e1 is CharArray && e2 is CharArray
                                            if (ca) {
                                                !java.util.Arrays.equals(e1 as CharArray, e2 as CharArray)
                                            } else {
                                                val baArr = e1 is BooleanArray && e2 is BooleanArray
                                                if (baArr) {
                                                    !java.util.Arrays.equals(e1 as BooleanArray, e2 as BooleanArray)
                                                } else {
                                                    // An unsigned array is compared through its signed
                                                    // backing storage. Equal unsigned values have equal
                                                    // bits, so content equality carries over unchanged.
                                                    val uba = e1 is UnsignedByteArray && e2 is UnsignedByteArray
                                                    if (uba) {
                                                        !java.util.Arrays.equals(
                                                            (e1 as UnsignedByteArray).storage,
                                                            (e2 as UnsignedByteArray).storage
                                                        )
                                                    } else {
                                                        val usa = e1 is UnsignedShortArray && e2 is UnsignedShortArray
                                                        if (usa) {
                                                            !java.util.Arrays.equals(
                                                                (e1 as UnsignedShortArray).storage,
                                                                (e2 as UnsignedShortArray).storage
                                                            )
                                                        } else {
                                                            val uia = e1 is UnsignedIntArray && e2 is UnsignedIntArray
                                                            if (uia) {
                                                                !java.util.Arrays.equals(
                                                                    (e1 as UnsignedIntArray).storage,
                                                                    (e2 as UnsignedIntArray).storage
                                                                )
                                                            } else {
                                                                val ula = e1 is UnsignedLongArray && e2 is UnsignedLongArray
                                                                if (ula) {
                                                                    !java.util.Arrays.equals(
                                                                        (e1 as UnsignedLongArray).storage,
                                                                        (e2 as UnsignedLongArray).storage
                                                                    )
                                                                } else {
                                                                    // Any other element uses its own equals(). Strings
                                                                    // and lists therefore compare by content, while
                                                                    // unhandled array kinds compare by identity.
                                                                    e1 != e2
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The first differing pair ends the scan.
                if (notEqual) return false
            }
            // Reached only if every pair matched. Two empty arrays also end here and count as
            // equal.
            return true
        }
    }
}
