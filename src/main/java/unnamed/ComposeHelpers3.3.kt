package unnamed

import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.bridero.kint5.R
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.properties.Delegates

object ComposeHelpers3 {

    /**
     * Reading this before it is assigned throws IllegalStateException.
     */
    var BUFFER_SIZE: Int by Delegates.notNull()

    fun BackIconButton(
        function: () -> Unit,
        v: v41,
        i: Int
    ) {
        val composer = v as d51
        composer.a0(-1624816088)

        val flags = i or (if (composer.h(function)) 0x04 else 0x02)

        // When i is 0 and h(function) is false, flags is 0x02, so the second argument is false. A
        // true h result makes it 0x04, which gives true.
        if (composer.O((flags and 0x01), (flags and 0x03) != 0x02)) {
            val compositionKey = f51.a

            // function's slot is forwarded, and 0x30 fills the slot of the fixed BackIcon object
            // so the callee does not check it.
            ClickableIconBox(
                function,
                IconComponents.BackIcon,
                composer,
                (flags and 0x0E) or 0x30
            )
        } else {
            com.bridero.kint5.R()
        }

        val scope = composer.r()

        if (scope != null) {
            // 29 here and 28 in ForwardIconButton are the only difference between the two stored
            // IconAction values.
            scope.d = IconAction(i, 29, function)
        }
    }

    fun ForwardIconButton(
        function: () -> Unit,
        v: v41,
        i: Int
    ) {
        val composer = v as d51
        composer.a0(1356950793)

        val flags = i or (if (composer.h(function)) 0x04 else 0x02)

        if (composer.O((flags and 0x01), (flags and 0x03) != 0x02)) {
            val compositionKey = f51.a

            ClickableIconBox(
                function,
                IconComponents.ForwardIcon,
                composer,
                (flags and 0x0E) or 0x30
            )
        } else {
            com.bridero.kint5.R()
        }

        val scope = composer.r()

        if (scope != null) {
            scope.d = IconAction(i, 28, function)
        }
    }

    fun ClickableIconBox(
        function: () -> Unit,
        d1: d31,
        v: v41,
        i: Int
    ) {

        val composer = v as d51
        composer.a0(2055944304)

        val flags = i or (if (composer.h(function)) 0x04 else 0x02)

        // 0x13 covers bit 0, function's lower bit and the lower bit of the 0x30 slot. With the
        // 0x30 the icon buttons pass, flags is 0x32 when h(function) is false, giving a false
        // second argument. It is 0x34 when h(function) is true, giving true.
        if (composer.O((flags and 0x01), (flags and 0x13) != 0x12)) {
            val compositionKey = f51.a

            val modifier = jl3.q(
                ny4.E(
                    ox7.l(
                        q65.Companion,
                        44.0f
                    ),
                    a27.a
                ),
                (composer.j(AppColorLocals.LocalColors) as AppColors).buttonBackground,
                l84.j_2
            )

            val caption = n07.a
            val emptySlot = u41.b

            // Created once with 0L while the slot is empty and reused on later passes; ZTap
            // receives it alongside function.
            var rememberedValue = composer.L()

            if (rememberedValue == emptySlot) {
                rememberedValue = androidx.compose.runtime.d.f(0L)
                composer.i0(rememberedValue)
            }

            val mutableState = rememberedValue as f08

            var rememberedValue2 = composer.L()

            if (rememberedValue2 == emptySlot) {
                rememberedValue2 = ComposeStateUtils.rememberInteractionSource(composer)
            }

            val placeholder = rememberedValue2 as y95

            ComposeHelper.startReplaceGroups(composer, 377071485, false, 843466016)

            val clickable = ew0.b(
                modifier,
                placeholder,
                s07.a(0.0f, 6, true),
                true,
                null,
                ZTap(mutableState, function, 9),
                24
            )

            composer.p(false)

            val box = ki0.d(
                se.f,
                false
            )

            val hashCode = composer.T.hashCode()
            val localMap = composer.l()
            val withComposable = gj1.x(composer, clickable)

            val ctor = r41.b
            composer.c0()

            if (composer.S) {
                composer.k(ctor)
            } else {
                composer.l0()
            }

            ei4.B(
                composer,
                box,
                r41.f
            )
            ei4.B(
                composer,
                localMap,
                r41.e
            )
            ei4.v(
                composer,
                hashCode,
                r41.g
            )
            ei4.z(
                composer,
                r41.h
            )
            ei4.B(
                composer,
                withComposable,
                r41.d
            )

            d1.invoke(oi0.a, composer, 54)

            composer.p(true)

        } else {
            com.bridero.kint5.R()
        }

        val scope = composer.r()
        if (scope != null) {
            scope.d = IconBoxAction(function, d1, i, 0)
        }
    }

