/*
 * Packs thirty one-argument functions into one class. Each shared companion instance fixes kind,
 * and invoke dispatches on it, casting its argument to the type that branch expects. Kinds 1 to 14
 * and 29 make calls on an ov1, gv1 or mv1 argument and return Unit. Several of these pass other
 * companion instances into iw1.x and iw1.J, so RFC_1123 and ISO_DATE_TIME nest further instances
 * instead of repeating their steps. Other kinds convert values (17, 18, 23, 26), return fixed
 * results (19 to 22), or ignore their argument (24, 25, 27).
 */
package unnamed

import io.github.dellisd.spatialk.geojson.Feature
import io.github.dellisd.spatialk.geojson.Geometry
import kotlin.jvm.internal.Lambda

// Shared function object; [kind] selects which behaviour invoke() runs.
class FormatterLambda(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        // Any kind outside 0 to 28 falls to the else branch, and ISO_DATE (kind 29) relies on
        // this. A new kind added without its own branch also lands there and casts its argument to
        // mv1.
        when (kind) {
            0 -> {
                // Only checks that o is an o05 and reads its a field. The value is not used, and
                // the result is Unit.
                val values = (o as o05).a
                return Unit
            }
            // Kinds 1 and 2 differ only in the character handed to iw1.z, 't' versus 'T'. Kind 6
            // passes both instances into iw1.x.
            1 -> { iw1.z(o as ov1, 't'); return Unit }
            2 -> { iw1.z(o as ov1, 'T'); return Unit }
            // Both calls act on the same argument, so o must be both an ov1 and a gv1.
            3 -> { iw1.z(o as ov1, '.'); ev9.R(o as gv1); return Unit }
            4 -> { lq1.b0(o as ov1); return Unit }
            5 -> { (o as gv1).a.a((j89.a.value as i89).a); return Unit }
            6 -> {
                // The call order is the output order. The ':' separators sit between the three ComposedModifierJoins
                // calls, and the fraction and offset come last, so reordering these lines changes
                // the produced layout.
                val format = rp4.a_3.value as lv1
                zt9.u((o as ov1) as gv1, format)
                // iw1.x receives LOWER_T as a one-element array and UPPER_T separately. Both are
                // shared instances, so this sequence depends on kinds 1 and 2 staying as they are.
                iw1.x(o as ov1, arrayOf<(Any?) -> Any?>(LOWER_T), UPPER_T)
                ComposedModifierJoins.v(o as ov1)
                iw1.z(o as ov1, ':')
                ComposedModifierJoins.y(o as ov1)
                iw1.z(o as ov1, ':')
                ComposedModifierJoins.I(o as ov1)
                // FRACTION (kind 3) is handed to iw1.J with an empty string. Kind 13 uses the same
                // call shape with "GMT" and COMPACT_OFFSET.
                iw1.J(o as ov1, "", FRACTION)
                iw1.x(o as ov1, arrayOf<(Any?) -> Any?>(OFFSET_FALLBACK), ISO_OFFSET)
                return Unit
            }
            // Only casts: any ov1 is accepted and nothing else happens.
            7 -> { o as ov1; return Unit }
            8 -> {
                (o as gv1).t(ed0(aw1(ew1.b)))
                t15.X(o as gv1, ", ")
                return Unit
            }
            9 -> {
                iw1.z(o as ov1, ':')
                ComposedModifierJoins.I(o as ov1)
                return Unit
            }
            10 -> { t15.X(o as gv1, "UT"); return Unit }
            11 -> { t15.X(o as gv1, "Z"); return Unit }
            // Same shape as kind 5, but reads j89.c instead of j89.a.
            12 -> { (o as gv1).a.a((j89.c.value as i89).a); return Unit }
            13 -> { iw1.J(o as ov1, "GMT", COMPACT_OFFSET); return Unit }
            14 -> {
                // Runs iw1.x with EMPTY_FORMAT and WEEKDAY_PREFIX, then parts split by ' ' through
                // iw1.z, then two calls joined by ':'. After that come SECONDS_SUFFIX via iw1.J, a
                // literal " " through t15.X, and last iw1.x with UT_ZONE and Z_ZONE in the array
                // and GMT_OFFSET apart. As in kind 6, the call order is the output order.
                iw1.x(o as ov1, arrayOf<(Any?) -> Any?>(EMPTY_FORMAT), WEEKDAY_PREFIX)
                (o as gv1).k(ed0(zv1(ow5.NONE)))
                iw1.z(o as ov1, ' ')
                (o as gv1).t(ed0(c75(f75.b)))
                iw1.z(o as ov1, ' ')
                ix.K(o as ov1)
                iw1.z(o as ov1, ' ')
                ComposedModifierJoins.v(o as ov1)
                iw1.z(o as ov1, ':')
                ComposedModifierJoins.y(o as ov1)
                iw1.J(o as ov1, "", SECONDS_SUFFIX)
                t15.X(o as gv1, " ")
                iw1.x(o as ov1, arrayOf<(Any?) -> Any?>(UT_ZONE, Z_ZONE), GMT_OFFSET)
                return Unit
            }
            15 -> {
                val check = rg2.a
                val get = yz3.a
                (o as av0).a("days", yz3.b, check)
                return Unit
            }
            16 -> return gu3.O(o)
            17 -> {
                // Splits a Long: the high 32 bits become the first Float and the low 32 bits the
                // second, each reinterpreted by Float.fromBits rather than converted. For example,
                // 0x3F80000040000000 gives gq(1.0f, 2.0f).
                val packed = (o as kq8).a
                return gq(Float.fromBits((packed shr 32).toInt()), Float.fromBits(0xFFFFFFFFL.and(packed).toInt()))
            }
            18 -> {
                val gq1 = o as gq
                // Opposite in types to kind 17: takes a gq and returns a kq8 built by vg4.m from
                // its two fields.
                return kq8(vg4.m(gq1.a, gq1.b))
            }
            19 -> return lq1.i0(0f, 0f, 7, null)
            // Kinds 20 and 21 behave the same: o must pass the cast to Number, its value is
            // ignored, and 0 is returned.
            20 -> { (o as Number).toInt(); return 0 }
            21 -> { (o as Number).toInt(); return 0 }
            22 -> return pi2.c
            // Kinds 23 and 26 return the GeoJSON text that spatialk builds for a Feature or a
            // Geometry.
            23 -> return (o as Feature).json()
            // Kinds 24, 25 and 27 ignore o and return Unit for any input, null included.
            24 -> return Unit
            25 -> return Unit
            26 -> return (o as Geometry).json()
            27 -> return Unit
            28 -> {
                // Null maps to Unit. Any other value calls hz4.d() and returns null, so callers
                // can tell the two cases apart by the result.
                if (o == null) {
                    return Unit
                }
                hz4.d()
                return null
            }
            else -> {
                // Reached by kind 29 (ISO_DATE): o must be an mv1, and ix.K, mv.f() and mv.r() run
                // in that order with '-' between them.
                val mv = o as mv1
                ix.K(mv)
                iw1.z(mv, '-')
                val padding = ow5.NONE
                mv.f()
                iw1.z(mv, '-')
                mv.r()
                return Unit
            }
        }
    }

    companion object {
        /**
         * Each constant's second argument is the kind that picks its branch in invoke. All use
         * arity 1, matching the single argument.
         */
        @JvmField val IGNORE_VALUES: FormatterLambda = FormatterLambda(1, 0)
        @JvmField val LOWER_T: FormatterLambda = FormatterLambda(1, 1)
        @JvmField val UPPER_T: FormatterLambda = FormatterLambda(1, 2)
        @JvmField val FRACTION: FormatterLambda = FormatterLambda(1, 3)
        @JvmField val OFFSET_FALLBACK: FormatterLambda = FormatterLambda(1, 4)
        @JvmField val ISO_OFFSET: FormatterLambda = FormatterLambda(1, 5)
        @JvmField val ISO_DATE_TIME: FormatterLambda = FormatterLambda(1, 6)
        @JvmField val EMPTY_FORMAT: FormatterLambda = FormatterLambda(1, 7)
        @JvmField val WEEKDAY_PREFIX: FormatterLambda = FormatterLambda(1, 8)
        @JvmField val SECONDS_SUFFIX: FormatterLambda = FormatterLambda(1, 9)
        @JvmField val UT_ZONE: FormatterLambda = FormatterLambda(1, 10)
        @JvmField val Z_ZONE: FormatterLambda = FormatterLambda(1, 11)
        @JvmField val COMPACT_OFFSET: FormatterLambda = FormatterLambda(1, 12)
        @JvmField val GMT_OFFSET: FormatterLambda = FormatterLambda(1, 13)
        @JvmField val RFC_1123: FormatterLambda = FormatterLambda(1, 14)
        @JvmField val DAYS_ELEMENT: FormatterLambda = FormatterLambda(1, 15)
        @JvmField val DELEGATED_CONVERSION: FormatterLambda = FormatterLambda(1, 16)
        @JvmField val PACKED_TO_VECTOR: FormatterLambda = FormatterLambda(1, 17)
        @JvmField val VECTOR_TO_PACKED: FormatterLambda = FormatterLambda(1, 18)
        @JvmField val DEFAULT_SPEC: FormatterLambda = FormatterLambda(1, 19)
        @JvmField val ALWAYS_ZERO: FormatterLambda = FormatterLambda(1, 20)
        @JvmField val ALWAYS_ZERO_SECOND: FormatterLambda = FormatterLambda(1, 21)
        @JvmField val CONSTANT_SPEC: FormatterLambda = FormatterLambda(1, 22)
        @JvmField val FEATURE_TO_JSON: FormatterLambda = FormatterLambda(1, 23)
        @JvmField val DISCARD: FormatterLambda = FormatterLambda(1, 24)
        @JvmField val DISCARD_ALT: FormatterLambda = FormatterLambda(1, 25)
        @JvmField val GEOMETRY_TO_JSON: FormatterLambda = FormatterLambda(1, 26)
        @JvmField val DISCARD_RESULT: FormatterLambda = FormatterLambda(1, 27)
        @JvmField val EXPECT_NULL: FormatterLambda = FormatterLambda(1, 28)
        @JvmField val ISO_DATE: FormatterLambda = FormatterLambda(1, 29)
    }
}
