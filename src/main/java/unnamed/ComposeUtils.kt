/*
 * Static helpers grouped in one object: a few composable screens, the composer update helpers
 * those screens call, and standalone utilities for arrays, bit packing, rectangles, serial
 * descriptors, layout-node trees, connectivity and StaticLayout building. Each composable opens a
 * restart group and registers an update block when it closes it. Inside the group it builds nodes
 * in a fixed order: start a reusable node, create it when inserting or reuse it otherwise, set
 * measure policy, local map, key hash, attach callback and modifier, emit the children, then end
 * the node. setAndUpdate, initIfInserting and sideEffect carry out those property steps. The rest
 * of the helpers share no state.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.graphics.RectF
import android.net.ConnectivityManager
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils
import com.bridero.kint5.R
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.serialization.descriptors.SerialDescriptor

object ComposeUtils {

    // Returns 0 below the swipe threshold, 1 for a positive and 2 for a negative velocity.
    @JvmStatic
    fun classifySwipe(i: DensityScope, f: Float): Int {
        // abs() applies the threshold to both directions. If toPx(400f) returned 800, a velocity
        // of -600 gives 0 and -900 gives 2. A magnitude exactly equal to the threshold counts as a
        // swipe.
        if (Math.abs(f) < i.toPx(400.0f)) {
            return 0
        }
        if (f > 0.0f) {
            return 1
        }
        return 2
    }

    @JvmStatic
    fun insertPair(array: Array<Any?>, i: Int, first: Any?, second: Any?): Array<Any?> {
        // The result is two slots longer than the input. The two new values are written at
        // positions i and i + 1 after the copies.
        val result = arrayOfNulls<Any?>(array.size + 2)
        ArrayCopies.copyIntoDefault(array, 0, result, i, 6)
        ArrayCopies.copyInto(array, i + 2, result, i, array.size)
        result[i] = first
        result[i + 1] = second
        return result
    }

    @JvmStatic
    fun runBlockingClearingInterrupt(function: (Any?, Any?) -> Any?): Any? {
        // Thread.interrupted() clears any pending interrupt flag on the calling thread, so a
        // leftover interrupt does not reach the blocking call that follows.
        Thread.interrupted()
        val task = BlockingCallTask(function, null, 2)
        return RuntimeSupport.runBlocking(EmptyCoroutineContext, task)
    }

    @JvmStatic
    fun setAndUpdate(composer: UiComposer, value: Any?, function: (Any?, Any?) -> Unit) {
        // Outside insertion, an equal remembered value means nothing is stored or applied. During
        // insertion the value is always stored and applied, even if it equals the slot's content.
        if (!(composer as UiComposerImpl).inserting && composer.rememberedValue() == value) {
            return
        }
        val impl = composer as UiComposerImpl
        impl.updateRememberedValue(value)
        impl.apply(value, function)
    }

    @JvmStatic
    fun requireNonNull(o: Any?, s: String?) {
        // A non-null argument returns silently. A null one is passed, with its message s, to
        // Failures.throwNull.
        if (o != null) {
            return
        }
        Failures.throwNull(s)
    }

    /**
     * Builds "serialName(" plus one entry per element index from 0 until elementsCount, separated
     * by ", ", then ")". A descriptor with no elements yields just "serialName()".
     */
    @JvmStatic
    fun descriptorToString(descriptor: SerialDescriptor): String =
        IntRanges.until(0, descriptor.elementsCount).joinToString(
            ", ",
            descriptor.serialName + "(",
            ")",
            transform = ElementNameLambda(descriptor, 20)
        )

    /**
     * Differs from setAndUpdate in one case: during insertion the value is stored but function is
     * not applied. Outside insertion, a changed value is both stored and applied, and an equal one
     * does nothing.
     */
    @JvmStatic
    fun updateIfChanged(composer: UiComposer, value: Any?, function: (Any?, Any?) -> Unit) {
        val inserting = (composer as UiComposerImpl).inserting
        if (inserting || composer.rememberedValue() != value) {
            val impl = composer as UiComposerImpl
            impl.updateRememberedValue(value)
            if (!inserting) {
                impl.apply(value, function)
            }
        }
    }

    @JvmStatic
    fun removePair(i: Int, array: Array<Any?>): Array<Any?> {
        // The result is two slots shorter. An input with fewer than two elements makes
        // arrayOfNulls receive a negative size, which throws NegativeArraySizeException.
        val result = arrayOfNulls<Any?>(array.size - 2)
        ArrayCopies.copyIntoDefault(array, 0, result, i, 6)
        ArrayCopies.copyInto(array, i, result, i + 2, array.size)
        return result
    }

    @JvmStatic
    fun hasMatchingSpan(content: TextContent): Boolean {
        val length = content.text.length
        // A null span list gives false, and so does an empty one. Each element is cast to
        // SpanRange. Only spans whose item is a MessageBuilder2 and whose start/end intersect 0
        // until the text length count.
        return content.spans?.any { item ->
            val span = item as SpanRange
            span.item is MessageBuilder2 && SpanRanges.intersects(0, length, span.start, span.end)
        } ?: false
    }

    @JvmStatic
    fun removeAt(i: Int, array: Array<Any?>): Array<Any?> {
        // The result is one slot shorter, so an empty input array makes the size negative and
        // arrayOfNulls throws.
        val result = arrayOfNulls<Any?>(array.size - 1)
        ArrayCopies.copyIntoDefault(array, 0, result, i, 6)
        ArrayCopies.copyInto(array, i, result, i + 1, array.size)
        return result
    }
    /**
     * Draws a clickable full-width card. A column holds a row with a circular 60-unit avatar box
     * and a text column showing the login-required string. Clicks go to onLogin through
     * ClickWithStateLambda.
     */
    @JvmStatic
    fun LoginPrompt(
        onLogin: () -> Unit,
        composer: UiComposer?,
        i: Int
    ) {
        val composer1 = composer as UiComposerImpl
        composer1.startRestartGroup(-1116543346)
        // The low bits of i describe onLogin. If bits 1–2 are clear, changedInstance decides: 4
        // when onLogin differs, 2 when it does not. With i = 0 and an unchanged onLogin, changed
        // becomes 2.
        val changed = if ((i and 6) == 0) {
            i or (if (composer1.changedInstance(onLogin)) 4 else 2)
        } else {
            i
        }
        // For changed = 2, (2 and 3) == 2, so shouldExecute receives false as its second argument.
        // For changed = 4, (4 and 3) = 0, so it receives true.
        if (composer1.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val marker = ComposeTracing.marker
            val modifierRoot = UiModifier
            val fullWidth = SizeModifiers.fillMaxWidth(modifierRoot, 1.0f)
            val rectangle = BasicShapes.rectangle
            // The click state is created only when rememberedValue returns UiComposer.empty. It is
            // then stored, so later passes reuse the same LongStateValue instead of creating a new
            // one.
            var remembered = composer1.rememberedValue()
            val empty = UiComposer.empty
            if (remembered === empty) {
                remembered = androidx.compose.runtime.d.f(0L)
                composer1.updateRememberedValue(remembered)
            }
            val clickState = remembered as LongStateValue
            // The interaction source follows the same pattern: a stored value is reused, and only
            // the empty sentinel leads to InteractionSources.rememberInteractionSource.
            val rememberedSource = composer1.rememberedValue()
            val interactionSource = (if (rememberedSource === empty) {
                InteractionSources.rememberInteractionSource(composer1)
            } else {
                rememberedSource
            }) as InteractionSourceValue
            composer1.startReplaceGroup(377071485)
            composer1.end(false)
            composer1.startReplaceGroup(843466016)
            // Clickable is applied to the full-width modifier before padding is added. The
            // remembered click state and onLogin are captured together in ClickWithStateLambda.
            val clickableModifier = ClickableModifiers.clickable(
                fullWidth, interactionSource, null, true, null,
                ClickWithStateLambda(clickState, onLogin, 18), 24
            )
            composer1.end(false)
            val paddedModifier = PaddingModifiers.symmetricPadding(clickableModifier, 20.0f, 20.0f)
            val columnArrangement = SpacedArrangement(16.0f, true, AlignmentLambda(1))
            val start = UiAlignment.start
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, start, composer1, 6)
            val keyHash = composer1.compoundKeyHash.hashCode()
            val localMap = composer1.currentLocalMap()
            val columnModifier = ModifierMaterializer.materialize(composer1, paddedModifier)
            val nodeFactory = LayoutUiNode.nodeFactory
            // Each node is opened with startReusableNode. It is created from nodeFactory only
            // while inserting, and reused otherwise. The property setters after it target this
            // node until its matching end.
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(nodeFactory)
            } else {
                composer1.useNode()
            }
            val setMeasurePolicy = LayoutUiNode.setMeasurePolicy
            setAndUpdate(composer1, columnPolicy, setMeasurePolicy)
            val setLocalMap = LayoutUiNode.setLocalMap
            setAndUpdate(composer1, localMap, setLocalMap)
            val setKeyHash = LayoutUiNode.setKeyHash
            // The key hash is pushed only when the node is first inserted. The measure policy,
            // local map and modifier go through setAndUpdate and are re-applied whenever they
            // change.
            initIfInserting(composer1, keyHash, setKeyHash)
            val onAttach = LayoutUiNode.onAttach
            sideEffect(composer1, onAttach)
            val setModifier = LayoutUiNode.setModifier
            setAndUpdate(composer1, columnModifier, setModifier)
            // The row sits inside the column node opened above. Its children are spaced 12 units
            // apart and centred vertically.
            val rowPolicy = RowPolicies.rowMeasurePolicy(
                SpacedArrangement(12.0f, true, AlignmentLambda(1)), UiAlignment.centerVertically, composer1, 54
            )
            val rowKeyHash = composer1.compoundKeyHash.hashCode()
            val rowLocalMap = composer1.currentLocalMap()
            val rowModifier = ModifierMaterializer.materialize(composer1, modifierRoot)
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(nodeFactory)
            } else {
                composer1.useNode()
            }
            setAndUpdate(composer1, rowPolicy, setMeasurePolicy)
            setAndUpdate(composer1, rowLocalMap, setLocalMap)
            LayoutHelpers.setKeyHashAndAttach(rowKeyHash, composer1, setKeyHash, composer1, onAttach)
            setAndUpdate(composer1, rowModifier, setModifier)
            // The avatar is a 60-unit square with a 1-unit outline border, clipped to a circle and
            // filled with the theme's profileBackground colour.
            val avatarSize = SizeModifiers.size(modifierRoot, 60.0f)
            val stroke = BorderStrokes.borderStroke(BorderColors.outline, 1.0f)
            val circle = CornerShapes.circle
            val avatarModifier = BackgroundModifiers.background(
                BorderModifiers.border(avatarSize, stroke.width, stroke.brush, circle),
                (composer1.consume(ColorLocals.colors) as AppColors).profileBackground,
                circle
            )
            val boxPolicy = BoxPolicies.boxMeasurePolicy(UiAlignment.center, false)
            val boxKeyHash = composer1.compoundKeyHash.hashCode()
            val boxLocalMap = composer1.currentLocalMap()
            val boxModifier = ModifierMaterializer.materialize(composer1, avatarModifier)
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(nodeFactory)
            } else {
                composer1.useNode()
            }
            setAndUpdate(composer1, boxPolicy, setMeasurePolicy)
            setAndUpdate(composer1, boxLocalMap, setLocalMap)
            LayoutHelpers.setKeyHashAndAttach(boxKeyHash, composer1, setKeyHash, composer1, onAttach)
            setAndUpdate(composer1, boxModifier, setModifier)
            Images.image(
                PainterResources.painterResource(R.drawable.img_empty_profile, 0, composer1),
                null, null, null, null, 0.0f, composer1, 56, 124
            )
            // Closes the avatar box node, so the text column below becomes a sibling of the avatar
            // inside the row.
            composer1.end(true)
            // The 60-unit height matches the avatar. Weight 1f with fill true lets the text column
            // take the width the row has left.
            val textColumnModifier = SizeModifiers.height(modifierRoot, 60.0f).then(WeightModifier(1.0f, true))
            val textColumnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.center, start, composer1, 6)
            val textKeyHash = composer1.compoundKeyHash.hashCode()
            val textLocalMap = composer1.currentLocalMap()
            val textModifier = ModifierMaterializer.materialize(composer1, textColumnModifier)
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(nodeFactory)
            } else {
                composer1.useNode()
            }
            setAndUpdate(composer1, textColumnPolicy, setMeasurePolicy)
            setAndUpdate(composer1, textLocalMap, setLocalMap)
            LayoutHelpers.setKeyHashAndAttach(textKeyHash, composer1, setKeyHash, composer1, onAttach)
            setAndUpdate(composer1, textModifier, setModifier)
            Texts.text(
                ResourceHelpers.stringResource(R.string.my_page_login_required, composer1), null, 0L, 0L, 0L, null,
                0L, 0, false, 0, 0, (composer1.consume(TypographyLocals.typography) as AppTypography).body,
                composer1, 0, 0, 131070
            )
            // Closes three nodes at once: the text column, the row and the outer column. That
            // balances the remaining startReusableNode calls.
            GroupHelpers.endGroups(composer1, true, true, true)
        } else {
            composer1.skipToGroupEnd()
        }
        // endRestartGroup may return null. Only a returned scope gets an update block, which holds
        // onLogin and the original i.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ActionRestartLambda(i, 4, onLogin)
        }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun SettingsContent(
        onFirst: () -> Unit,
        onSecond: () -> Unit,
        onThird: () -> Unit,
        onFourth: () -> Unit,
        composer: UiComposer?,
        i: Int
    ) {
        val composer1 = composer as UiComposerImpl
        composer1.startRestartGroup(578994635)
        // Each of the four callbacks has its own 3-bit slot in i: bits 1–3, 4–6, 7–9 and 10–12. A
        // slot is filled only when its bits are zero. The "changed" value goes in the upper two
        // bits of the slot, and the "unchanged" value in the lower.
        var changed = if ((i and 6) == 0) {
            (if (composer1.changedInstance(onFirst)) 4 else 2) or i
        } else {
            i
        }
        if ((i and 0x30) == 0) {
            changed = changed or (if (composer1.changedInstance(onSecond)) 32 else 16)
        }
        if ((i and 0x180) == 0) {
            changed = changed or (if (composer1.changedInstance(onThird)) 256 else 128)
        }
        if ((i and 0xc00) == 0) {
            changed = changed or (if (composer1.changedInstance(onFourth)) 2048 else 1024)
        }

        // Mask 0x493 takes bit 0 plus the "unchanged" bit and the "changed" bit of each slot. With
        // i = 0 and all four callbacks unchanged, changed = 2|16|128|1024 = 1170, so the second
        // argument is false. If onThird changed, changed = 1298 and 1298 and 0x493 = 1042, so it
        // is true.
        if (composer1.shouldExecute(changed and 1, (changed and 0x493) != 1170)) {
            val marker = ComposeTracing.marker
            val modifierRoot = UiModifier
            val start = UiAlignment.start
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, start, composer1, 0)
            val keyHash = composer1.compoundKeyHash.hashCode()
            val localMap = composer1.currentLocalMap()
            val columnModifier = ModifierMaterializer.materialize(composer1, modifierRoot)
            val nodeFactory = LayoutUiNode.nodeFactory
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(nodeFactory)
            } else {
                composer1.useNode()
            }
            setAndUpdate(composer1, columnPolicy, LayoutUiNode.setMeasurePolicy)
            setAndUpdate(composer1, localMap, LayoutUiNode.setLocalMap)
            initIfInserting(composer1, keyHash, LayoutUiNode.setKeyHash)
            sideEffect(composer1, LayoutUiNode.onAttach)
            setAndUpdate(composer1, columnModifier, LayoutUiNode.setModifier)
            // changed and 0x1ffe forwards bits 1–12, which are the four callback slots, and drops
            // bit 0.
            SettingsSections.headerSection(onFirst, onSecond, onThird, onFourth, composer1, changed and 0x1ffe)
            Dividers.divider(0, composer1)
            // Each of the eight handlers below is created only when its slot holds
            // UiComposer.empty, and is then stored. The read/store pairs run in a fixed sequence.
            var action1 = composer1.rememberedValue()
            val empty = UiComposer.empty
            if (action1 === empty) {
                action1 = SettingsActionLambda(25)
                composer1.updateRememberedValue(action1)
            }
            var action2 = composer1.rememberedValue()
            if (action2 === empty) {
                action2 = SettingsActionLambda(26)
                composer1.updateRememberedValue(action2)
            }
            var action3 = composer1.rememberedValue()
            if (action3 === empty) {
                action3 = SettingsActionLambda(27)
                composer1.updateRememberedValue(action3)
            }
            var action4 = composer1.rememberedValue()
            if (action4 === empty) {
                action4 = SettingsActionLambda(28)
                composer1.updateRememberedValue(action4)
            }
            var action5 = composer1.rememberedValue()
            if (action5 === empty) {
                action5 = SettingsActionLambda(29)
                composer1.updateRememberedValue(action5)
            }
            var action6 = composer1.rememberedValue()
            if (action6 === empty) {
                action6 = SettingsActionLambda(20)
                composer1.updateRememberedValue(action6)
            }
            var valueAction = composer1.rememberedValue()
            if (valueAction === empty) {
                valueAction = SettingsValueLambda(16)
                composer1.updateRememberedValue(valueAction)
            }
            var action7 = composer1.rememberedValue()
            if (action7 === empty) {
                action7 = SettingsActionLambda(21)
                composer1.updateRememberedValue(action7)
            }
            // valueAction is the only handler taking an argument. The others are no-argument
            // callbacks. All eight come from the remembered slots above.
            SettingsSections.menuSection(
                action1 as () -> Unit, action2 as () -> Unit, action3 as () -> Unit, action4 as () -> Unit,
                action5 as () -> Unit, action6 as () -> Unit, valueAction as (Any?) -> Unit, action7 as () -> Unit,
                null, false, false, null, false, composer1, 920350134, 438
            )
            composer1.end(true)
        } else {
            composer1.skipToGroupEnd()
        }
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = SettingsRestartLambda(onFirst, onSecond, onThird, onFourth, i, 1)
        }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun SettingsPreview(
        flag: Int,
        composer: UiComposer?
    ) {
        val composer1 = composer as UiComposerImpl
        composer1.startRestartGroup(1594742915)
        // flag == 0 passes false as the second argument. Any nonzero flag passes true.
        if (composer1.shouldExecute(flag and 1, flag != 0)) {
            val marker = ComposeTracing.marker
            var action1 = composer1.rememberedValue()
            val empty = UiComposer.empty
            if (action1 === empty) {
                action1 = SettingsActionLambda(22)
                composer1.updateRememberedValue(action1)
            }
            var action2 = composer1.rememberedValue()
            if (action2 === empty) {
                action2 = SettingsActionLambda(23)
                composer1.updateRememberedValue(action2)
            }
            var action3 = composer1.rememberedValue()
            if (action3 === empty) {
                action3 = SettingsActionLambda(24)
                composer1.updateRememberedValue(action3)
            }
            // The three account-section callbacks are the remembered SettingsActionLambda
            // instances. They are created once per composition slot, like those in
            // SettingsContent.
            SettingsSections.accountSection(
                action1 as () -> Unit, action2 as () -> Unit, action3 as () -> Unit,
                null, null, false, composer1, 224694
            )
        } else {
            composer1.skipToGroupEnd()
        }
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = PreviewRestartLambda(flag, 29)
        }
    }

    /**
     * Copies the four edges of IntRectBounds into an android.graphics.Rect in left, top, right,
     * bottom order.
     */
    @JvmStatic
    fun toRect(bounds: IntRectBounds): Rect = Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
    /**
     * Converts integer edges to Float. Values beyond 16,777,216 in magnitude may lose precision in
     * that conversion.
     */
    @JvmStatic
    fun fromRect(rect: Rect): RectBounds = RectBounds(
        rect.left.toFloat(),
        rect.top.toFloat(),
        rect.right.toFloat(),
        rect.bottom.toFloat()
    )

    @JvmStatic
    fun toRectF(bounds: RectBounds): RectF = RectF(bounds.left, bounds.top, bounds.right, bounds.bottom)

    @JvmStatic
    fun fromRectF(f: RectF): RectBounds = RectBounds(
        f.left,
        f.top,
        f.right,
        f.bottom
    )

    // Packs the raw bits of both floats into one long, the first in the high half.
    @JvmStatic
    fun packFloats(f: Float, f2: Float): Long {
        val high = f.toRawBits().toLong()
        // The mask is needed because toLong() sign-extends. For f2 = -1f the raw bits 0xBF800000
        // become 0xFFFFFFFFBF800000, which would overwrite the high half; masking leaves
        // 0x00000000BF800000.
        return (f2.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
    }

    /**
     * Shifts right, then keeps five bits, so the result is always in 0..31. For i = 104 and i2 =
     * 3: 104 shr 3 = 13, and 13 and 31 = 13.
     */
    @JvmStatic
    fun extractBits(i: Int, i2: Int): Int = i shr i2 and 31

    @JvmStatic
    fun TopBarWithTitle(
        i: Int,
        composer: UiComposer?,
        str: String,
        function0: () -> Unit
    ) {
        val composer1 = composer as UiComposerImpl
        composer1.startRestartGroup(1737767881)
        // Unlike the other composables, both slots are set regardless of i. function0 adds 4 or 2
        // to bits 1–3, and str adds 32 or 16 to bits 4–6.
        val changed = i or
                (if (composer1.changedInstance(function0)) 4 else 2) or
                (if (composer1.changed(str)) 32 else 16)

        // Mask 0x13 keeps bit 0 and the two "unchanged" bits. With i = 0 and nothing changed,
        // changed = 18 and 18 and 0x13 = 18, so the second argument is false. If function0
        // changed, changed = 20, which gives 16 and so true.
        if (composer1.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            val marker = ComposeTracing.marker
            val modifierRoot = UiModifier
            // The outer box is full width. Its height is the status bar height plus 72, it is
            // pushed down by statusBarsPadding and it gets horizontal padding of 16.
            val barModifier = PaddingModifiers.symmetricPaddingDefault(
                CommonComposables.statusBarsPadding(
                    SizeModifiers.height(
                        SizeModifiers.fillMaxWidth(modifierRoot, 1.0f),
                        InsetHeights.statusBarHeight(composer1) + 72.0f
                    )
                ),
                16.0f, 0.0f, 2
            )
            val boxPolicy = BoxPolicies.boxMeasurePolicy(UiAlignment.topStart, false)
            val keyHash = composer1.compoundKeyHash.hashCode()
            val localMap = composer1.currentLocalMap()
            val boxModifier = ModifierMaterializer.materialize(composer1, barModifier)
            val nodeFactory = LayoutUiNode.nodeFactory
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(nodeFactory)
            } else {
                composer1.useNode()
            }
            val setMeasurePolicy = LayoutUiNode.setMeasurePolicy
            setAndUpdate(composer1, boxPolicy, setMeasurePolicy)
            val setLocalMap = LayoutUiNode.setLocalMap
            setAndUpdate(composer1, localMap, setLocalMap)
            val setKeyHash = LayoutUiNode.setKeyHash
            initIfInserting(composer1, keyHash, setKeyHash)
            val onAttach = LayoutUiNode.onAttach
            sideEffect(composer1, onAttach)
            val setModifier = LayoutUiNode.setModifier
            setAndUpdate(composer1, boxModifier, setModifier)
            // The inner pill is 72 tall with 8 units of vertical padding. It has a shadow of
            // elevation 3 and is rounded at radius 40. The background below reuses the same
            // rounded shape so the fill matches the shadow.
            val shadowModifier = ShadowModifiers.shadow(
                3.0f, 28,
                PaddingModifiers.symmetricPaddingDefault(
                    SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierRoot, 1.0f), 72.0f),
                    0.0f, 8.0f, 1
                ),
                CornerShapes.rounded(40.0f)
            )
            val colors = ColorLocals.colors
            val rowModifier = PaddingModifiers.sidePaddingDefault(
                BackgroundModifiers.background(
                    shadowModifier,
                    (composer1.consume(colors) as AppColors).headerBackground,
                    CornerShapes.rounded(40.0f)
                ),
                8.0f, 0.0f, 16.0f, 0.0f, 10
            )
            val rowPolicy = RowPolicies.rowMeasurePolicy(
                SpacedArrangement(4.0f, true, AlignmentLambda(1)), UiAlignment.centerVertically, composer1, 54
            )
            val rowKeyHash = composer1.compoundKeyHash.hashCode()
            val rowLocalMap = composer1.currentLocalMap()
            val materializedRow = ModifierMaterializer.materialize(composer1, rowModifier)
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(nodeFactory)
            } else {
                composer1.useNode()
            }
            setAndUpdate(composer1, rowPolicy, setMeasurePolicy)
            setAndUpdate(composer1, rowLocalMap, setLocalMap)
            LayoutHelpers.setKeyHashAndAttach(rowKeyHash, composer1, setKeyHash, composer1, onAttach)
            setAndUpdate(composer1, materializedRow, setModifier)
            // (changed and 0xe) forwards function0's slot, bits 1–3, to the icon button as its own
            // first-parameter slot.
            CommonComposables.iconButton(
                function0, PainterResources.painterResource(R.drawable.ic_back1_24, 0, composer1),
                null, false, null, null, null, composer1, (changed and 0xe) or 0x1c0, 248
            )
            val titleStyle = (composer1.consume(TypographyLocals.typography) as AppTypography).title
            val titleColor = (composer1.consume(colors) as AppColors).headerContent
            // (changed shr 3) and 0xe moves str's slot from bits 4–6 down to bits 1–3, the
            // position of the text's first parameter.
            Texts.text(
                str, null, titleColor, 0L, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer1,
                (changed shr 3) and 0xe, 24960, 110586
            )
            // The two ends close the row first, then the outer box, in reverse of the order they
            // were opened.
            composer1.end(true)
            composer1.end(true)
        } else {
            composer1.skipToGroupEnd()
        }
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = TopBarRestartLambda(function0, str, i, 4)
        }
    }

    @JvmStatic
    fun descriptorHashCode(descriptor: SerialDescriptor, descriptors: Array<SerialDescriptor>): Int {
        // descriptors.contentHashCode() hashes the array's elements, not its identity. Two equal
        // arrays therefore give the same base.
        val base = descriptor.serialName.hashCode() * 31 + descriptors.contentHashCode()
        var remaining = descriptor.elementsCount
        var namesHash = 1
        // remaining counts down from elementsCount, so count - remaining visits indices 0, 1, … in
        // order. For two elements the indices are 0 and then 1. Zero elements leave namesHash at
        // 1.
        while (remaining > 0) {
            val count = descriptor.elementsCount
            val element = descriptor.getElementDescriptor(count - remaining)
            remaining--
            val name: String? = element.serialName
            namesHash = namesHash * 31 + (name?.hashCode() ?: 0)
        }
        // The same ascending walk over the element descriptors, this time hashing each element's
        // kind. All arithmetic wraps on Int overflow.
        var remainingKinds = descriptor.elementsCount
        var kindsHash = 1
        while (remainingKinds > 0) {
            val count = descriptor.elementsCount
            val kind = descriptor.getElementDescriptor(count - remainingKinds).kind
            remainingKinds--
            kindsHash = kindsHash * 31 + (kind?.hashCode() ?: 0)
        }
        // Combines base, element names and element kinds with the multiplier 31. Descriptors that
        // differ in any of these usually hash differently.
        return (base * 31 + namesHash) * 31 + kindsHash
    }

    // The main-axis extent taken from the packed viewport size.
    @JvmStatic
    fun getMainAxisSize(info: ScrollLayoutInfo): Int =
        (if (info.orientation == LayoutOrientation.Vertical) {
            // The masked low half is taken for vertical layouts, the shifted high half otherwise.
            // For a packed value 0x0000043800000780, vertical gives 1920 and horizontal gives
            // 1080.
            info.viewportSize() and 0xffffffffL
        } else {
            info.viewportSize() shr 32
        }).toInt()

    /**
     * Same computation as extractBits: (i shr i2) and 31, always 0..31.
     */
    @JvmStatic
    fun extractSlotBits(i: Int, i2: Int): Int = i shr i2 and 31

    /**
     * Applies function through a ReconcileLambda with Unit as the value. The call is not gated on
     * insertion or on a change check.
     */
    @JvmStatic
    fun sideEffect(composer: UiComposer, function: (Any?) -> Unit) {
        val unit = Unit
        val block = ReconcileLambda(function, 1)
        (composer as UiComposerImpl).apply(unit, block)
    }

    /**
     * Applies only while inserting, and nothing is remembered. Later recompositions never re-apply
     * the value, even if it changes.
     */
    @JvmStatic
    fun initIfInserting(composer: UiComposer, value: Int?, function: (Any?, Any?) -> Unit) {
        if ((composer as UiComposerImpl).inserting) {
            composer.apply(value, function)
        }
    }

    /**
     * Identity comparison with the sentinel, so an equal but distinct object never counts as
     * empty.
     */
    @JvmStatic
    fun isEmptySlot(obj: Any?): Boolean = obj === SegmentSlots.noSegment

    @JvmStatic
    fun castSegment(obj: Any?): QueueSegment? {
        // Any non-sentinel value, null included, is cast and returned. The sentinel is reported
        // through StateChecks.illegalState. The null return is reached only if that call returns.
        if (obj !== SegmentSlots.noSegment) {
            return obj as QueueSegment?
        }
        StateChecks.illegalState("Does not contain segment")
        return null
    }

    // States 1 and 3 count as true, 0 and 2 as false; state 4 defers to the parent.
    @JvmStatic
    fun isReversedNode(node: TreeNode): Boolean {
        when (node.layoutDelegate.layoutState.ordinal) {
            0 -> return false
            1, 3 -> return true
            2 -> return false
            // Recurses up the parent chain while nodes are in state 4. A state-4 node without a
            // parent is reported through StateChecks.illegalStateError.
            4 -> {
                val parent = node.parent()
                if (parent != null) {
                    return isReversedNode(parent)
                }
                StateChecks.illegalStateError("no parent for idle node")
                return false
            }
            else -> {
                WhenErrors.noBranchMatched()
                return false
            }
        }
    }

    /**
     * The factory argument is not read. The "name" value must be a String, or null is returned.
     * "category" becomes null when it is missing or not a String.
     */
    @JvmStatic
    fun createNamedEntry(factory: ScreenViewEventFactory, arguments: WebViewArguments): ScreenViewEvent? {
        val values = arguments.values
        val name = values["name"] as? String ?: return null
        val category = values["category"] as? String
        return ScreenViewEvent(null, category, name)
    }

    @JvmStatic
    fun collectChildren(o: NodeHost): ArrayList<Any?> {
        val node = (o as NodeHostImpl).layoutNode()
        // One decision, taken from this node, applies to every child. Either all children give
        // lookaheadMeasurable or all give measurable.
        val lookahead = isReversedNode(node)
        val list = node.children()
        val childList = list as NodeVectorList
        val vector = childList.vector as NodeVector
        val result = ArrayList<Any?>(vector.size)
        val size = vector.size
        // Children are read by index, 0 until the vector's size, so the result keeps child order.
        // Its capacity is preset to that size.
        for (index in 0 until size) {
            val child = childList.get(index) as TreeNode
            result.add(if (lookahead) child.lookaheadMeasurable() else child.measurable())
        }
        return result
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean = runCatching {
        // A null context or a missing service throws inside runCatching. Like any other exception
        // here, that makes the function return false.
        val systemService = context!!.getSystemService("connectivity")!!
        val manager = systemService as ConnectivityManager
        val activeNetwork = manager.activeNetwork
        if (activeNetwork != null) {
            // True only when there is an active network and its capabilities report capability 12.
            // Absent capabilities or no active network give false.
            manager.getNetworkCapabilities(activeNetwork)?.hasCapability(12) ?: false
        } else {
            false
        }
    }.getOrDefault(false)

    const val defaultStyle: Int = 0

    @JvmField
    var thread: Thread? = null

    @JvmStatic
    fun buildStaticLayout(
        sequence: CharSequence,
        paint: TextPaint,
        width: Int,
        end: Int,
        heuristic: TextDirectionHeuristic,
        alignment: Layout.Alignment,
        maxLines: Int,
        at: TextUtils.TruncateAt?,
        ellipsizedWidth: Int,
        justification: Int,
        includePad: Boolean,
        breakStrategy: Int,
        lineBreakStyle: Int,
        lineBreakWordStyle: Int,
        hyphenation: Int
    ): StaticLayout {
        // Every check calls ArgumentChecks.fail before the builder is created. end must lie in
        // 0..length: for a 5-character sequence, end 5 is accepted and 6 is not.
        if (end < 0) {
            ArgumentChecks.fail("invalid start value")
        }
        val length = sequence.length
        if (end < 0 || end > length) {
            ArgumentChecks.fail("invalid end value")
        }
        if (maxLines < 0) {
            ArgumentChecks.fail("invalid maxLines value")
        }
        if (width < 0) {
            ArgumentChecks.fail("invalid width value")
        }
        if (ellipsizedWidth < 0) {
            ArgumentChecks.fail("invalid ellipsizedWidth value")
        }
        // The layout always covers sequence from index 0 up to end, and width is the wrap width
        // passed to the builder.
        val builder = StaticLayout.Builder.obtain(sequence, 0, end, paint, width)
        builder.setTextDirection(heuristic)
        builder.setAlignment(alignment)
        builder.setMaxLines(maxLines)
        builder.setEllipsize(at)
        builder.setEllipsizedWidth(ellipsizedWidth)
        // Extra spacing 0 and multiplier 1 leave line spacing at the font's own metrics. Null
        // indents apply no per-line indent.
        builder.setLineSpacing(0.0f, 1.0f)
        builder.setIncludePad(includePad)
        builder.setBreakStrategy(breakStrategy)
        builder.setHyphenationFrequency(hyphenation)
        builder.setIndents(null, null)
        builder.setJustificationMode(justification)
        builder.setUseLineSpacingFromFallbacks(true)
        val sdk = Build.VERSION.SDK_INT
        // setLineBreakConfig is applied on API 33 and later, so lineBreakStyle and
        // lineBreakWordStyle are used only there. API 35 and later additionally gets
        // StaticLayoutApi35.configure.
        if (sdk >= 33) {
            StaticLayoutApi33.setLineBreakConfig(builder, lineBreakStyle, lineBreakWordStyle)
        }
        if (sdk >= 35) {
            StaticLayoutApi35.configure(builder)
        }
        return builder.build()
    }

    const val defaultFlags: Int = 0

}