    fun TabbedContentPanel(
        function: Function1<Any?, Unit>,
        wa: wa3,
        wa1: wa3,
        wa2: wa3,
        wa4: wa3,
        wa5: wa3,
        function1: Function2<Any?, Any?, Unit>,
        function2: Function2<Any?, Any?, Unit>,
        function3: Function2<Any?, Any?, Unit>,
        function4: Function2<Any?, Any?, Unit>,
        function5: Function2<Any?, Any?, Unit>,
        u: ButtonState,
        v: v41,
        i: Int
    ) {
        val header = u.header

        val composer = v as d51
        composer.a0(-1195584013)

        // Each argument gets its own bit slot, three bits apart, starting at 0x02. The slot's
        // upper bit is set when h reports true for that argument and the lower bit otherwise. So
        // function uses 0x04/0x02, wa uses 0x20/0x10, and so on up to function4 at
        // 0x20000000/0x10000000. Adding another parameter here means extending this pattern and
        // every mask below.
        val flags =
            i or (if (composer.h(function)) 0x04 else 0x02) or
                (if (composer.h(wa)) 0x20 else 0x10) or
                (if (composer.h(wa1)) 0x100 else 0x80) or
                (if (composer.h(wa2)) 0x800 else 0x400) or
                (if (composer.h(wa4)) 0x4000 else 0x2000) or
                (if (composer.h(wa5)) 0x20000 else 0x10000) or
                (if (composer.h(function1)) 0x100000 else 0x80000) or
                    (if (composer.h(function2)) 0x800000 else 0x400000) or
                    (if (composer.h(function3)) 0x04000000 else 0x02000000) or
                    (if (composer.h(function4)) 0x20000000 else 0x10000000)

        // The first Int has no room for an eleventh and twelfth slot, so function5 and u start
        // again at the bottom of a second word (0x04/0x02 and 0x20/0x10). Only u is checked with f
        // rather than h.
        val flags2 = (if (composer.h(function5)) 0x04 else 0x02) or (if (composer.f(u)) 0x20 else 0x10)

        // 0x12492493 keeps bit 0 plus the two low bits of every slot in flags. The comparison is
        // false only when every slot holds its lower bit and bit 0 is clear. That holds for
        // ten-slot flags of 0x12492492, and flags2 must also be 0x12. If any argument's h/f check
        // came back true, the result is true.
        if (composer.O(
                flags and 0x01,
                (flags and 0x12492493) != 0x12492492 || (flags2 and 0x13) != 0x12
            )
        ) {
            val compositionKey = f51.a

            val padded = l84.V(
                ox7.c(
                    q65.Companion,
                    1.0f
                ),
                0.0f,
                0.0f,
                0.0f,
                8.0f,
                7
            )

            val c14 = nz.c
            val center = se.n

            val rowPolicy = f01.a(c14, center, composer, 0)

            val hashCode = composer.T.hashCode()
            val localMap = composer.l()
            val withComposable = gj1.x(composer, padded)

            val ctor = r41.b
            composer.c0()

            if (composer.S) {
                composer.k(ctor)
            } else {
                composer.l0()
            }

            ei4.B(
                composer,
                rowPolicy,
                r41.f
            )
            ei4.B(
                composer,
                localMap,
                r41.e
            )
            ei4.v(
                composer,
                hashCode,
                r41.g
            )
            ei4.z(
                composer,
                r41.h
            )
            ei4.B(
                composer,
                withComposable,
                r41.d
            )

            DrawHeader(header, composer, 0)

            val modifier = jl3.q(
                ox7.c(
                    AppUtils.horizontalOffset(
                        q65.Companion,
                        -32.0f
                    ),
                    1.0f
                ),
                (composer.j(AppColorLocals.LocalColors) as AppColors).background,
                a27.b(
                    12,
                    20.0f,
                    20.0f
                )
            )

            val padded2 = l84.V(modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13)

            val rowPolicy2 = f01.a(c14, center, composer, 0)

            val hashCode2 = composer.T.hashCode()
            val localMap2 = composer.l()
            val withComposable2 = gj1.x(composer, padded2)

            composer.c0()

            if (composer.S) {
                composer.k(ctor)
            } else {
                composer.l0()
            }

            ei4.B(
                composer,
                rowPolicy2,
                r41.f
            )
            ei4.B(
                composer,
                localMap2,
                r41.e
            )
            NodeUpdates.setCompositeKeyHash(
                hashCode2,
                composer,
                r41.g,
                composer,
                r41.h
            )
            ei4.B(
                composer,
                withComposable2,
                r41.d
            )

            val emptySlot = u41.b

            // Only ordinals 0 to 4 are handled. Any further tab constant reaches the throw until a
            // branch and its ItemContents entry are added. Each branch keeps its own remembered
            // ListenerStub (8 to 12), built once and reused afterwards.
            when (u.tab.ordinal) {
                0 -> {
                    composer.Y(790644660)
                    var rememberedValue = composer.L()
                    if (rememberedValue == emptySlot) {
                        rememberedValue = ListenerStub(8)
                        composer.i0(rememberedValue)
                    }
                    // Slots are re-aligned to SelectableItemList's layout. wa's bits (0x30)
                    // already sit in the callee's 0x30 slot. function1's slot (0x180000) shifted
                    // right by 12 lands on 0x180, the callee's slot for its function parameter.
                    // 0x6c00 sets both bits of the callee's 0xC00 and 0x6000 slots, so it will not
                    // recheck the remembered stub or the ItemContents entry.
                    SelectableItemList(
                        u,
                        wa,
                        function1,
                        rememberedValue as Function1<Any?, Any?>,
                        ItemContents.first,
                        composer,
                        (flags and 0x70) or 0x6c00 or ((flags shr 12) and 0x380)
                    )
                    composer.p(false)
                }
                1 -> {
                    composer.Y(791215091)
                    var rememberedValue2 = composer.L()
                    if (rememberedValue2 == emptySlot) {
                        rememberedValue2 = ListenerStub(9)
                        composer.i0(rememberedValue2)
                    }
                    // wa1's slot (0x180) shifted right by 3 gives 0x30, and function2's slot
                    // (0xC00000) shifted right by 15 gives 0x180.
                    SelectableItemList(
                        u,
                        wa1,
                        function2,
                        rememberedValue2 as Function1<Any?, Any?>,
                        ItemContents.second,
                        composer,
                        (flags shr 3) and 0x70 or 0x6c00 or ((flags shr 15) and 0x380)
                    )
                    composer.p(false)
                }
                2 -> {
                    composer.Y(791999515)
                    var rememberedValue3 = composer.L()
                    if (rememberedValue3 == emptySlot) {
                        rememberedValue3 = ListenerStub(10)
                        composer.i0(rememberedValue3)
                    }
                    // wa2 at 0xC00 shifted right by 6 gives 0x30, and function3 at 0x06000000
                    // shifted right by 18 gives 0x180.
                    SelectableItemList(
                        u,
                        wa2,
                        function3,
                        rememberedValue3 as Function1<Any?, Any?>,
                        ItemContents.third,
                        composer,
                        (flags shr 6) and 0x70 or 0x6c00 or ((flags shr 18) and 0x380)
                    )
                    composer.p(false)
                }
                3 -> {
                    composer.Y(792771074)
                    var rememberedValue4 = composer.L()
                    if (rememberedValue4 == emptySlot) {
                        rememberedValue4 = ListenerStub(11)
                        composer.i0(rememberedValue4)
                    }
                    // wa4 at 0x6000 shifted right by 9 gives 0x30, and function4 at 0x30000000
                    // shifted right by 21 gives 0x180.
                    SelectableItemList(
                        u,
                        wa4,
                        function4,
                        rememberedValue4 as Function1<Any?, Any?>,
                        ItemContents.fourth,
                        composer,
                        (flags shr 9) and 0x70 or 0x6c00 or ((flags shr 21) and 0x380)
                    )
                    composer.p(false)
                }
                4 -> {
                    composer.Y(793347860)
                    var rememberedValue5 = composer.L()
                    if (rememberedValue5 == emptySlot) {
                        rememberedValue5 = ListenerStub(12)
                        composer.i0(rememberedValue5)
                    }
                    // function5 lives in flags2 (0x06), so it is shifted left by 6 to reach 0x180.
                    // wa5 at 0x30000 shifted right by 12 gives 0x30.
                    SelectableItemList(
                        u,
                        wa5,
                        function5,
                        rememberedValue5 as Function1<Any?, Any?>,
                        ItemContents.fifth,
                        composer,
                        ((flags shr 12) and 0x70) or 0x6c00 or ((flags2 shl 6) and 0x380)
                    )
                    composer.p(false)
                }
                else -> throw ComposeHelper.invalidState(composer, -390136358, false)
            }

            // Only a non-empty linkText adds the ViewMoreButton. Y is called on both branches, so
            // the single p(false) below follows either one.
            if (header.linkText.length > 0) {
                composer.Y(793929916)
                ViewMoreButton(function, u, composer, flags and 0x0E)
            } else {
                composer.Y(785720899)
            }

            composer.p(false)
            composer.p(true)
            composer.p(true)
        } else {
            com.bridero.kint5.R()
        }

        val scope = composer.r()
        if (scope != null) {
            scope.d = TabbedAction(
                function,
                wa,
                wa1,
                wa2,
                wa4,
                wa5,
                function1,
                function2,
                function3,
                function4,
                function5,
                u,
                i
            )
        }
    }

