package unnamed

import android.content.Context
import com.bridero.kint5.R
import com.bridero.kint5.model.review.ReviewSpecComment
import com.bridero.kint5.model.review.ReviewSpecMedia
import com.bridero.kint5.model.review.ReviewSpecRating
import com.bridero.kint5.model.review.ReviewSpecification
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.properties.Delegates

/**
 * Helper object mixing composables for the review form with five-limb integer arithmetic (add,
 * square, squareN), which share only the constants below.
 */
object ComposeHelpers3 {
    @JvmField
    val pressedStyleA = iz(0)

    @JvmField
    val DefaultColors = iz(1)

    @JvmField
    val HeaderTextStyle = d31(636288403, l31(0), false)

    @JvmField
    val ItemTextStyle = d31(-1357803046, l31(1), false)

    @JvmField
    val TitleStyle = d31(154761051, n31(27), false)

    @JvmField
    val BodyStyle = d31(-1733239009, n31(28), false)

    @JvmField
    val lambdaG = d31(995169224, n31(29), false)

    @JvmField
    val CaptionStyle = d31(2074711271, r31(0), false)

    @JvmField
    val LabelStyle = d31(1160191970, o31(14), false)

    @JvmField
    val HintTextStyle = d31(-1828346704, u31(11), false)

    @JvmField
    val ButtonStyle = d31(-1572337800, u31(12), false)

    @JvmField
    val ButtonShape = f72()

    // Multi-limb constants (little-endian 32-bit limbs) used by the field arithmetic below
    @JvmField
    val ColumnWeights = intArrayOf(-21389, -2, -1, -1, -1)

    /**
     * ColumnWeights has five limbs and RowWeights ten, matching the limb count of 5 passed to
     * nh4.X in add and the ten-limb wide buffer used by square and squareN.
     */
    @JvmField
    val RowWeights = intArrayOf(457489321, 42778, 1, 0, 0, -42778, -3, -1, -1, -1)

    @JvmField
    val LimbBuffer = intArrayOf(-457489321, -42779, -2, -1, -1, 42777, 2)

    /**
     * A fresh Any() equals only itself, so it can serve as a sentinel that no caller-supplied
     * value can match by identity.
     */
    @JvmField
    val emptyState = Any()

    /**
     * Writes the ten-limb product of isIn with itself into wide, then reduces it into isOut.
     */
    @JvmStatic
    fun square(isIn: IntArray, isOut: IntArray) {
        val wide = IntArray(10)
        sf4.W(isIn, wide)
        reduce(wide, isOut)
    }

    /**
     * Squares isIn once, then squares the result i - 1 more times. repeat does nothing for a count
     * of 0 or less, so any i of 1 or below still yields exactly one squaring.
     */
    @JvmStatic
    fun squareN(i: Int, isIn: IntArray, isOut: IntArray) {
        // The single wide buffer is reused across rounds; each reduce fully consumes it before the
        // next sf4.W overwrites it.
        val wide = IntArray(10)
        sf4.W(isIn, wide)
        reduce(wide, isOut)
        repeat(i - 1) {
            sf4.W(isOut, wide)
            reduce(wide, isOut)
        }
    }

    /**
     * Adds isA and isB limb-wise into isC.
     */
    @JvmStatic
    fun add(isA: IntArray, isB: IntArray, isC: IntArray) {
        // Fold the overflow back in when the limb addition carries out
        val hasCarry = sf4.Y(isA, isB, isC) != 0
        // Only a nonzero carry out of sf4.Y triggers nh4.X. Without a carry, isC is left exactly
        // as sf4.Y wrote it.
        if (hasCarry) {
            nh4.X(5, 21389, isC)
        }
    }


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
