package unnamed

import com.bridero.kint5.R
import com.bridero.kint5.model.ApiErrorMetadata
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.Arrays
import java.util.zip.DataFormatException
import java.util.zip.Inflater
import kotlin.coroutines.CoroutineContext

// Assigned once before use elsewhere in the program.
var sharedFlags: Int = 0

lateinit var sharedComponent: SharedComponent

lateinit var primaryEntry: SharedEntry

lateinit var secondaryEntry: SharedEntry

lateinit var tertiaryEntry: SharedEntry

lateinit var quaternaryEntry: SharedEntry

lateinit var quinaryEntry: SharedEntry

lateinit var sharedRegistry: SharedRegistry

// Modulus words compared against after each reduction.
lateinit var LimbBuffer: IntArray

lateinit var auxiliaryLimbs: IntArray

lateinit var complementLimbs: IntArray

fun DrawHeader(header: SectionHeader, composer: UiComposer, changed: Int) {
    val impl = composer as UiComposerImpl
    impl.startRestartGroup(-2015468977)
    val dirty = changed or (if (impl.changed(header)) 4 else 2)
    // A parameter's state uses two bits, where 4 means changed and 2 means same. The body can be
    // skipped only when header reads 2; for example, dirty = 2 gives (2 and 3) == 2.
    if (impl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val companion = Modifier2.Companion
        // Height is width divided by 2.0833333; for example, 375 wide gives 180 tall.
        val outerModifier = AspectRatios.aspectRatio(SpacerModifiers.fillMaxWidth(companion, 1.0f), 2.0833333f)
        val outerPolicy = BoxMeasurePolicies.boxPolicy(TextOptions.headerBoxAlignment, false)
        val outerHash = impl.compoundKeyHash.hashCode()
        val outerLocals = impl.currentCompositionLocalMap()
        val outerMaterialized = ModifierMaterializer.materialize(impl, outerModifier)
        val factory = NodeSetters.nodeFactory
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        val setPolicy = NodeSetters.setMeasurePolicy
        NodeUpdaters.update(impl, outerPolicy, setPolicy)
        val setLocals = NodeSetters.setLocals
        NodeUpdaters.update(impl, outerLocals, setLocals)
        val setHash = NodeSetters.setKeyHash
        NodeUpdaters.updateKeyHash(impl, outerHash, setHash)
        val initNode = NodeSetters.initNode
        NodeUpdaters.reconcile(impl, initNode)
        val setModifier = NodeSetters.setModifier
        NodeUpdaters.update(impl, outerMaterialized, setModifier)
        Typography2.image(header.image, SpacerModifiers.fillMaxSizeElement, null, null, null, null, 0.0f, 0, impl, 48, 0, 16380)
        // The text box spans 0.6613333 of the header width and its full height; for example, 248
        // of 375.
        val innerModifier = SpacerModifiers.fillMaxWidth(companion, 0.6613333f).then(SpacerModifiers.fillMaxHeightElement)
        val innerPolicy = BoxMeasurePolicies.boxPolicy(TextOptions.defaultBoxAlignment, false)
        val innerHash = impl.compoundKeyHash.hashCode()
        val innerLocals = impl.currentCompositionLocalMap()
        val innerMaterialized = ModifierMaterializer.materialize(impl, innerModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        NodeUpdaters.update(impl, innerPolicy, setPolicy)
        NodeUpdaters.update(impl, innerLocals, setLocals)
        ComposeHelpers.applyKeyHash(innerHash, impl, setHash, impl, initNode)
        NodeUpdaters.update(impl, innerMaterialized, setModifier)
        val textModifier = Typography2.paddingWithDefaults(
            Typography2.symmetricPadding(
                SpacerModifiers.heightIn(SpacerModifiers.fillMaxWidth(companion, 1.0f), 0.0f, 82.0f, 1),
                20.0f, 0.0f, 2
            ),
            0.0f, 40.0f, 0.0f, 0.0f, 13
        )
        val columnPolicy = ColumnPolicies.columnPolicy(LayoutAlignment.columnArrangement, TextOptions.startHorizontally, impl, 6)
        val columnHash = impl.compoundKeyHash.hashCode()
        val columnLocals = impl.currentCompositionLocalMap()
        val columnMaterialized = ModifierMaterializer.materialize(impl, textModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        NodeUpdaters.update(impl, columnPolicy, setPolicy)
        NodeUpdaters.update(impl, columnLocals, setLocals)
        ComposeHelpers.applyKeyHash(columnHash, impl, setHash, impl, initNode)
        NodeUpdaters.update(impl, columnMaterialized, setModifier)
        val title = header.title
        val typographyLocal = TypographyLocals.local
        val titleStyle = StyleResolvers.resolve((impl.consume(typographyLocal) as TypographyTokens).titleStyle, impl)
        val colorLocal = ColorLocals.local
        val titleColor = (impl.consume(colorLocal) as ColorTokens).contentColor
        TextComposables.text(title, null, titleColor, 0L, 0L, null, 0L, 2, false, 2, 0, titleStyle, impl, 0, 24960, 110586)
        if (header.subtitle.length > 0) {
            ComposeHelpers.spacerGroup(impl, -193405478, companion, 8.0f, impl)
            val subtitle = header.subtitle
            val subtitleStyle = StyleResolvers.resolve((impl.consume(typographyLocal) as TypographyTokens).subtitleStyle, impl)
            TextComposables.text(
                subtitle, null, ColorUtils.withAlpha((impl.consume(colorLocal) as ColorTokens).contentColor, 0.8f),
                0L, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, impl, 0, 24960, 110586
            )
        } else {
            // Opens the group that impl.end(false) below closes when the subtitle is empty, so
            // both branches leave the same group depth.
            impl.startReplaceGroup(-202911659)
        }
        impl.end(false)
        ComposeUtils.endNodes(impl, true, true, true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = RestartLambda(header, changed, 19)
    }
}

// Bit 4 of defaults selects the default alignment, bit 0x10 the default alpha.
fun Modifier2.applyAlignment(
    painter: ImagePainter,
    alignment: ReviewOptions?,
    contentScale: ContentScaleMode,
    alpha: Float,
    colorFilter: TintFilter?,
    defaults: Int
): Modifier2 {
    // alignment stays as passed, possibly null, unless bit 4 of defaults is set.
    var resolvedAlignment = alignment
    if ((defaults and 4) != 0) {
        resolvedAlignment = TextOptions.center
    }
    val resolvedAlpha = if ((defaults and 0x10) != 0) 1.0f else alpha
    return this.then(PainterElement(painter, resolvedAlignment, contentScale, resolvedAlpha, colorFilter))
}

fun BoxLayout(
    onClick: Function1<*, *>,
    buttonState: ButtonState,
    composer: UiComposer,
    changed: Int
) {
    val impl = composer as UiComposerImpl
    impl.startRestartGroup(-1646752065)
    val dirty = (if (impl.changedInstance(onClick)) 4 else 2) or changed or (if (impl.changed(buttonState)) 32 else 16)
    // onClick holds bits 1-3 and buttonState bits 4-6. 0x13 picks bit 0 and the low bit of each
    // slot; 18 (0x12) means both are reported unchanged with bit 0 clear, the only case that may
    // skip.
    if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val companion = Modifier2.Companion
        val rowModifier = Typography2.symmetricPadding(SpacerModifiers.fillMaxWidth(companion, 1.0f), 20.0f, 0.0f, 2)
        val verticalAlignment = TextOptions.centerVertically
        val rowPolicy = Arrangements.rowPolicy(LayoutAlignment.rowArrangement, verticalAlignment, impl, 0)
        val hash = impl.compoundKeyHash.hashCode()
        val locals = impl.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(impl, rowModifier)
        val factory = NodeSetters.nodeFactory
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        NodeUpdaters.update(impl, rowPolicy, NodeSetters.setMeasurePolicy)
        NodeUpdaters.update(impl, locals, NodeSetters.setLocals)
        NodeUpdaters.updateKeyHash(impl, hash, NodeSetters.setKeyHash)
        NodeUpdaters.reconcile(impl, NodeSetters.initNode)
        NodeUpdaters.update(impl, materialized, NodeSetters.setModifier)
        val buttonModifier = SpacerModifiers.fillMaxWidth(companion, 1.0f)
        val label = StringResources.stringResource(R.string.kint5_common_view_more, impl)
        val size = Size.Size44
        val colors = ButtonColorDefaults.colors(0L, 0L, impl, 63)
        // The remembered action is rebuilt only on first composition, or when onClick (bits == 4)
        // or buttonState (bits == 32) is reported changed. Otherwise the button keeps the same
        // lambda.
        val keysChanged = (if ((dirty and 0xe) == 4) 1 else 0) or (if ((dirty and 0x70) == 32) 1 else 0)
        var action = impl.rememberedValue()
        if (keysChanged != 0 || action === UiComposerDefaults.emptySlot) {
            action = ActionLambda(29, onClick, buttonState)
            impl.updateRememberedValue(action)
        }
        @Suppress("UNCHECKED_CAST")
        Buttons.primaryButton(action as Function0<Unit>, label, buttonModifier, false, size, null, null, colors, 0.0f, null, impl, 24960, 7144)
        impl.end(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = PairRestartLambda(onClick, buttonState, changed, 15)
    }
}

@Throws(IOException::class)
fun readBytes(stream: InputStream, length: Int): ByteArray? {
    // A negative length throws NegativeArraySizeException here.
    val bytes = ByteArray(length)
    var offset = 0
    // read may return fewer bytes than asked for, so this loops until length bytes are in place. A
    // length of 0 returns an empty array without reading.
    while (offset < length) {
        val read = stream.read(bytes, offset, length - offset)
        // When the stream ends early, the shortfall is reported and null is returned instead of a
        // partly filled array.
        if (read < 0) {
            ErrorReporter.report(ComposeUtils.concat(length, "Not enough bytes to read: "))
            return null
        }
        offset += read
    }
    return bytes
}

fun launchKeyedEffect(composer: UiComposer, key: Any?, block: Function2<*, *, *>) {
    val impl = composer as UiComposerImpl
    val context: CoroutineContext = impl.effectCoroutineContext
    // changed(key) runs before rememberedValue() on every pass, so the slots are read in a fixed
    // order.
    val keyChanged = impl.changed(key)
    val remembered = impl.rememberedValue()
    // Only on first composition (empty slot) or a new key does a fresh EffectLauncher replace the
    // remembered one; otherwise nothing is written.
    if (!keyChanged && remembered !== UiComposerDefaults.emptySlot) {
        return
    }
    impl.updateRememberedValue(EffectLauncher(context, block))
}

@Throws(IOException::class)
fun inflateBytes(stream: FileInputStream, compressedSize: Int, uncompressedSize: Int): ByteArray {
    val inflater = Inflater()
    val output = try {
        // The output is sized from uncompressedSize. inflate never writes past it, because
        // remaining shrinks as the output grows.
        val bytes = ByteArray(uncompressedSize)
        val buffer = ByteArray(2048)
        var totalBytesRead = 0
        var totalBytesInflated = 0
        // The loop stops once the data is fully inflated, a preset dictionary is required, or
        // compressedSize bytes have been fed in.
        while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < compressedSize) {
            val read = stream.read(buffer)
            if (read < 0) {
                throw IllegalStateException(
                    "Invalid zip data. Stream ended after $totalBytesRead bytes. Expected $compressedSize bytes"
                )
            }
            inflater.setInput(buffer, 0, read)
            val remaining = uncompressedSize - totalBytesInflated
            try {
                totalBytesInflated += inflater.inflate(bytes, totalBytesInflated, remaining)
                totalBytesRead += read
            } catch (e: DataFormatException) {
                // DataFormatException is rethrown as IllegalStateException, keeping only its
                // message.
                throw IllegalStateException(e.message)
            }
        }
        // The number of bytes read must equal compressedSize exactly.
        if (totalBytesRead != compressedSize) {
            throw IllegalStateException(
                "Didn't read enough bytes during decompression. expected=$compressedSize actual=$totalBytesRead"
            )
        }
        // Catches both the dictionary case and input that ran out before the compressed stream
        // ended.
        if (!inflater.finished()) {
            throw IllegalStateException("Inflater did not finish")
        }
        bytes
    } finally {
        // end() releases the inflater's native memory on every path, including the exceptions
        // above.
        inflater.end()
    }
    return output
}

fun launchDoubleKeyedEffect(firstKey: Any?, secondKey: Any?, block: Function2<*, *, *>, composer: UiComposer) {
    val impl = composer as UiComposerImpl
    val context: CoroutineContext = impl.effectCoroutineContext
    // Uses or instead of || so changed() runs for both keys on every pass and the slot reads stay
    // in the same order.
    val keysChanged = impl.changed(firstKey) or impl.changed(secondKey)
    val remembered = impl.rememberedValue()
    if (!keysChanged && remembered !== UiComposerDefaults.emptySlot) {
        return
    }
    impl.updateRememberedValue(EffectLauncher(context, block))
}

// Reads an unsigned little-endian value of the given byte count.
@Throws(IOException::class)
fun readLittleEndian(stream: InputStream, byteCount: Int): Long {
    val bytes = readBytes(stream, byteCount)
    var value = 0L
    for (index in 0 until byteCount) {
        // Byte i is masked to 0..255 and placed at bit 8*i; for example, bytes 0x34, 0x12 give
        // 0x1234. A null from a short stream throws at bytes!!. With 8 bytes the top byte can make
        // the result negative, and past 8 the shift wraps.
        value += (bytes!![index].toInt() and 0xff).toLong() shl (index * 8)
    }
    return value
}

fun launchMultiKeyedEffect(keys: Array<Any?>, block: Function2<*, *, *>, composer: UiComposer) {
    val impl = composer as UiComposerImpl
    val context: CoroutineContext = impl.effectCoroutineContext
    val copy = Arrays.copyOf(keys, keys.size)
    var keysChanged = false
    // Every key goes through changed() with no early exit, for the same slot-order reason.
    for (key in copy) {
        keysChanged = keysChanged or impl.changed(key)
    }
    val remembered = impl.rememberedValue()
    if (!keysChanged && remembered !== UiComposerDefaults.emptySlot) {
        return
    }
    impl.updateRememberedValue(EffectLauncher(context, block))
}

// Folds the upper five words of a into the lower five using the factor 2^32 + 21389.
fun reduceModulo(a: IntArray, r: IntArray) {
    // Each step multiplies one 32-bit word by 21389 and adds at most three more 32-bit values plus
    // a carry. The sum stays below 2^47 and fits in a Long; toInt keeps the low word and ushr 32
    // passes the rest up.
    val a5 = a[5].toLong() and 0xffffffffL
    val s0 = 21389L * a5 + (a[0].toLong() and 0xffffffffL)
    val r0 = s0.toInt()
    r[0] = r0
    val a6 = a[6].toLong() and 0xffffffffL
    val s1 = 21389L * a6 + a5 + (a[1].toLong() and 0xffffffffL) + (s0 ushr 32)
    val r1 = s1.toInt()
    r[1] = r1
    val a7 = a[7].toLong() and 0xffffffffL
    val s2 = 21389L * a7 + a6 + (a[2].toLong() and 0xffffffffL) + (s1 ushr 32)
    val r2 = s2.toInt()
    r[2] = r2
    val a8 = a[8].toLong() and 0xffffffffL
    val s3 = 21389L * a8 + a7 + (a[3].toLong() and 0xffffffffL) + (s2 ushr 32)
    val r3 = s3.toInt()
    r[3] = r3
    val a9 = a[9].toLong() and 0xffffffffL
    val s4 = 21389L * a9 + a8 + (a[4].toLong() and 0xffffffffL) + (s3 ushr 32)
    r[4] = s4.toInt()
    // Whatever passed 2^160 in the first fold, plus a9 from its 2^32 term, is folded a second
    // time. carry is at most about 2^32 + 2^15, so carryHigh is only 0 or 1.
    val carry = (s4 ushr 32) + a9
    val carryLow = carry and 0xffffffffL
    val t0 = 21389L * carryLow + (r0.toLong() and 0xffffffffL)
    r[0] = t0.toInt()
    val carryHigh = carry ushr 32
    // carryHigh sits one word above carryLow, so its 21389 share lands in r[1] and its 2^32 share
    // in r[2].
    val t1 = 21389L * carryHigh + carryLow + (r1.toLong() and 0xffffffffL) + (t0 ushr 32)
    r[1] = t1.toInt()
    val t2 = carryHigh + (r2.toLong() and 0xffffffffL) + (t1 ushr 32)
    r[2] = t2.toInt()
    val t3 = (t2 ushr 32) + (r3.toLong() and 0xffffffffL)
    r[3] = t3.toInt()
    // A carry out of r[3] is passed up through r[4] by incrementAt. addWordTo applies one final
    // correction when that carry also leaves r[4], or when r[4] is all ones (-1) and r is at least
    // LimbBuffer. Otherwise r is left as is.
    if ((if (t3 ushr 32 == 0L) 0 else MyPageHelpers.incrementAt(5, 4, r)) == 0 &&
        (r[4] != -1 || !IdFormatter.isGreaterOrEqual(r, LimbBuffer))
    ) {
        return
    }
    MyPageHelpers.addWordTo(5, 21389, r)
}

/**
 * Folds one overflow word h0, standing at 2^160, into the five words with the same 2^32 + 21389
 * factor: h0 * 21389 goes to words[0] and h0 itself to words[1]. With h0 = 0 only the final range
 * check runs.
 */
fun reduceWord(h0: Int, words: IntArray) {
    if (h0 != 0) {
        val x = h0.toLong() and 0xffffffffL
        val c0 = 21389L * x + (words[0].toLong() and 0xffffffffL)
        words[0] = c0.toInt()
        val c1 = x + (words[1].toLong() and 0xffffffffL) + (c0 ushr 32)
        words[1] = c1.toInt()
        val c2 = (c1 ushr 32) + (0xffffffffL and words[2].toLong())
        words[2] = c2.toInt()
        // A carry out of words[2] travels up through incrementAt. If it leaves words[4], the
        // correction is applied and the range check below is skipped.
        if ((if (c2 ushr 32 != 0L) MyPageHelpers.incrementAt(5, 3, words) else 0) != 0) {
            MyPageHelpers.addWordTo(5, 21389, words)
            return
        }
    }
    // The full comparison with LimbBuffer is made only when words[4] is all ones.
    if (words[4] != -1 || !IdFormatter.isGreaterOrEqual(words, LimbBuffer)) return
    MyPageHelpers.addWordTo(5, 21389, words)
}

fun ItemTile(
    onSelect: Function1<*, *>,
    onClick: Function0<*>,
    item: TileItem,
    tag: Any?,
    composer: UiComposer,
    changed: Int
) {
    val imageUrl = item.imageUrl
    val impl = composer as UiComposerImpl
    impl.startRestartGroup(-1712962040)
    // A caller that already knows a parameter's state sets its bits, and that state is kept. Only
    // when the bits are zero is the value compared here. The next three checks follow the same
    // rule.
    var dirty = if ((changed and 6) == 0) {
        (if (impl.changedInstance(onSelect)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changedInstance(onClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(item)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changedInstance(tag)) 2048 else 1024)
    }
    // 0x493 takes bit 0 plus the low bit of each of the four 3-bit parameter slots. 1170 (0x492)
    // means all four parameters are reported unchanged, the only case that may skip.
    if (impl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        impl.startDefaults()
        // When bit 0 of changed is set and the defaults are still valid, the defaults group is
        // skipped.
        if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
            impl.skipToGroupEnd()
        }
        impl.endDefaults()
        val companion = Modifier2.Companion
        val fullWidth = SpacerModifiers.fillMaxWidth(companion, 1.0f)
        val clickChanged = if ((dirty and 0x70) == 32) 1 else 0
        var clickAction = impl.rememberedValue()
        val empty = UiComposerDefaults.emptySlot
        // Rebuilt only when onClick is reported changed; changes to item or onSelect keep the old
        // action.
        if (clickChanged != 0 || clickAction === empty) {
            clickAction = CallbackLambda(16, onClick)
            impl.updateRememberedValue(clickAction)
        }
        @Suppress("UNCHECKED_CAST")
        val tagged = ClipModifiers.clickTarget(fullWidth, tag, clickAction as Function0<Unit>)
        val tileShape = TileDimensions.shape
        val outerPadding = TileDimensions.outerPadding
        val innerPadding = TileDimensions.innerPadding
        var clickTime = impl.rememberedValue()
        // Has no key, so it is created once with 0L and kept for the life of this call site, even
        // across item changes.
        if (clickTime === empty) {
            clickTime = androidx.compose.runtime.d.f(0L)
            impl.updateRememberedValue(clickTime)
        }
        val lastClick = clickTime as ClickTimeState
        val rememberedSource = impl.rememberedValue()
        val interactions = (if (rememberedSource === empty) InteractionSources.rememberNew(impl) else rememberedSource) as InteractionTracker
        val scale = ComposeUtils.unboxAndRegroup(
            FloatAnimations.animate(
                if (ComposeUtils.pressedInGroup(impl, 376761299, interactions, impl)) 0.95f else 1.0f,
                Buttons.tween(100, 2, Easings.standard),
                "pressScale", impl, 3072, 20
            ).value as Number,
            impl, false, 843466016
        )
        val clickable = Clickables.clickable(
            tagged.then(ClipModifiers.clip(Typography2.symmetricPadding(companion, outerPadding, 0.0f, 2), tileShape)),
            interactions, Ripples.ripple(0.0f, 6, true), true, null,
            ClickHandlerLambda(lastClick, onSelect, item, 5), 24
        )
        val scaleChanged = impl.changedFloat(scale)
        var scaleBlock = impl.rememberedValue()
        // The graphics-layer block is rebuilt only when the animated scale value changes.
        if (scaleChanged || scaleBlock === empty) {
            scaleBlock = ScaleLambda(scale, 13)
            impl.updateRememberedValue(scaleBlock)
        }
        val rowModifier = Typography2.symmetricPadding(
            ComposeUtils.graphicsLayerInGroup(companion, scaleBlock as Function1<*, *>, clickable, impl, false)
                .then(Typography2.symmetricPadding(companion, innerPadding, 0.0f, 2)),
            0.0f, 20.0f, 1
        )
        val rowArrangement = SpacedArrangement(12.0f, true, SpacingAlignment(1))
        val rowPolicy = Arrangements.rowPolicy(rowArrangement, TextOptions.centerVertically, impl, 54)
        val rowHash = impl.compoundKeyHash.hashCode()
        val rowLocals = impl.currentCompositionLocalMap()
        val rowMaterialized = ModifierMaterializer.materialize(impl, rowModifier)
        val factory = NodeSetters.nodeFactory
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        val setPolicy = NodeSetters.setMeasurePolicy
        NodeUpdaters.update(impl, rowPolicy, setPolicy)
        val setLocals = NodeSetters.setLocals
        NodeUpdaters.update(impl, rowLocals, setLocals)
        val setHash = NodeSetters.setKeyHash
        NodeUpdaters.updateKeyHash(impl, rowHash, setHash)
        val initNode = NodeSetters.initNode
        NodeUpdaters.reconcile(impl, initNode)
        val setModifier = NodeSetters.setModifier
        NodeUpdaters.update(impl, rowMaterialized, setModifier)
        RemoteImages.asyncImage(
            imageUrl,
            ClipModifiers.clip(SpacerModifiers.width(companion, 108.0f), RoundedShapes.rounded(12.0f)),
            null, null, 0L,
            PlaceholderPainters.rememberPlaceholder(item.placeholderSource, impl),
            null,
            StyleResolvers.contentScaleFor(ContentScaleMode.Companion, imageUrl),
            false, impl, 2097152, 700
        )
        val columnPolicy = ColumnPolicies.columnPolicy(SpacedArrangement(4.0f, true, SpacingAlignment(1)), TextOptions.startHorizontally, impl, 54)
        val columnHash = impl.compoundKeyHash.hashCode()
        val columnLocals = impl.currentCompositionLocalMap()
        val columnMaterialized = ModifierMaterializer.materialize(impl, companion)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        NodeUpdaters.update(impl, columnPolicy, setPolicy)
        NodeUpdaters.update(impl, columnLocals, setLocals)
        ComposeHelpers.applyKeyHash(columnHash, impl, setHash, impl, initNode)
        NodeUpdaters.update(impl, columnMaterialized, setModifier)
        // Shifts item's slot (bits 7-9) down to bits 1-3, the first-parameter slot of the
        // TileTexts calls. For example, dirty 0x100 gives 0x4, which means changed.
        val itemChanged = (dirty shr 6) and 0xe
        TileTexts.firstLine(item, impl, itemChanged)
        TileTexts.secondLine(item, impl, itemChanged)
        TileTexts.thirdLine(item, impl, itemChanged)
        impl.end(true)
        impl.end(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = QuadRestartLambda(onSelect as Any, onClick as Any, item as Any, tag, changed, 10)
    }
}

fun resumeTask(task: CancellableTask, continuation: ResumableContinuation, undispatched: Boolean) {
    val state = CancellableTask.stateUpdater.get(task)
    val failure = task.exceptionalResult(state)
    // Wrapping the failure in FailureResult makes resumeWith resume with the exception rather than
    // a value.
    val result: Any? = if (failure != null) {
        FailureResult(failure)
    } else {
        task.successfulResult(state)
    }
    // Resumes on the current thread with the delegate's thread context installed for the duration
    // of the call.
    if (undispatched) {
        val dispatched = continuation as DispatchedResumer
        val delegate = dispatched.continuation
        val countOrElement = dispatched.countOrElement
        val context: CoroutineContext = delegate.context
        val oldValue = ThreadContexts.update(context, countOrElement)
        // When the context has no thread elements nothing was installed, so no completion tracking
        // is created.
        val completion: UndispatchedHandle? = if (oldValue !== ThreadContexts.noThreadElements) {
            UndispatchedTracking.updateUndispatchedCompletion(delegate, context, oldValue)
        } else {
            null
        }
        try {
            delegate.resumeWith(result)
        } catch (e: Throwable) {
            // On a throw, the old context is restored unless tracking reports it should stay, and
            // then the exception is rethrown.
            if (completion == null || completion.clearThreadContext()) {
                ThreadContexts.restore(context, oldValue)
            }
            throw e
        }
        // When clearThreadContext returns false, the old context is not restored here.
        if (completion != null && !completion.clearThreadContext()) {
            return
        }
        ThreadContexts.restore(context, oldValue)
        return
    }
    continuation.resumeWith(result)
}