    fun DateSelectionRow(
        i: Int,
        v: v41,
        q: q65,
        s: String,
        function: Function0<Unit>,
        z: Boolean
    ) {
        val composer = v as d51
        composer.a0(332176589)

        // q has no check of its own. Its slot is forced to 0x180 so that it never contributes a
        // true result to the 0x493 mask below.
        val flags =
            i or (if (composer.f(s)) 0x04 else 0x02) or
                (if (composer.g(z)) 0x20 else 0x10) or
                0x180 or
                (if (composer.h(function)) 0x800 else 0x400)

        val base: q65
        // On this branch the q argument is not read and q65.Companion stands in for it. Only the
        // else branch uses the caller's q. Either way, base is what DateSelectionAction receives.
        if (composer.O((flags and 0x01), (flags and 0x493) != 0x492)) {
            base = q65.Companion
            val compositionKey = f51.a

            // z alone picks the value passed first: 1.0f when true, 0.0f when false.
            val dividerAlpha = qo.b(
                if (z) 1.0f else 0.0f,
                null,
                "dividerAlpha",
                composer,
                0x0C00,
                0x16
            )

            val padded = ox7.c(
                base,
                1.0f
            )

            val center = se.n

            val rowPolicy = f01.a(
                nz.c,
                center,
                composer,
                0
            )

            val hashCode = composer.T.hashCode()
            val localMap = composer.l()
            val withComposable = gj1.x(composer, padded)

            val ctor = r41.b
            composer.c0()

            if (composer.S) {
                composer.k(ctor)
            } else {
                composer.l0()
            }

            ei4.B(
                composer,
                rowPolicy,
                r41.f
            )
            ei4.B(
                composer,
                localMap,
                r41.e
            )
            ei4.v(
                composer,
                hashCode,
                r41.g
            )
            ei4.z(
                composer,
                r41.h
            )
            ei4.B(
                composer,
                withComposable,
                r41.d
            )

            val background = jl3.q(
                ox7.c(
                    base,
                    1.0f
                ),
                AppTheme.colors(composer).background,
                l84.j_2
            )

            var rememberedValue = composer.L()
            val emptySlot = u41.b
            if (rememberedValue == emptySlot) {
                rememberedValue = PointerHandlers.consume
                composer.i0(rememberedValue)
            }

            val padded2 = l84.U(
                e98.a(
                    background,
                    Unit,
                    rememberedValue as PointerInputEventHandler
                ),
                20.0f,
                30.0f,
                10.0f,
                12.0f
            )

            val centerAlign = nz.a
            val rowAlign = se.l

            val rowPolicy2 = p47.a(
                centerAlign,
                rowAlign,
                composer,
                0x30
            )

            val hashCode2 = composer.T.hashCode()
            val localMap2 = composer.l()
            val withComposable2 = gj1.x(composer, padded2)

            composer.c0()

            if (composer.S) {
                composer.k(ctor)
            } else {
                composer.l0()
            }

            ei4.B(
                composer,
                rowPolicy2,
                r41.f
            )
            ei4.B(
                composer,
                localMap2,
                r41.e
            )

            NodeUpdates.setCompositeKeyHash(
                hashCode2,
                composer,
                r41.g,
                composer,
                r41.h
            )

            ei4.B(
                composer,
                withComposable2,
                r41.d
            )

            val textStyle = AppTheme.typography(composer).title

            val color = AppTheme.colors(composer).textPrimary

            // flags and 0x0E forwards the result of f(s) as this text's own slot.
            ii8.c(
                s,
                rd4(1.0f, true),
                color,
                0L,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                textStyle,
                composer,
                flags and 0x0E,
                0,
                131064
            )

            val iconModifier = ny4.E(
                base,
                a27.a(12.0f)
            )

            val caption = n07.a

            var rememberedValue2 = composer.L()
            if (rememberedValue2 == emptySlot) {
                rememberedValue2 = androidx.compose.runtime.d.f(0L)
                composer.i0(rememberedValue2)
            }

            val mutableState = rememberedValue2 as f08

            var rememberedValue3 = composer.L()
            if (rememberedValue3 == emptySlot) {
                rememberedValue3 = ComposeStateUtils.rememberInteractionSource(composer)
            }

            val placeholder = rememberedValue3 as y95

            ComposeHelper.startReplaceGroups(composer, 377071485, false, 843466016)

            val clickable = ew0.b(
                iconModifier,
                placeholder,
                s07.a(0.0f, 6, true),
                true,
                null,
                ZTap(mutableState, function, 8),
                24
            )

            composer.p(false)

            val paddedClickable = l84.S(clickable, 8.0f, 4.0f)

            val rowPolicy3 = p47.a(
                centerAlign,
                rowAlign,
                composer,
                0x30
            )

            val hashCode3 = composer.T.hashCode()
            val localMap3 = composer.l()
            val withComposable3 = gj1.x(composer, paddedClickable)

            composer.c0()

            if (composer.S) {
                composer.k(ctor)
            } else {
                composer.l0()
            }

            ei4.B(
                composer,
                rowPolicy3,
                r41.f
            )
            ei4.B(
                composer,
                localMap3,
                r41.e
            )
            NodeUpdates.setCompositeKeyHash(
                hashCode3,
                composer,
                r41.g,
                composer,
                r41.h
            )
            ei4.B(
                composer,
                withComposable3,
                r41.d
            )

            IconComponents.Icon(
                R.drawable.ic_calendar1_20,
                ox7.l(
                    base,
                    16.0f
                ),
                AppTheme.colors(composer).textSecondary,
                composer,
                0x30,
                4
            )

            ResourceIds.ComposeIconBox(
                composer,
                ox7.l(base, 3.0f)
            )

            val dateText = pk4.v(
                R.string.festa_list_select_date,
                composer
            )

            val dateStyle = AppTheme.typography(composer).label

            ii8.c(
                dateText,
                null,
                AppTheme.colors(composer).textSecondary,
                0L,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                dateStyle,
                composer,
                0,
                0,
                131066
            )

            ResourceIds.ComposeIconBox(
                composer,
                ox7.l(base, 2.0f)
            )

            IconComponents.Icon(
                R.drawable.ic_arrow_1_2_line_24,
                ox7.l(base, 12.0f),
                AppTheme.colors(composer).textSecondary,
                composer,
                0x30,
                4
            )

            composer.p(true)
            composer.p(true)

            val clipped = ox7.d(
                ox7.c(
                    base,
                    1.0f
                ),
                3.0f
            )

            // The ZAction is rebuilt whenever f(dividerAlpha) reports true, so it captures the
            // current dividerAlpha rather than the first one seen.
            val changedDivider = composer.f(dividerAlpha)
            var rememberedValue4 = composer.L()

            if (changedDivider || rememberedValue4 == emptySlot) {
                rememberedValue4 = ZAction(dividerAlpha, 1)
                composer.i0(rememberedValue4)
            }

            val clickableModifier = qy3.q0(
                clipped,
                rememberedValue4 as Function1<Any, Unit>
            )

            val colors = arrayOfNulls<lz0>(2)
            val first = nl9.b(687865856)
            colors[0] = lz0(first)

            val second =
                lz0.h

            colors[1] = lz0(second)
            val list = cz0.i(colors)

            // Two Float bit patterns are packed into one Long, the first in the high 32 bits and
            // the second in the low 32. The mask stops a negative raw value, such as the
            // 0x80000000 of -0.0f, from sign-extending over the high half. Both halves are 0.0f
            // here, so the result is 0L.
            val zero =
                ((0.0f.toRawBits().toLong() shl 32) or
                    (0.0f.toRawBits().toLong() and 0xFFFFFFFFL)
                        )

            // The high half holds 0.0f and the low half holds the raw bits of +∞ (0x7F800000),
            // giving 0x000000007F800000L.
            val infinity =
                ((0.0f.toRawBits().toLong() shl 32) or
                    (Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xFFFFFFFFL)
                        )

            ki0.a(
                jl3.p(
                    clickableModifier,
                    cm4(
                        list,
                        zero,
                        infinity
                    ),
                    6
                ),
                composer,
                0
            )

            composer.p(true)

        } else {
            com.bridero.kint5.R()
            base = q
        }

        val scope = composer.r()
        if (scope != null) {
            scope.d = DateSelectionAction(s, z, base, function, i)
        }
    }

    fun SelectableItemList(
        u: ButtonState,
        wa: wa3,
        function: Function2<Any?, Any?, Unit>,
        function1: Function1<Any?, Any?>,
        d1: d31,
        v: v41,
        i: Int
    ) {
        val composer = v as d51
        composer.a0(-1451427350)

        // A slot is only checked here when the caller left its two bits at zero.
        // TabbedContentPanel passes 0x6c00, so function1 and d1 are never checked in that path.
        var flags = i
        if ((i and 0x06) == 0) {
            flags = i or (if (composer.f(u)) 0x04 else 0x02)
        }

        if ((i and 0x30) == 0) {
            flags = flags or (if (composer.h(wa)) 0x20 else 0x10)
        }

        if ((i and 0x180) == 0) {
            flags = flags or (if (composer.h(function)) 0x100 else 0x80)
        }

        if ((i and 0xC00) == 0) {
            flags = flags or (if (composer.h(function1)) 0x800 else 0x400)
        }

        if ((i and 0x6000) == 0) {
            flags = flags or (if (composer.h(d1)) 0x4000 else 0x2000)
        }

        if (composer.O(
                flags and 0x01,
                (flags and 0x2493) != 0x2492
            )
        ) {
            val compositionKey = f51.a
            val mutableState = u.listState

            // EmptyListState shows a fixed-height spacer and ErrorListState shows nothing. Any
            // other ListState subtype throws.
            when (val value = (mutableState as i08).value as ListState) {
                is EmptyListState -> {
                    composer.Y(-2036008637)
                    SpacerPlaceholder(0, composer)
                    composer.p(false)
                }

                is LoadedListState -> {
                    composer.Y(-2035899734)

                    val column = ox7.c(
                        q65.Companion,
                        1.0f
                    )

                    val center = se.n

                    val columnPolicy = f01.a(
                        nz.c,
                        center,
                        composer,
                        0
                    )

                    val hashCode = composer.T.hashCode()
                    val localMap = composer.l()
                    val withComposable = gj1.x(composer, column)

                    val ctor = r41.b
                    composer.c0()

                    if (composer.S) {
                        composer.k(ctor)
                    } else {
                        composer.l0()
                    }

                    ei4.B(
                        composer,
                        columnPolicy,
                        r41.f
                    )
                    ei4.B(
                        composer,
                        localMap,
                        r41.e
                    )
                    ei4.v(
                        composer,
                        hashCode,
                        r41.g
                    )
                    ei4.z(
                        composer,
                        r41.h
                    )
                    ei4.B(
                        composer,
                        withComposable,
                        r41.d
                    )

                    composer.Y(-122078341)

                    val items = value.items
                    var index = 0

                    items.forEach { item ->
                        val nextIndex = index + 1
                        if (index < 0) {
                            cz0.n()
                            throw NullPointerException()
                        }

                        composer.V(
                            424764680,
                            function1.invoke(item)
                        )

                        val selectionStates = u.options.iterator()
                        var m: FilterOption? = null

                        // First option that is currently selected, if any
                        while (true) {
                            if (!selectionStates.hasNext()) {
                                break
                            }
                            val candidate = selectionStates.next()
                            if ((candidate as FilterOption).isSelected()) {
                                m = candidate
                                break
                            }
                        }

                        val modifier = ResourceIds.optionLabel(
                            u.labels,
                            m,
                            function1.invoke(item)
                        )

                        val changedIndex = composer.d(index)
                        val changedItem = composer.f(m)
                        var rememberedValue = composer.L()
                        val emptySlot = u41.b

                        // 0x20 in the wa slot means h(wa) returned true. In that case the
                        // SelectOptionAction is rebuilt even if index and m are unchanged, so it
                        // never holds a stale wa.
                        if (((flags and 0x70) == 0x20) or changedIndex or changedItem || rememberedValue == emptySlot) {
                            rememberedValue = SelectOptionAction(
                                wa,
                                index,
                                m,
                                7
                            )
                            composer.i0(rememberedValue)
                        }

                        val select = rememberedValue as Function1<Any?, Unit>
                        val changedFuncItem = composer.h(item)
                        val changedFuncIndex = composer.f(m)

                        var rememberedValue2 = composer.L()

                        // Same rule for the function slot: 0x100 forces a new ClickOptionAction so
                        // it captures the current function together with item and m.
                        if (((flags and 0x380) == 0x100) or changedFuncItem or changedFuncIndex ||
                            (rememberedValue2 == emptySlot)
                        ) {
                            rememberedValue2 = ClickOptionAction(
                                function,
                                item,
                                m,
                                9
                            )
                            composer.i0(rememberedValue2)
                        }

                        d1.invoke(
                            item,
                            select,
                            rememberedValue2 as Function0<Unit>,
                            modifier,
                            composer,
                            Integer.valueOf(flags and 0xE000)
                        )

                        // A LoadingIndicator goes between items only, not after the last one.
                        // Three items produce two calls, and one item or an empty list produces
                        // none.
                        if (index != items.size - 1) {
                            composer.Y(283336828)
                            AppUtils.LoadingIndicator(
                                null,
                                composer,
                                0
                            )
                        } else {
                            composer.Y(271495758)
                        }

                        composer.p(false)
                        composer.p(false)

                        index = nextIndex
                    }

                    ComposeHelper.endGroups(composer, false, true, false)
                }

                is ErrorListState -> {
                    composer.Y(-2035056906)
                    composer.p(false)
                }

                else -> {
                    throw ComposeHelper.invalidState(composer, 1042699550, false)
                }
            }

        } else {
            com.bridero.kint5.R()
        }

        val scope = composer.r()
        if (scope != null) {
            scope.d = SelectableAction(u, wa, function, function1, d1, i, 7)
        }
    }

    fun SpacerPlaceholder(
        i: Int,
        v: v41
    ) {
        val composer = v as d51
        composer.a0(-1762457954)

        // A zero i gives a false second argument.
        if (composer.O(i and 1, i != 0)) {
            val compositionKey = f51.a
            AppUtils.VerticalSpacer(
                536.0f,
                composer,
                6
            )
        } else {
            com.bridero.kint5.R()
        }

        val scope = composer.r()
        if (scope != null) {
            scope.d = SpacerAction(i, 0)
        }
    }

    /**
     * 160 is U+00A0 NO-BREAK SPACE, which Character.isWhitespace reports as false, so it is added
     * by hand.
     */
    fun isWhitespaceOrNbsp(codePoint: Int): Boolean =
        Character.isWhitespace(codePoint) || codePoint == 160

    /**
     * Whitespace that still allows a break on the same line, such as space, tab or no-break space.
     * Line and paragraph separators are excluded, and so is '\n', whose type is CONTROL. '\r' is
     * still accepted, because it is whitespace of type CONTROL and not 0x0A.
     */
    fun isBreakableSpace(codePoint: Int): Boolean {
        if (!isWhitespaceOrNbsp(codePoint)) return false

        val type = Character.getType(codePoint)

        return (type != Character.PARAGRAPH_SEPARATOR.toInt() &&
            type != Character.LINE_SEPARATOR.toInt() &&
            codePoint != 0x0A)
    }

    /**
     * True only for the seven Unicode punctuation categories. Symbols such as '$'
     * (CURRENCY_SYMBOL) or '+' (MATH_SYMBOL) return false.
     */
    fun isPunctuation(codePoint: Int): Boolean {
        val type = Character.getType(codePoint)

        return type == Character.CONNECTOR_PUNCTUATION.toInt() ||
            type == Character.DASH_PUNCTUATION.toInt() ||
            type == Character.END_PUNCTUATION.toInt() ||
            type == Character.FINAL_QUOTE_PUNCTUATION.toInt() ||
            type == Character.INITIAL_QUOTE_PUNCTUATION.toInt() ||
            type == Character.OTHER_PUNCTUATION.toInt() ||
            type == Character.START_PUNCTUATION.toInt()
    }

    fun scrollToEditorParent(
        info: EditorInfo,
        connection: InputConnection?,
        view: TextView
    ) {

        if (connection == null) return
        if (info.hintText != null) return

        var parent = view.parent
        while (parent is View) {
            parent = parent.parent
        }
    }

    /**
     * These lateinit properties throw UninitializedPropertyAccessException if read before
     * assignment. reduceField depends on RowWeights and LimbBuffer already being set.
     */
    lateinit var DefaultColors: iz

    lateinit var TitleStyle: d31

    lateinit var BodyStyle: d31

    lateinit var HeaderTextStyle: d31

    lateinit var CaptionStyle: d31

    lateinit var ButtonShape: f72

    lateinit var ColumnWeights: IntArray

    lateinit var RowWeights: IntArray

    lateinit var LimbBuffer: IntArray

    lateinit var emptyState: Any

    fun launchInScope(
        ai: ai1,
        function: Function2<Any?, Any?, Any?>
    ) {
        // EmptyCoroutineContext adds no elements beyond what ai already carries.
        dw.B(
            ai,
            EmptyCoroutineContext,
            di1.DEFAULT,
            LaunchBlock(function, null, 0)
        )
    }

    fun reduceField(
        a: IntArray,
        b: IntArray,
        out: IntArray
    ) {
        val carry =
            sf4.L(
                a,
                b,
                out
            )

        // A further step is needed when the sum carried out, or when the top element of out is all
        // ones (-1) and nh4.E also holds over the ten elements against RowWeights.
        val hasOverflow =
            carry != 0 ||
                (out[9] == -1 &&
                    nh4.E(
                        10,
                        out,
                        RowWeights
                    ))

        if (hasOverflow) {

            val borrow =
                nh4.r(
                    7,
                    LimbBuffer,
                    out
                )

            // A second pass on out runs only when the step above returned a nonzero value.
            if (borrow != 0) {
                nh4.H(
                    10,
                    7,
                    out
                )
            }
        }
    }

    fun multiplyField(
        a: IntArray,
        b: IntArray,
        out: IntArray
    ) {
        // A new scratch array is allocated per call, so calls do not share intermediate state
        // through this buffer.
        val temp = IntArray(10)

        sf4.K(
            a,
            b,
            temp
        )

        reduceModulo(
            temp,
            out
        )
    }
}
