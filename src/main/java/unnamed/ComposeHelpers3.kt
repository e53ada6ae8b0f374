package unnamed

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.icu.text.DateFormat
import android.icu.text.DisplayContext
import android.icu.util.TimeZone
import android.os.Build
import android.util.Log
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import com.bridero.kint5.model.ApiErrorMetadata
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.Arrays
import java.util.zip.DataFormatException
import java.util.zip.Inflater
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

object ComposeHelpers3 {

    /**
     * Looks up a system-installed emoji font provider and builds a config for it.
     * Returns null when no such provider exists or its package cannot be read.
     */
    @JvmStatic
    fun findEmojiFontConfig(context: Context): EmojiFontConfig? {
        val pm = context.packageManager
        Preconditions.checkNotNull(pm, "Package manager required to locate emoji font provider")
        // Providers are found by intent action. When no provider matches, the loop below never
        // runs, providerInfo stays null and the method returns null.
        val fontProviderIntent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
        val resolveInfos = pm.queryIntentContentProviders(fontProviderIntent, 0)
        var providerInfo: ProviderInfo? = null
        // Scans in the order queryIntentContentProviders returns and stops at the first
        // system-flagged match. For example, if the first result is a user-installed app and the
        // second carries FLAG_SYSTEM, the second is used. Results without providerInfo are
        // skipped.
        for (resolveInfo in resolveInfos) {
            val candidate = resolveInfo.providerInfo ?: continue
            val applicationInfo = candidate.applicationInfo
            // Only a provider that ships with the system image is trusted.
            if (applicationInfo != null && (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                providerInfo = candidate
                break
            }
        }
        val config: EmojiFontConfig?
        if (providerInfo != null) {
            val request: EmojiFontRequest? = try {
                val provider = providerInfo.authority
                val providerPackage = providerInfo.packageName
                // GET_SIGNATURES fills packageInfo.signatures. The bytes of every signature go
                // into one inner list, and that list becomes the single entry of the outer list,
                // so the request carries one certificate set.
                val packageInfo = pm.getPackageInfo(providerPackage, PackageManager.GET_SIGNATURES)
                var signatures: MutableList<ByteArray> = ArrayList()
                for (signature in packageInfo.signatures!!) {
                    signatures.add(signature.toByteArray())
                }
                val signatureValues: List<List<ByteArray>> = Collections.singletonList(signatures)
                EmojiFontRequest(provider, providerPackage, "emojicompat-emoji-font", signatureValues, null, null)
            } catch (e: PackageManager.NameNotFoundException) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                null
            }
            if (request != null) {
                val loader = EmojiFontLoader(context, request)
                config = EmojiFontConfig(loader)
            } else {
                config = null
            }
        } else {
            config = null
        }
        return config
    }

    @JvmStatic
    fun ClosableContent(
        onClose: Function1<*, *>,
        tabRegion: ClosableImage,
        composer: UiComposer,
        changed: Int
    ) {
        // The cast requires a UiComposerImpl; any other UiComposer implementation fails with
        // ClassCastException.
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(-1271428667)
        // Slot 0 (bits 1 to 3) records whether onClose changed (4) or not (2). Slot 1 (bits 4 to
        // 6) does the same for tabRegion (32 or 16). Both are ORed over the caller's bits. Unlike
        // StateContent, these checks run even when the caller already filled a slot.
        val dirty = changed or (if (impl.changedInstance(onClose)) 4 else 2) or (if (impl.changed(tabRegion)) 32 else 16)
        // Masking with 0x13 keeps bit 0 and the low bit of each slot. With changed = 0 and neither
        // argument changed, dirty is 2 or 16 = 18 and the comparison is false. If onClose changed,
        // dirty is 4 or 16 = 20, 20 and 0x13 is 16, and the comparison is true. When shouldExecute
        // returns false, skipToGroupEnd skips the whole body.
        if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            // Outer box: an 80-size node measured with the closableBox alignment. Its policy,
            // locals, compound key hash and materialized modifier are written in the same order as
            // for the other nodes here.
            val root = ModifierChain.Companion
            val outerModifier = SpacerModifiers.size(root, 80.0f)
            val boxPolicy = BoxLayouts.measurePolicy(LayoutAlignments.closableBox, false)
            val hashCode = impl.compoundKeyHash.hashCode()
            val locals = impl.currentLocals()
            val materialized = ModifierMaterializer.materialize(impl, outerModifier)
            val constructor = NodeOps.constructor
            // On first insertion startReusableNode is followed by createNode, otherwise by
            // useNode. The setters after it then update whichever node is current.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            NodeUpdater.set(impl, boxPolicy, setMeasurePolicy)
            val setLocals = NodeOps.setLocals
            NodeUpdater.set(impl, locals, setLocals)
            val setKeyHash = NodeOps.setKeyHash
            NodeUpdater.setHash(impl, hashCode, setKeyHash)
            val nodeUpdate = NodeOps.nodeUpdate
            NodeUpdater.update(impl, nodeUpdate)
            val setModifier = NodeOps.setModifier
            NodeUpdater.set(impl, materialized, setModifier)
            // The tab image fills the 80-size box and is clipped with 8-rounded corners.
            RemoteImage.Content(tabRegion.imageUrl(), SpacerModifiers.FillMaxSize, null, CornerShapes.rounded(8.0f), 0L, null, null, null, false, impl, 48, 1012)
            // Close button: 24 in size, clipped with roundedCorners(13, 0.0f, 8.0f), and painted
            // with the theme overlay color at 0.6 alpha on LayoutHelpers.CIRCLE.
            val closeModifier = ModifierExtensions.clip(SpacerModifiers.size(root, 24.0f), CornerShapes.roundedCorners(13, 0.0f, 8.0f))
            val colorsLocal = ThemeColorsLocal.LOCAL
            val backgroundModifier = Backgrounds.background(
                closeModifier,
                ColorOps.withAlpha((impl.consume(colorsLocal) as ThemeColors).overlay, 0.6f),
                LayoutHelpers.CIRCLE
            )
            // Remembered without keys, so the LongState is created from 0L on first composition
            // only. The same instance reaches CloseClickHandler on every later pass.
            var lastClickValue = impl.rememberedValue()
            val empty = ComposerSentinels.EMPTY
            if (lastClickValue === empty) {
                lastClickValue = androidx.compose.runtime.d.f(0L)
                impl.updateRememberedValue(lastClickValue)
            }
            val lastClick = lastClickValue as LongState
            val sourceValue = impl.rememberedValue()
            // Reuses the remembered PressSource when the slot holds one. On an empty slot,
            // PressSources.createRemembered supplies it.
            val pressSource = (if (sourceValue === empty) PressSources.createRemembered(impl) else sourceValue) as PressSource
            // The group opened here is closed by impl.end(false) right after the clickable
            // modifier is built, so the clickable is created inside its own group.
            ComposerGroups.switchGroups(impl, 377071485, false, 843466016)
            val clickModifier = Clickables.clickable(
                backgroundModifier, pressSource, Ripples.ripple(0.0f, 6, true), true, null,
                CloseClickHandler(lastClick, onClose, tabRegion, 10), 24
            )
            impl.end(false)
            // The icon box takes the clickable chain as its modifier, so the close click handling
            // sits on this inner node rather than on the outer box.
            val iconPolicy = BoxLayouts.measurePolicy(LayoutAlignments.closeIcon, false)
            val iconHash = impl.compoundKeyHash.hashCode()
            val iconLocals = impl.currentLocals()
            val iconMaterialized = ModifierMaterializer.materialize(impl, clickModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, iconPolicy, setMeasurePolicy)
            NodeUpdater.set(impl, iconLocals, setLocals)
            NodeHelpers.setHashAndUpdate(iconHash, impl, setKeyHash, impl, nodeUpdate)
            NodeUpdater.set(impl, iconMaterialized, setModifier)
            // 16-size close icon tinted with the theme iconTint.
            DrawableIcon.Content(R.drawable.ic_close, SpacerModifiers.size(root, 16.0f), (impl.consume(colorsLocal) as ThemeColors).iconTint, impl, 48, 4)
            // The two end(true) calls close the icon node and then the outer box node, in reverse
            // order of opening.
            impl.end(true)
            impl.end(true)
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            // The restart block captures the caller's original changed value, not dirty.
            scope.updateBlock = ClosableRestart(onClose, tabRegion, changed, 8)
        }
    }

    // Combines the composer's effect context with the given context element.
    @JvmStatic
    fun rememberCoroutineScopeFor(
        dispatcher: kotlin.coroutines.g,
        composer: UiComposer
    ): EffectScope {
        // Every call builds a new ComposerEffectScope. Nothing is stored in the composer's slots,
        // so repeated compositions get distinct objects.
        val appContext: CoroutineContext = (composer as UiComposerImpl).effectContext
        return ComposerEffectScope(appContext, dispatcher)
    }

    @JvmStatic
    fun StateContent(
        item: StateHolder,
        headerAction: ActionHandler,
        base: Function2<*, *, *>,
        composer: UiComposer,
        changed: Int
    ) {
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(1589255501)
        var dirty: Int
        // A slot is computed only when the caller left it zero. A nonzero slot means the caller
        // already supplied that argument's state, and its bits pass through unchanged. For
        // example, changed = 0x02 keeps item as unchanged without calling impl.changed(item).
        if ((changed and 6) == 0) {
            dirty = (if (impl.changed(item)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changedInstance(headerAction)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changedInstance(base)) 256 else 128)
        }
        // 0x93 keeps bit 0 plus the low bits of the three slots. 146 (0x92) means all three report
        // unchanged and no forced pass, which is the only combination that skips.
        if (impl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            // A null value matches none of the three classes, reaches the else branch and throws.
            val value = (item.state as ObservableState).value as ScreenState?
            when (value) {
                is PlaceholderState -> {
                    impl.startReplaceGroup(2086422504)
                    ShowSpacer(0, impl)
                    impl.end(false)
                }
                is ContentState -> {
                    impl.startReplaceGroup(2086504158)
                    // shl 3 moves headerAction's slot from 0x70 to 0x380 and base's slot from
                    // 0x380 to 0x1c00, matching their third and fourth positions in SpacerContent.
                    // item keeps 0xe, and value's slot 0x70 is left zero. Example: dirty 0x92
                    // becomes 0x490, giving 0x400 or 0x2 or 0x80 = 0x482.
                    val shifted = dirty shl 3
                    SpacerContent(item, value, headerAction, base, impl, (shifted and 0x1c00) or ((dirty and 0xe) or (shifted and 0x380)))
                    impl.end(false)
                }
                is IdleState -> {
                    // IdleState emits nothing but still opens and closes its own group.
                    impl.startReplaceGroup(2086740595)
                    impl.end(false)
                }
                else -> {
                    throw ComposerGroups.unexpectedState(impl, -1733813406, false)
                }
            }
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            // As in ClosableContent, the restart lambda receives changed rather than dirty.
            scope.updateBlock = StateContentRestart(item, headerAction, base, changed, 4)
        }
    }

    @JvmStatic
    fun createFontConfig(context: Context): FontResolver {
        // The resolver combines DefaultFontLoader(5) with a FontWeightInterceptor built from the
        // adjustment below.
        val executor = DefaultFontLoader(5)

        context.applicationContext
        val keyboardRequest: Int
        // The adjustment is read only on API 31 and above. Older devices pass 0 to
        // FontWeightInterceptor.
        if (Build.VERSION.SDK_INT >= 31) {
            val keyboard = FontWeightAdjustmentReader.instance.read(context)
            keyboardRequest = keyboard
        } else {
            keyboardRequest = 0
        }
        val fontRequest = FontWeightInterceptor(keyboardRequest)
        return FontResolver(executor, fontRequest)
    }

    @JvmStatic
    fun PressableListItem(
        scale: Function1<*, *>,
        model: Function0<*>,
        entry: ListEntry,
        from: Any?,
        composer: UiComposer,
        value: Int
    ) {
        // entry.detail is read before the restart group opens. An empty detail hides the caption
        // further down.
        val title = entry.detail
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(64695862)
        // Four slots: scale at 0x0e, model at 0x70, entry at 0x380 and from at 0x1c00, with values
        // 2/4, 16/32, 128/256 and 1024/2048. The body is skipped only when all four report
        // unchanged and bit 0 is clear. For example, value = 0 with no argument changed gives
        // 2+16+128+1024 = 1170, which matches the mask result.
        val dirty = value or (if (impl.changedInstance(scale)) 4 else 2) or (if (impl.changedInstance(model)) 32 else 16) or
            (if (impl.changed(entry)) 256 else 128) or (if (impl.changedInstance(from)) 2048 else 1024)
        if (impl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            impl.startDefaults()
            // The defaults section has no default expressions. skipToGroupEnd is called in it only
            // when bit 0 of value is set and defaultsInvalid is false.
            if ((value and 1) != 0 && !impl.defaultsInvalid()) {
                impl.skipToGroupEnd()
            }
            impl.endDefaults()
            val root = ModifierChain.Companion
            val widthModifier = SpacerModifiers.fillMaxWidth(root, 1.0f)
            // (dirty and 0x70) == 32 means model was reported different. In that case the
            // ClickForwarder is rebuilt around the new model; otherwise the remembered one is
            // reused.
            val modelChanged = (dirty and 0x70) == 32
            var onClickValue = impl.rememberedValue()
            val empty = ComposerSentinels.EMPTY
            if (modelChanged || onClickValue === empty) {
                onClickValue = ClickForwarder(0, model)
                impl.updateRememberedValue(onClickValue)
            }
            // The forwarder wrapping model is attached with from through clickWithKey. The
            // clickable further down, wrapping scale through ItemClickHandler, is chained onto the
            // same modifier.
            val keyedModifier = ModifierExtensions.clickWithKey(widthModifier, from, onClickValue as Function0<*>)
            val cardShape = CardStyle.shape
            val outerPadding = CardStyle.outerPadding
            val innerPadding = CardStyle.innerPadding
            // Remembered once with no keys, like the LongState in ClosableContent.
            var lastClickValue = impl.rememberedValue()
            if (lastClickValue === empty) {
                lastClickValue = androidx.compose.runtime.d.f(0L)
                impl.updateRememberedValue(lastClickValue)
            }
            val lastClick = lastClickValue as LongState
            val sourceValue = impl.rememberedValue()
            val pressSource = (if (sourceValue === empty) PressSources.createRemembered(impl) else sourceValue) as PressSource
            // Shrinks the item slightly while it is pressed.
            val pressScale = ComposerGroups.floatInGroup(
                FloatAnimations.animate(
                    if (ComposerGroups.collectPressed(impl, 376761299, pressSource, impl)) 0.95f else 1.0f,
                    AnimationSpecs.tween(100, 2, Easings.STANDARD),
                    "pressScale", impl, 3072, 20
                ).value as Number,
                impl, false, 843466016
            )
            // The clickable comes after the outer padding and the clip to CardStyle.shape in the
            // chain, and it shares pressSource with the scale animation.
            val clickModifier = Clickables.clickable(
                keyedModifier.then(ModifierExtensions.clip(LayoutHelpers.paddingSymmetric(root, outerPadding, 0.0f, 2), cardShape)),
                pressSource, Ripples.ripple(0.0f, 6, true), true, null,
                ItemClickHandler(lastClick, scale, entry, 0), 24
            )
            // changedFloat compares pressScale with the value stored on the last pass. While the
            // animation runs, each new value builds a fresh ScaleLayerBlock; a settled value
            // reuses the remembered one.
            val scaleChanged = impl.changedFloat(pressScale)
            var layerBlock = impl.rememberedValue()
            if (scaleChanged || layerBlock === empty) {
                layerBlock = ScaleLayerBlock(pressScale, 0)
                impl.updateRememberedValue(layerBlock)
            }
            val rowModifier = LayoutHelpers.paddingSymmetric(
                ComposerGroups.layerThen(root, layerBlock as Function1<*, *>, clickModifier, impl, false)
                    .then(LayoutHelpers.paddingSymmetric(root, innerPadding, 0.0f, 2)),
                0.0f, 24.0f, 1
            )
            // Row children are spaced 12 apart and aligned with LayoutAlignments.rowVertical.
            val arrangement = SpacedArrangement(12.0f, true, PackedLambda(1))
            val rowPolicy = RowLayouts.measurePolicy(arrangement, LayoutAlignments.rowVertical, impl, 54)
            val hashCode = impl.compoundKeyHash.hashCode()
            val locals = impl.currentLocals()
            val materialized = ModifierMaterializer.materialize(impl, rowModifier)
            val constructor = NodeOps.constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            NodeUpdater.set(impl, rowPolicy, setMeasurePolicy)
            val setLocals = NodeOps.setLocals
            NodeUpdater.set(impl, locals, setLocals)
            val setKeyHash = NodeOps.setKeyHash
            NodeUpdater.setHash(impl, hashCode, setKeyHash)
            val nodeUpdate = NodeOps.nodeUpdate
            NodeUpdater.update(impl, nodeUpdate)
            val setModifier = NodeOps.setModifier
            NodeUpdater.set(impl, materialized, setModifier)
            // A null images object or a null squareUrl falls back to an empty string, so
            // RemoteImage.Content always gets a non-null URL. The image is 108 wide.
            val images = entry.images
            val url: String? = images?.squareUrl()
            val content = url ?: ""
            RemoteImage.Content(content, SpacerModifiers.width(root, 108.0f), null, null, 0L, null, null, null, false, impl, 48, 1020)
            val columnModifier = LayoutHelpers.paddingEach(SpacerModifiers.fillMaxWidth(root, 1.0f), 0.0f, 2.0f, 0.0f, 0.0f, 13)
            val columnAlignment = LayoutAlignments.columnHorizontal
            val columnPolicy = ColumnLayouts.measurePolicy(ArrangementPresets.column, columnAlignment, impl, 48)
            val columnHash = impl.compoundKeyHash.hashCode()
            val columnLocals = impl.currentLocals()
            val columnMaterialized = ModifierMaterializer.materialize(impl, columnModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, columnPolicy, setMeasurePolicy)
            NodeUpdater.set(impl, columnLocals, setLocals)
            NodeHelpers.setHashAndUpdate(columnHash, impl, setKeyHash, impl, nodeUpdate)
            NodeUpdater.set(impl, columnMaterialized, setModifier)
            val name = entry.name
            val typographyLocal = ThemeTypographyLocal.LOCAL
            val titleStyle = (impl.consume(typographyLocal) as ThemeTypography).title
            val colorsLocal = ThemeColorsLocal.LOCAL
            val textColor = (impl.consume(colorsLocal) as ThemeColors).text
            TextViews.Text(name, null, textColor, 0L, 0L, null, 0L, 2, false, 2, 0, titleStyle, impl, 0, 24960, 110586)
            // The caption and its 4.0 spacer appear only for a non-empty detail. The else branch
            // opens an empty replace group, so impl.end(false) after the if closes a group on
            // either path.
            if (title.length > 0) {
                NodeHelpers.spacerInGroup(impl, -1465233641, root, 4.0f, impl)
                val captionStyle = (impl.consume(typographyLocal) as ThemeTypography).caption
                TextViews.Text(title, null, (impl.consume(colorsLocal) as ThemeColors).text, 0L, 0L, null, 0L, 2, false, 2, 0, captionStyle, impl, 0, 24960, 110586)
            } else {
                impl.startReplaceGroup(-1472990926)
            }
            impl.end(false)
            // The two end(true) calls close the text column node and then the row node.
            impl.end(true)
            impl.end(true)
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ListItemRestart(scale, model, entry, from, value, 1)
        }
    }

    @JvmStatic
    fun PressableListItemAlt(
        modifier: Function1<*, *>,
        enabled: Function0<*>,
        label: ListEntry,
        item: Any?,
        position: UiComposer,
        indicator: Int
    ) {
        // Same click, press-scale and remember logic as PressableListItem, with tag 1 for
        // ClickForwarder and ScaleLayerBlock. The layout differs: a column with a full-width wide
        // image at aspect ratio 1.781915, a 12 spacer, then the title and caption.
        val title = label.detail
        val impl = position as UiComposerImpl
        impl.startRestartGroup(-531272700)
        val dirty = indicator or (if (impl.changedInstance(modifier)) 4 else 2) or (if (impl.changedInstance(enabled)) 32 else 16) or
            (if (impl.changed(label)) 256 else 128) or (if (impl.changedInstance(item)) 2048 else 1024)
        if (impl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            impl.startDefaults()
            if ((indicator and 1) != 0 && !impl.defaultsInvalid()) {
                impl.skipToGroupEnd()
            }
            impl.endDefaults()
            val root = ModifierChain.Companion
            val widthModifier = SpacerModifiers.fillMaxWidth(root, 1.0f)
            // As in PressableListItem, a slot value of 32 means enabled was reported different,
            // and the forwarder is rebuilt around it.
            val enabledChanged = (dirty and 0x70) == 32
            var onClickValue = impl.rememberedValue()
            val empty = ComposerSentinels.EMPTY
            if (enabledChanged || onClickValue === empty) {
                onClickValue = ClickForwarder(1, enabled)
                impl.updateRememberedValue(onClickValue)
            }
            val keyedModifier = ModifierExtensions.clickWithKey(widthModifier, item, onClickValue as Function0<*>)
            val cardShape = CardStyle.shape
            val outerPadding = CardStyle.outerPadding
            val innerPadding = CardStyle.innerPadding
            var lastClickValue = impl.rememberedValue()
            if (lastClickValue === empty) {
                lastClickValue = androidx.compose.runtime.d.f(0L)
                impl.updateRememberedValue(lastClickValue)
            }
            val lastClick = lastClickValue as LongState
            val sourceValue = impl.rememberedValue()
            val pressSource = (if (sourceValue === empty) PressSources.createRemembered(impl) else sourceValue) as PressSource
            // Shrinks the item slightly while it is pressed.
            val pressScale = ComposerGroups.floatInGroup(
                FloatAnimations.animate(
                    if (ComposerGroups.collectPressed(impl, 376761299, pressSource, impl)) 0.95f else 1.0f,
                    AnimationSpecs.tween(100, 2, Easings.STANDARD),
                    "pressScale", impl, 3072, 20
                ).value as Number,
                impl, false, 843466016
            )
            val clickModifier = Clickables.clickable(
                keyedModifier.then(ModifierExtensions.clip(LayoutHelpers.paddingSymmetric(root, outerPadding, 0.0f, 2), cardShape)),
                pressSource, Ripples.ripple(0.0f, 6, true), true, null,
                ItemClickHandler(lastClick, modifier, label, 1), 24
            )
            val scaleChanged = impl.changedFloat(pressScale)
            var layerBlock = impl.rememberedValue()
            if (scaleChanged || layerBlock === empty) {
                layerBlock = ScaleLayerBlock(pressScale, 1)
                impl.updateRememberedValue(layerBlock)
            }
            val outerModifier = LayoutHelpers.paddingEach(
                ComposerGroups.layerThen(root, layerBlock as Function1<*, *>, clickModifier, impl, false)
                    .then(LayoutHelpers.paddingSymmetric(root, innerPadding, 0.0f, 2)),
                0.0f, 10.0f, 0.0f, 24.0f, 5
            )
            val columnArrangement = ArrangementPresets.column
            val columnAlignment = LayoutAlignments.columnHorizontal
            val outerPolicy = ColumnLayouts.measurePolicy(columnArrangement, columnAlignment, impl, 0)
            val hashCode = impl.compoundKeyHash.hashCode()
            val locals = impl.currentLocals()
            val materialized = ModifierMaterializer.materialize(impl, outerModifier)
            val constructor = NodeOps.constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            NodeUpdater.set(impl, outerPolicy, setMeasurePolicy)
            val setLocals = NodeOps.setLocals
            NodeUpdater.set(impl, locals, setLocals)
            val setKeyHash = NodeOps.setKeyHash
            NodeUpdater.setHash(impl, hashCode, setKeyHash)
            val nodeUpdate = NodeOps.nodeUpdate
            NodeUpdater.update(impl, nodeUpdate)
            val setModifier = NodeOps.setModifier
            NodeUpdater.set(impl, materialized, setModifier)
            val images = label.images
            // Uses wideUrl rather than squareUrl. A null falls back to an empty string.
            val url: String? = images?.wideUrl()
            val content = url ?: ""
            RemoteImage.Content(content, AspectModifiers.aspectRatio(SpacerModifiers.fillMaxWidth(root, 1.0f), 1.781915f), null, null, 0L, null, null, null, false, impl, 48, 1020)
            Spacers.Spacer(impl, SpacerModifiers.height(root, 12.0f))
            val textModifier = SpacerModifiers.fillMaxWidth(root, 1.0f)
            // The inner text column reuses the outer arrangement and alignment but gets its own
            // policy, hash, locals and modifier.
            val textPolicy = ColumnLayouts.measurePolicy(columnArrangement, columnAlignment, impl, 0)
            val textHash = impl.compoundKeyHash.hashCode()
            val textLocals = impl.currentLocals()
            val textMaterialized = ModifierMaterializer.materialize(impl, textModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, textPolicy, setMeasurePolicy)
            NodeUpdater.set(impl, textLocals, setLocals)
            NodeHelpers.setHashAndUpdate(textHash, impl, setKeyHash, impl, nodeUpdate)
            NodeUpdater.set(impl, textMaterialized, setModifier)
            val name = label.name
            val typographyLocal = ThemeTypographyLocal.LOCAL
            val titleStyle = (impl.consume(typographyLocal) as ThemeTypography).title
            val colorsLocal = ThemeColorsLocal.LOCAL
            val textColor = (impl.consume(colorsLocal) as ThemeColors).text
            TextViews.Text(name, null, textColor, 0L, 0L, null, 0L, 2, false, 2, 0, titleStyle, impl, 0, 24960, 110586)
            // Same rule as PressableListItem: a 2.0 spacer and the caption only for a non-empty
            // detail, and an empty replace group otherwise.
            if (title.length > 0) {
                NodeHelpers.spacerInGroup(impl, -1178793673, root, 2.0f, impl)
                val captionStyle = (impl.consume(typographyLocal) as ThemeTypography).caption
                TextViews.Text(title, null, (impl.consume(colorsLocal) as ThemeColors).text, 0L, 0L, null, 0L, 2, false, 2, 0, captionStyle, impl, 0, 24960, 110586)
            } else {
                impl.startReplaceGroup(-1184978638)
            }
            impl.end(false)
            // The two end(true) calls close the text column and then the outer column.
            impl.end(true)
            impl.end(true)
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ListItemRestart(modifier, enabled, label, item, indicator, 0)
        }
    }

    /**
     * Formats [timestampMs] with an ICU skeleton in GMT, caching one formatter
     * per skeleton and language tag in [key].
     */
    @JvmStatic
    fun formatDateSkeleton(
        timestampMs: Long,
        skeleton: String,
        locale: Locale,
        key: LinkedHashMap<String?, Any?>
    ): String {
        // Skeleton and language tag are joined without a separator. For example, skeleton yMMMd
        // with locale en-US gives the key S:yMMMden-US.
        val cacheKey = "S:" + skeleton + locale.toLanguageTag()
        val existing = key.get(cacheKey)
        val fmt: DateFormat
        // On a miss the formatter is built once, set to standalone capitalization and the GMT
        // zone, and stored in the caller's map; later calls with the same key reuse it. The
        // timestamp is therefore always rendered in GMT, whatever the device zone. Entries are
        // never removed here.
        if (existing == null) {
            fmt = DateFormat.getInstanceForSkeleton(skeleton, locale)
            fmt.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE)
            fmt.setTimeZone(TimeZone.GMT_ZONE)
            key.put(cacheKey, fmt)
        } else {
            // Any value already stored under this key is cast to DateFormat; another type fails
            // with ClassCastException.
            fmt = existing as DateFormat
        }
        return fmt.format(Date(timestampMs))
    }

    @JvmStatic
    fun ShowSpacer(state: Int, composer: UiComposer) {
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(208715134)
        // With state = 0, as StateContent passes, the second argument is false; any nonzero state
        // makes it true.
        if (impl.shouldExecute(state and 1, state != 0)) {
            FixedSpacers.Placeholder(676.0f, impl, 6)
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = PackedLambda(state, 2)
        }
    }

    // Badge color for a route type code; unknown codes get the fallback color.
    @JvmStatic
    fun getStatusColor(bus: RouteBus): Long {
        // Matching is by exact string, so "01" or " 1" does not hit the "1" branch and takes the
        // fallback.
        return when (bus.type) {
            "1" -> ColorFactory.fromArgb(4288071219L)
            "3" -> ColorFactory.fromArgb(4285834569L)
            "5" -> ColorFactory.fromArgb(4281023378L)
            "11" -> ColorFactory.fromArgb(4278222306L)
            "12" -> ColorFactory.fromArgb(4279484672L)
            "13" -> ColorFactory.fromArgb(4294689536L)
            "14" -> ColorFactory.fromArgb(4294512896L)
            else -> DefaultColors.FALLBACK
        }
    }

    @JvmField
    val pressedStyleA = iz(0)

    @JvmField
    val DefaultColors = iz(1)

    /**
     * All nine ComposableLambdaImpl fields are built once during object initialisation, each with
     * its own fixed key and lambda and the same false flag.
     */
    @JvmField
    val HeaderTextStyle = ComposableLambdaImpl(636288403, l31(0), false)

    @JvmField
    val ItemTextStyle = ComposableLambdaImpl(-1357803046, l31(1), false)

    @JvmField
    val TitleStyle = ComposableLambdaImpl(154761051, n31(27), false)

    @JvmField
    val BodyStyle = ComposableLambdaImpl(-1733239009, n31(28), false)

    @JvmField
    val lambdaG = ComposableLambdaImpl(995169224, n31(29), false)

    @JvmField
    val CaptionStyle = ComposableLambdaImpl(2074711271, r31(0), false)

    @JvmField
    val LabelStyle = ComposableLambdaImpl(1160191970, o31(14), false)

    @JvmField
    val HintTextStyle = ComposableLambdaImpl(-1828346704, u31(11), false)

    @JvmField
    val ButtonStyle = ComposableLambdaImpl(-1572337800, u31(12), false)

    @JvmField
    val ButtonShape = f72()

    // Multi-limb constants (little-endian 32-bit limbs) used by the field arithmetic below
    @JvmField
    val ColumnWeights = intArrayOf(-21389, -2, -1, -1, -1)

    /**
     * Ten limbs. reduceField checks against them only when out[9] is -1, which is also this
     * array's top limb.
     */
    @JvmField
    val RowWeights = intArrayOf(457489321, 42778, 1, 0, 0, -42778, -3, -1, -1, -1)

    /**
     * Seven limbs, passed with the count 7 to nh4.r in reduceField once an overflow is detected.
     */
    @JvmField
    val LimbBuffer = intArrayOf(-457489321, -42779, -2, -1, -1, 42777, 2)

    /**
     * A new object that, under the default equals, is equal only to itself.
     */
    @JvmField
    val emptyState = Any()

    @JvmStatic
    fun square(isIn: IntArray, isOut: IntArray) {
        // Each call allocates a new ten-word scratch array. sf4.W gets isIn and the scratch;
        // reduce then gets the scratch and isOut.
        val wide = IntArray(10)
        sf4.W(isIn, wide)
        reduce(wide, isOut)
    }

    @JvmStatic
    fun squareN(i: Int, isIn: IntArray, isOut: IntArray) {
        // Runs the square step once from isIn, then i - 1 more times with isOut fed back in,
        // reusing one scratch array. For example, i = 3 performs three rounds. i = 1, or any i
        // below 1, performs only the first round, since repeat with a count of zero or less does
        // nothing.
        val wide = IntArray(10)
        sf4.W(isIn, wide)
        reduce(wide, isOut)
        repeat(i - 1) {
            sf4.W(isOut, wide)
            reduce(wide, isOut)
        }
    }

    @JvmStatic
    fun add(isA: IntArray, isB: IntArray, isC: IntArray) {
        // Fold the overflow back in when the limb addition carries out
        val hasCarry = sf4.Y(isA, isB, isC) != 0
        // A nonzero carry out of sf4.Y, or a sum at or above ColumnWeights, triggers nh4.X.
        // Otherwise isC is left exactly as sf4.Y wrote it.
        if (hasCarry || (isC[4] == -1 && nh4.E(5, isC, ColumnWeights))) {
            // nh4.X gets the word count 5 and 21389, the same constant that reduceModulo and
            // reduceWord pass to addWordTo.
            nh4.X(5, 21389, isC)
        }
    }


    /**
     * Delegates.notNull: reading BUFFER_SIZE before its first assignment throws
     * IllegalStateException.
     */
    var BUFFER_SIZE: Int by Delegates.notNull()

    fun BackIconButton(
        function: () -> Unit,
        v: Composer,
        i: Int
    ) {
        val composer = v as ComposerImpl
        composer.startRestartGroup(-1624816088)

        // One slot, for function: 0x04 when changedInstance reports a new instance, 0x02
        // otherwise. With i = 0 and the same lambda, flags is 2, (flags and 3) != 2 is false, and
        // the call goes to the else branch.
        val flags = i or (if (composer.changedInstance(function)) 0x04 else 0x02)

        if (composer.shouldExecute((flags and 0x03) != 0x02, (flags and 0x01))) {
            val compositionKey = CompositionKeyHolder.a

            // Passes function's slot through and fixes the second slot at 0x30. ClickableIconBox
            // skips only when (flags and 0x13) == 0x12, so an unchanged function yields 0x32 there
            // and allows skipping. Without the 0x30, bit 4 would be clear and the body would
            // always run.
            ClickableIconBox(
                function,
                IconComponents.BackIcon,
                composer,
                (flags and 0x0E) or 0x30
            )
        } else {
            com.bridero.kint5.R()
        }

        val scope = composer.endRestartGroup()

        if (scope != null) {
            // IconAction receives i, tag 29 and the lambda for the restart path.
            scope.d = IconAction(i, 29, function)
        }
    }

    fun ForwardIconButton(
        function: () -> Unit,
        v: Composer,
        i: Int
    ) {
        // Same flag logic as BackIconButton; the group key, ForwardIcon and restart tag 28 are
        // what differ.
        val composer = v as ComposerImpl
        composer.startRestartGroup(1356950793)

        val flags = i or (if (composer.changedInstance(function)) 0x04 else 0x02)

        if (composer.shouldExecute((flags and 0x03) != 0x02, (flags and 0x01))) {
            val compositionKey = CompositionKeyHolder.a

            ClickableIconBox(
                function,
                IconComponents.ForwardIcon,
                composer,
                (flags and 0x0E) or 0x30
            )
        } else {
            com.bridero.kint5.R()
        }

        val scope = composer.endRestartGroup()

        if (scope != null) {
            scope.d = IconAction(i, 28, function)
        }
    }

    fun ClickableIconBox(
        function: () -> Unit,
        d1: androidx.compose.runtime.internal.ComposableLambda,
        v: Composer,
        i: Int
    ) {

        val composer = v as ComposerImpl
        composer.startRestartGroup(2055944304)

        // Only function's slot is computed here. d1 gets no changedInstance check, so its slot
        // comes entirely from i.
        val flags = i or (if (composer.changedInstance(function)) 0x04 else 0x02)

        // 0x13 covers bit 0 and the low bits of the function and d1 slots. Skipping needs 0x12:
        // function unchanged (0x02) and the low bit of d1's slot set (0x10), as the 0x30 from
        // BackIconButton and ForwardIconButton provides.
        if (composer.shouldExecute((flags and 0x13) != 0x12, (flags and 0x01))) {
            val compositionKey = CompositionKeyHolder.a

            // A 44-size box, clipped to RoundedCornerShapeJoins.a and filled with the theme
            // buttonBackground.
            val modifier = BackgroundJoins.q(
                ny4.E(
                    SizeJoins.l(
                        androidx.compose.ui.Modifier.Companion,
                        44.0f
                    ),
                    RoundedCornerShapeJoins.a
                ),
                (composer.consume(AppColorLocals.LocalColors) as AppColors).buttonBackground,
                PaddingJoins.j_2
            )

            val caption = n07.a
            val emptySlot = ComposerEmpty.b

            // Remembered once with no keys, so the same ThrottleTimer instance is passed to ZTap
            // on every pass.
            var rememberedValue = composer.rememberedValue()

            if (rememberedValue == emptySlot) {
                rememberedValue = androidx.compose.runtime.d.f(0L)
                composer.updateRememberedValue(rememberedValue)
            }

            val mutableState = rememberedValue as ThrottleTimer

            var rememberedValue2 = composer.rememberedValue()

            if (rememberedValue2 == emptySlot) {
                // On an empty slot, ComposeStateUtils.rememberInteractionSource supplies the
                // source. This method itself does not call updateRememberedValue for it.
                rememberedValue2 = ComposeStateUtils.rememberInteractionSource(composer)
            }

            val placeholder = rememberedValue2 as androidx.compose.foundation.interaction.MutableInteractionSource

            // The group started here is closed by endReplaceGroup once the clickable modifier
            // exists.
            ComposeHelper.startReplaceGroups(composer, 377071485, false, 843466016)

            val clickable = ClickableJoins.b(
                modifier,
                placeholder,
                RippleJoins.a(0.0f, 6, true),
                true,
                null,
                ZTap(mutableState, function, 9),
                24
            )

            composer.endReplaceGroup()

            val box = BoxJoins.d(
                se.f,
                false
            )

            val hashCode = composer.T.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val withComposable = ComposedModifierJoins.x(composer, clickable)

            val ctor = ComposeUiNodeJoins.b
            composer.startReusableNode()

            if (composer.inserting) {
                composer.createNode(ctor)
            } else {
                composer.useNode()
            }

            // The node setters run in a fixed order: measure policy, composition locals, compound
            // key hash, the ComposeUiNodeJoins.h update, then the modifier.
            UpdaterJoins.B(
                composer,
                box,
                ComposeUiNodeJoins.f
            )
            UpdaterJoins.B(
                composer,
                localMap,
                ComposeUiNodeJoins.e
            )
            UpdaterJoins.v(
                composer,
                hashCode,
                ComposeUiNodeJoins.g
            )
            UpdaterJoins.z(
                composer,
                ComposeUiNodeJoins.h
            )
            UpdaterJoins.B(
                composer,
                withComposable,
                ComposeUiNodeJoins.d
            )

            // d1 renders the supplied icon content inside the box node, before endNode closes it.
            d1.invoke(oi0.a, composer, 54)

            composer.endNode()

        } else {
            com.bridero.kint5.R()
        }

        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.d = IconBoxAction(function, d1, i, 0)
        }
    }

    fun TabbedContentPanel(
        function: Function1<Any?, Unit>,
        wa: Function2<Any?, Any?, Any?>,
        wa1: Function2<Any?, Any?, Any?>,
        wa2: Function2<Any?, Any?, Any?>,
        wa4: Function2<Any?, Any?, Any?>,
        wa5: Function2<Any?, Any?, Any?>,
        function1: Function2<Any?, Any?, Unit>,
        function2: Function2<Any?, Any?, Unit>,
        function3: Function2<Any?, Any?, Unit>,
        function4: Function2<Any?, Any?, Unit>,
        function5: Function2<Any?, Any?, Unit>,
        u: ButtonState,
        v: Composer,
        i: Int
    ) {
        // u.header is read before the restart group and later handed to DrawHeader. The same u
        // selects the visible tab and feeds each list.
        val header = u.header

        val composer = v as ComposerImpl
        composer.startRestartGroup(-1195584013)

        // Ten 3-bit slots: function 0x0e, wa 0x70, wa1 0x380, wa2 0x1c00, wa4 0xe000, wa5 0x70000,
        // function1 0x380000, function2 0x1c00000, function3 0xe000000, function4 0x70000000. One
        // Int holds no more slots, so function5 and u go into flags2.
        val flags =
            i or (if (composer.changedInstance(function)) 0x04 else 0x02) or
                (if (composer.changedInstance(wa)) 0x20 else 0x10) or
                (if (composer.changedInstance(wa1)) 0x100 else 0x80) or
                (if (composer.changedInstance(wa2)) 0x800 else 0x400) or
                (if (composer.changedInstance(wa4)) 0x4000 else 0x2000) or
                (if (composer.changedInstance(wa5)) 0x20000 else 0x10000) or
                (if (composer.changedInstance(function1)) 0x100000 else 0x80000) or
                    (if (composer.changedInstance(function2)) 0x800000 else 0x400000) or
                    (if (composer.changedInstance(function3)) 0x04000000 else 0x02000000) or
                    (if (composer.changedInstance(function4)) 0x20000000 else 0x10000000)

        // flags2 holds function5's slot at 0x0e and u's at 0x70.
        val flags2 = (if (composer.changedInstance(function5)) 0x04 else 0x02) or (if (composer.changed(u)) 0x20 else 0x10)

        // 0x12492493 keeps bit 0 plus the two low bits of every slot in flags. The comparison is
        // false only when every slot holds its lower bit and bit 0 is clear. That holds for
        // ten-slot flags of 0x12492492, and flags2 must also be 0x12. If any argument's changedInstance/changed check
        // came back true, the result is true.
        if (composer.shouldExecute(
                (flags and 0x12492493) != 0x12492492 || (flags2 and 0x13) != 0x12,
                flags and 0x01
            )
        ) {
            val compositionKey = CompositionKeyHolder.a

            val padded = PaddingJoins.V(
                SizeJoins.c(
                    androidx.compose.ui.Modifier.Companion,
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

            val rowPolicy = ColumnJoins.a(c14, center, composer, 0)

            val hashCode = composer.T.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val withComposable = ComposedModifierJoins.x(composer, padded)

            val ctor = ComposeUiNodeJoins.b
            composer.startReusableNode()

            if (composer.inserting) {
                composer.createNode(ctor)
            } else {
                composer.useNode()
            }

            UpdaterJoins.B(
                composer,
                rowPolicy,
                ComposeUiNodeJoins.f
            )
            UpdaterJoins.B(
                composer,
                localMap,
                ComposeUiNodeJoins.e
            )
            UpdaterJoins.v(
                composer,
                hashCode,
                ComposeUiNodeJoins.g
            )
            UpdaterJoins.z(
                composer,
                ComposeUiNodeJoins.h
            )
            UpdaterJoins.B(
                composer,
                withComposable,
                ComposeUiNodeJoins.d
            )

            // The header comes first, then the rounded panel. DrawHeader gets 0 as its flags, so
            // it always runs its own changed check on header.
            DrawHeader(header, composer, 0)

            // Panel modifier: full width after AppUtils.horizontalOffset(-32.0f), filled with the
            // theme background, and shaped by RoundedCornerShapeJoins.b(12, 20.0f, 20.0f).
            val modifier = BackgroundJoins.q(
                SizeJoins.c(
                    AppUtils.horizontalOffset(
                        androidx.compose.ui.Modifier.Companion,
                        -32.0f
                    ),
                    1.0f
                ),
                (composer.consume(AppColorLocals.LocalColors) as AppColors).background,
                RoundedCornerShapeJoins.b(
                    12,
                    20.0f,
                    20.0f
                )
            )

            val padded2 = PaddingJoins.V(modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13)

            val rowPolicy2 = ColumnJoins.a(c14, center, composer, 0)

            val hashCode2 = composer.T.hashCode()
            val localMap2 = composer.currentCompositionLocalMap
            val withComposable2 = ComposedModifierJoins.x(composer, padded2)

            composer.startReusableNode()

            if (composer.inserting) {
                composer.createNode(ctor)
            } else {
                composer.useNode()
            }

            UpdaterJoins.B(
                composer,
                rowPolicy2,
                ComposeUiNodeJoins.f
            )
            UpdaterJoins.B(
                composer,
                localMap2,
                ComposeUiNodeJoins.e
            )
            NodeUpdates.setCompositeKeyHash(
                hashCode2,
                composer,
                ComposeUiNodeJoins.g,
                composer,
                ComposeUiNodeJoins.h
            )
            UpdaterJoins.B(
                composer,
                withComposable2,
                ComposeUiNodeJoins.d
            )

            val emptySlot = ComposerEmpty.b

            // u.tab.ordinal picks exactly one list, each under its own replace group key, so
            // changing tabs swaps the list content. An ordinal outside 0 to 4 throws from
            // ComposeHelper.invalidState.
            when (u.tab.ordinal) {
                0 -> {
                    composer.startReplaceGroup(790644660)
                    var rememberedValue = composer.rememberedValue()
                    // Each tab remembers its ListenerStub (8 to 12) once with no keys. It becomes
                    // SelectableItemList's function1, which supplies each item's movable group
                    // key.
                    if (rememberedValue == emptySlot) {
                        rememberedValue = ListenerStub(8)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    // Flag word: wa's slot stays at 0x70. function1's slot, at 0x380000, shifted
                    // right by 12 lands on 0x380, the callee's third slot. 0x6c00 sets the fourth
                    // and fifth slots to 0b11, so their low bits are on. u's slot is left zero, so
                    // the callee checks u itself.
                    SelectableItemList(
                        u,
                        wa,
                        function1,
                        rememberedValue as Function1<Any?, Any?>,
                        ItemContents.first,
                        composer,
                        (flags and 0x70) or 0x6c00 or ((flags shr 12) and 0x380)
                    )
                    composer.endReplaceGroup()
                }
                1 -> {
                    composer.startReplaceGroup(791215091)
                    var rememberedValue2 = composer.rememberedValue()
                    if (rememberedValue2 == emptySlot) {
                        rememberedValue2 = ListenerStub(9)
                        composer.updateRememberedValue(rememberedValue2)
                    }
                    // wa1 sits at 0x380, so shr 3 moves it to 0x70. function2 sits at 0x1c00000,
                    // so shr 15 moves it to 0x380.
                    SelectableItemList(
                        u,
                        wa1,
                        function2,
                        rememberedValue2 as Function1<Any?, Any?>,
                        ItemContents.second,
                        composer,
                        (flags shr 3) and 0x70 or 0x6c00 or ((flags shr 15) and 0x380)
                    )
                    composer.endReplaceGroup()
                }
                2 -> {
                    composer.startReplaceGroup(791999515)
                    var rememberedValue3 = composer.rememberedValue()
                    if (rememberedValue3 == emptySlot) {
                        rememberedValue3 = ListenerStub(10)
                        composer.updateRememberedValue(rememberedValue3)
                    }
                    // wa2 sits at 0x1c00, so shr 6 gives 0x70. function3 sits at 0xe000000, so shr
                    // 18 gives 0x380.
                    SelectableItemList(
                        u,
                        wa2,
                        function3,
                        rememberedValue3 as Function1<Any?, Any?>,
                        ItemContents.third,
                        composer,
                        (flags shr 6) and 0x70 or 0x6c00 or ((flags shr 18) and 0x380)
                    )
                    composer.endReplaceGroup()
                }
                3 -> {
                    composer.startReplaceGroup(792771074)
                    var rememberedValue4 = composer.rememberedValue()
                    if (rememberedValue4 == emptySlot) {
                        rememberedValue4 = ListenerStub(11)
                        composer.updateRememberedValue(rememberedValue4)
                    }
                    // wa4 sits at 0xe000, so shr 9 gives 0x70. function4 sits at 0x70000000, so
                    // shr 21 gives 0x380.
                    SelectableItemList(
                        u,
                        wa4,
                        function4,
                        rememberedValue4 as Function1<Any?, Any?>,
                        ItemContents.fourth,
                        composer,
                        (flags shr 9) and 0x70 or 0x6c00 or ((flags shr 21) and 0x380)
                    )
                    composer.endReplaceGroup()
                }
                4 -> {
                    composer.startReplaceGroup(793347860)
                    var rememberedValue5 = composer.rememberedValue()
                    if (rememberedValue5 == emptySlot) {
                        rememberedValue5 = ListenerStub(12)
                        composer.updateRememberedValue(rememberedValue5)
                    }
                    // wa5 sits at 0x70000, so shr 12 gives 0x70. function5 is at 0x0e in flags2,
                    // so shl 6 moves it to 0x380.
                    SelectableItemList(
                        u,
                        wa5,
                        function5,
                        rememberedValue5 as Function1<Any?, Any?>,
                        ItemContents.fifth,
                        composer,
                        ((flags shr 12) and 0x70) or 0x6c00 or ((flags2 shl 6) and 0x380)
                    )
                    composer.endReplaceGroup()
                }
                else -> throw ComposeHelper.invalidState(composer, -390136358, false)
            }

            // ViewMoreButton appears only for a non-empty header.linkText and receives function's
            // slot. The other branch opens a bare replace group, so the endReplaceGroup after the
            // if is balanced.
            if (header.linkText.length > 0) {
                composer.startReplaceGroup(793929916)
                ViewMoreButton(function, u, composer, flags and 0x0E)
            } else {
                composer.startReplaceGroup(785720899)
            }

            composer.endReplaceGroup()
            // The two endNode calls close the panel column and then the outer column.
            composer.endNode()
            composer.endNode()
        } else {
            com.bridero.kint5.R()
        }

        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart lambda captures every argument and the original i.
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
        wa: Function2<Any?, Any?, Any?>,
        function: Function2<Any?, Any?, Unit>,
        function1: Function1<Any?, Any?>,
        d1: androidx.compose.runtime.internal.ComposableLambda,
        v: Composer,
        i: Int
    ) {
        val composer = v as ComposerImpl
        composer.startRestartGroup(-1451427350)

        // As in StateContent, each slot is filled only when the caller left it zero.
        // TabbedContentPanel pre-fills wa, function, function1 and d1, so from there only the
        // changed(u) check actually runs.
        var flags = i
        if ((i and 0x06) == 0) {
            flags = i or (if (composer.changed(u)) 0x04 else 0x02)
        }

        if ((i and 0x30) == 0) {
            flags = flags or (if (composer.changedInstance(wa)) 0x20 else 0x10)
        }

        if ((i and 0x180) == 0) {
            flags = flags or (if (composer.changedInstance(function)) 0x100 else 0x80)
        }

        if ((i and 0xC00) == 0) {
            flags = flags or (if (composer.changedInstance(function1)) 0x800 else 0x400)
        }

        if ((i and 0x6000) == 0) {
            flags = flags or (if (composer.changedInstance(d1)) 0x4000 else 0x2000)
        }

        // 0x2493 keeps bit 0 and the low bits of all five slots. 0x2492 means every slot has its
        // low bit set and no forced pass.
        if (composer.shouldExecute(
                (flags and 0x2493) != 0x2492,
                flags and 0x01
            )
        ) {
            val compositionKey = CompositionKeyHolder.a
            val mutableState = u.listState

            // EmptyListState shows a 536.0 placeholder, LoadedListState lays out the items,
            // ErrorListState emits an empty group, and any other value throws. A value that is not
            // a ListState fails the cast first.
            when (val value = (mutableState as androidx.compose.runtime.MutableState<Any?>).value as ListState) {
                is EmptyListState -> {
                    composer.startReplaceGroup(-2036008637)
                    SpacerPlaceholder(0, composer)
                    composer.endReplaceGroup()
                }

                is LoadedListState -> {
                    composer.startReplaceGroup(-2035899734)

                    val column = SizeJoins.c(
                        androidx.compose.ui.Modifier.Companion,
                        1.0f
                    )

                    val center = se.n

                    val columnPolicy = ColumnJoins.a(
                        nz.c,
                        center,
                        composer,
                        0
                    )

                    val hashCode = composer.T.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val withComposable = ComposedModifierJoins.x(composer, column)

                    val ctor = ComposeUiNodeJoins.b
                    composer.startReusableNode()

                    if (composer.inserting) {
                        composer.createNode(ctor)
                    } else {
                        composer.useNode()
                    }

                    UpdaterJoins.B(
                        composer,
                        columnPolicy,
                        ComposeUiNodeJoins.f
                    )
                    UpdaterJoins.B(
                        composer,
                        localMap,
                        ComposeUiNodeJoins.e
                    )
                    UpdaterJoins.v(
                        composer,
                        hashCode,
                        ComposeUiNodeJoins.g
                    )
                    UpdaterJoins.z(
                        composer,
                        ComposeUiNodeJoins.h
                    )
                    UpdaterJoins.B(
                        composer,
                        withComposable,
                        ComposeUiNodeJoins.d
                    )

                    // An empty items list leaves this group and the column node without children.
                    composer.startReplaceGroup(-122078341)

                    val items = value.items
                    var index = 0

                    items.forEach { item ->
                        val nextIndex = index + 1
                        // index starts at 0 and only grows, so it can be negative only after
                        // passing Int.MAX_VALUE. That case calls cz0.n() and throws
                        // NullPointerException.
                        if (index < 0) {
                            cz0.n()
                            throw NullPointerException()
                        }

                        // The movable group is keyed by function1(item), and the item's remembered
                        // actions sit inside that group.
                        composer.startMovableGroup(
                            424764680,
                            function1.invoke(item)
                        )

                        // m is searched afresh for every item. It stays null when no option
                        // reports isSelected. Example: options A (not selected), B (selected), C
                        // (selected) give m = B.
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

                        // changed(index) and changed(m) run on every pass before rememberedValue,
                        // because the non-short-circuit or always evaluates both.
                        // SelectOptionAction is rebuilt when wa was reported different ((flags and
                        // 0x70) == 0x20), when index or m changed, or when the slot is empty.
                        val changedIndex = composer.changed(index)
                        val changedItem = composer.changed(m)
                        var rememberedValue = composer.rememberedValue()
                        val emptySlot = ComposerEmpty.b

                        if (((flags and 0x70) == 0x20) or changedIndex or changedItem || rememberedValue == emptySlot) {
                            rememberedValue = SelectOptionAction(
                                wa,
                                index,
                                m,
                                7
                            )
                            composer.updateRememberedValue(rememberedValue)
                        }

                        val select = rememberedValue as Function1<Any?, Unit>
                        // ClickOptionAction is rebuilt when function's slot equals 0x100, when the
                        // item instance or m changed, or when the slot is empty.
                        val changedFuncItem = composer.changedInstance(item)
                        val changedFuncIndex = composer.changed(m)

                        var rememberedValue2 = composer.rememberedValue()

                        if (((flags and 0x380) == 0x100) or changedFuncItem or changedFuncIndex ||
                            (rememberedValue2 == emptySlot)
                        ) {
                            rememberedValue2 = ClickOptionAction(
                                function,
                                item,
                                m,
                                9
                            )
                            composer.updateRememberedValue(rememberedValue2)
                        }

                        // d1 receives the item, the select callback, the click callback and the
                        // label. Only d1's own slot, flags and 0xE000, is passed on as its flags.
                        d1.invoke(
                            item,
                            select,
                            rememberedValue2 as Function0<Unit>,
                            modifier,
                            composer,
                            Integer.valueOf(flags and 0xE000)
                        )

                        // Every item but the last is followed by AppUtils.LoadingIndicator; with
                        // three items, indices 0 and 1 get one and index 2 does not. The last item
                        // opens an empty replace group instead. The first endReplaceGroup closes
                        // whichever group was opened, and the second ends the item's movable
                        // group.
                        if (index != items.size - 1) {
                            composer.startReplaceGroup(283336828)
                            AppUtils.LoadingIndicator(
                                null,
                                composer,
                                0
                            )
                        } else {
                            composer.startReplaceGroup(271495758)
                        }

                        composer.endReplaceGroup()
                        composer.endReplaceGroup()

                        index = nextIndex
                    }

                    ComposeHelper.endGroups(composer, false, true, false)
                }

                is ErrorListState -> {
                    composer.startReplaceGroup(-2035056906)
                    composer.endReplaceGroup()
                }

                else -> {
                    throw ComposeHelper.invalidState(composer, 1042699550, false)
                }
            }

        } else {
            com.bridero.kint5.R()
        }

        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart lambda captures the original i, not the computed flags.
            scope.d = SelectableAction(u, wa, function, function1, d1, i, 7)
        }
    }

    fun SpacerPlaceholder(
        i: Int,
        v: Composer
    ) {
        val composer = v as ComposerImpl
        composer.startRestartGroup(-1762457954)

        // With i = 0, as SelectableItemList passes, the Boolean is false. The body draws a 536.0
        // VerticalSpacer.
        if (composer.shouldExecute(i != 0, i and 1)) {
            val compositionKey = CompositionKeyHolder.a
            AppUtils.VerticalSpacer(
                536.0f,
                composer,
                6
            )
        } else {
            com.bridero.kint5.R()
        }

        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.d = SpacerAction(i, 0)
        }
    }

    /**
     * Character.isWhitespace excludes the no-break space U+00A0, so 160 is added explicitly.
     * U+2007 and U+202F, which isWhitespace also excludes, still return false here.
     */
    fun isWhitespaceOrNbsp(codePoint: Int): Boolean =
        Character.isWhitespace(codePoint) || codePoint == 160

    fun isBreakableSpace(codePoint: Int): Boolean {
        // Examples: space and U+00A0 give true, U+000A gives false. U+2028 passes isWhitespace but
        // has type LINE_SEPARATOR, so it gives false. U+000D has type CONTROL and gives true.
        // U+000A needs its own test because its type is also CONTROL, not a separator.
        if (!isWhitespaceOrNbsp(codePoint)) return false

        val type = Character.getType(codePoint)

        return (type != Character.PARAGRAPH_SEPARATOR.toInt() &&
            type != Character.LINE_SEPARATOR.toInt() &&
            codePoint != 0x0A)
    }

    fun isPunctuation(codePoint: Int): Boolean {
        // True for the seven Unicode punctuation types: '_' connector, '-' dash, '(' start, ')'
        // end, U+201C initial quote, U+201D final quote, '!' other. Symbols fall outside: '+' is
        // MATH_SYMBOL and '$' is CURRENCY_SYMBOL, so both give false.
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

    // Piece .3's second declarations of DefaultColors .. emptyState, which this object declares and sets above.
    lateinit var DefaultColors: iz

    lateinit var TitleStyle: androidx.compose.runtime.internal.ComposableLambda

    lateinit var BodyStyle: androidx.compose.runtime.internal.ComposableLambda

    lateinit var HeaderTextStyle: androidx.compose.runtime.internal.ComposableLambda

    lateinit var CaptionStyle: androidx.compose.runtime.internal.ComposableLambda

    lateinit var ButtonShape: f72

    lateinit var ColumnWeights: IntArray

    lateinit var RowWeights: IntArray

    lateinit var LimbBuffer: IntArray

    lateinit var emptyState: Any

    fun launchInScope(
        ai: CoroutineScope,
        function: Function2<Any?, Any?, Any?>
    ) {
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
        // A nonzero value returned by sf4.L forces the correction.
        val carry =
            sf4.L(
                a,
                b,
                out
            )

        // Without that carry, nh4.E is consulted only when out[9] is -1, the same as
        // RowWeights[9].
        val hasOverflow =
            carry != 0 ||
                (out[9] == -1 &&
                    nh4.E(
                        10,
                        out,
                        RowWeights
                    ))

        if (hasOverflow) {

            // The correction always calls nh4.r with 7 and LimbBuffer. Only a nonzero result from
            // it leads to nh4.H(10, 7, out).
            val borrow =
                nh4.r(
                    7,
                    LimbBuffer,
                    out
                )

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
        // sf4.K writes into a new ten-word temp, which reduceModulo folds into out[0] to out[4].
        // Any further words of out are untouched.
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

// Assigned once before use elsewhere in the program.
var sharedFlags: Int = 0

/**
 * Reading any of these lateinit properties before assignment throws
 * UninitializedPropertyAccessException.
 */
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
    // One slot, for header. TabbedContentPanel passes 0, so this changed check always runs there.
    // The body is skipped only for (dirty and 3) == 2.
    val dirty = changed or (if (impl.changed(header)) 4 else 2)
    if (impl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val companion = androidx.compose.ui.Modifier.Companion
        // The outer box is full width at aspect ratio 2.0833333 (25/12) and holds the header image
        // filled to its size.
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
        // The inner box spans 0.6613333 of the width and the full height, aligned by
        // defaultBoxAlignment. The text column sits inside it.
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
        // Text column modifier: heightIn with 0.0f and 82.0f on full width, symmetricPadding
        // 20.0f, then paddingWithDefaults with 40.0f in its second position.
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
        // The subtitle, with an 8.0 spacer group before it, is shown only when non-empty, in
        // contentColor at 0.8 alpha. The other branch opens a bare replace group, so
        // impl.end(false) closes one group on both paths.
        if (header.subtitle.length > 0) {
            ComposeHelpers.spacerGroup(impl, -193405478, companion, 8.0f, impl)
            val subtitle = header.subtitle
            val subtitleStyle = StyleResolvers.resolve((impl.consume(typographyLocal) as TypographyTokens).subtitleStyle, impl)
            TextComposables.text(
                subtitle, null, ColorUtils.withAlpha((impl.consume(colorLocal) as ColorTokens).contentColor, 0.8f),
                0L, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, impl, 0, 24960, 110586
            )
        } else {
            impl.startReplaceGroup(-202911659)
        }
        impl.end(false)
        // The three true flags line up with the three nodes started above: outer box, inner box
        // and column.
        ComposeUtils.endNodes(impl, true, true, true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restart lambda captures header, the original changed value and tag 19.
        scope.updateBlock = RestartLambda(header, changed, 19)
    }
}

// Bit 4 of defaults selects the default alignment, bit 0x10 the default alpha.
fun androidx.compose.ui.Modifier.applyAlignment(
    painter: ImagePainter,
    alignment: ReviewOptions?,
    contentScale: ContentScaleMode,
    alpha: Float,
    colorFilter: TintFilter?,
    defaults: Int
): androidx.compose.ui.Modifier {
    // Examples: defaults = 0x14 ignores both arguments and gives TextOptions.center with alpha
    // 1.0. defaults = 0x04 replaces only the alignment. defaults = 0 passes both through,
    // including a null alignment.
    var resolvedAlignment = alignment
    if ((defaults and 4) != 0) {
        resolvedAlignment = TextOptions.center
    }
    val resolvedAlpha = if ((defaults and 0x10) != 0) 1.0f else alpha
    // Appended with then, so the PainterElement follows every modifier already on the receiver.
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
    // Two slots: onClick at 0x0e and buttonState at 0x70. The body is skipped only for (dirty and
    // 0x13) == 18, meaning both unchanged and bit 0 clear.
    val dirty = (if (impl.changedInstance(onClick)) 4 else 2) or changed or (if (impl.changed(buttonState)) 32 else 16)
    if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val companion = androidx.compose.ui.Modifier.Companion
        // Row: full width with 20.0f symmetric padding and vertical centering.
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
        // A full-width primary button of size Size44, labelled with the view-more string resource.
        val label = StringResources.stringResource(R.string.kint5_common_view_more, impl)
        val size = Size.Size44
        val colors = ButtonColorDefaults.colors(0L, 0L, impl, 63)
        // The action is rebuilt when onClick's slot is 4 or buttonState's slot is 32. For example,
        // a new buttonState with the same onClick gives keysChanged = 1.
        val keysChanged = (if ((dirty and 0xe) == 4) 1 else 0) or (if ((dirty and 0x70) == 32) 1 else 0)
        var action = impl.rememberedValue()
        if (keysChanged != 0 || action === UiComposerDefaults.emptySlot) {
            action = ActionLambda(29, onClick, buttonState)
            impl.updateRememberedValue(action)
        }
        @Suppress("UNCHECKED_CAST")
        Buttons.primaryButton(action as Function0<Unit>, label, buttonModifier, false, size, null, null, colors, 0.0f, null, impl, 24960, 7144)
        // end(true) closes the row node.
        impl.end(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restart lambda captures both arguments, the original changed value and tag 15.
        scope.updateBlock = PairRestartLambda(onClick, buttonState, changed, 15)
    }
}

@Throws(IOException::class)
fun readBytes(stream: InputStream, length: Int): ByteArray? {
    // Loops because InputStream.read may return fewer bytes than asked for; offset advances by
    // each read. A length of 0 returns an empty array without reading. A negative length fails in
    // the ByteArray constructor with NegativeArraySizeException.
    val bytes = ByteArray(length)
    var offset = 0
    while (offset < length) {
        val read = stream.read(bytes, offset, length - offset)
        // When the stream ends before length bytes, the shortfall is reported through
        // ErrorReporter and null is returned instead of a partial array. For example, length 4
        // with three bytes left gives null.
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
    // changed(key) runs on every call, before rememberedValue. A new EffectLauncher is stored when
    // key differs from the last pass or on first composition; otherwise the function returns
    // without writing the slot.
    val keyChanged = impl.changed(key)
    val remembered = impl.rememberedValue()
    if (!keyChanged && remembered !== UiComposerDefaults.emptySlot) {
        return
    }
    impl.updateRememberedValue(EffectLauncher(context, block))
}

@Throws(IOException::class)
fun inflateBytes(stream: FileInputStream, compressedSize: Int, uncompressedSize: Int): ByteArray {
    // The Inflater is ended in the finally block on every path, including each thrown
    // IllegalStateException.
    val inflater = Inflater()
    val output = try {
        // Output is sized exactly to uncompressedSize. Each inflate call is capped by remaining,
        // so it never writes past the array.
        val bytes = ByteArray(uncompressedSize)
        val buffer = ByteArray(2048)
        var totalBytesRead = 0
        var totalBytesInflated = 0
        // Reads in chunks of up to 2048 bytes until the inflater finishes, needs a dictionary, or
        // compressedSize bytes have been consumed. Example: a stream holding exactly 5000
        // compressed bytes may return reads of 2048, 2048 and 904.
        while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < compressedSize) {
            val read = stream.read(buffer)
            // A premature end of stream throws with the count consumed so far.
            if (read < 0) {
                throw IllegalStateException(
                    "Invalid zip data. Stream ended after $totalBytesRead bytes. Expected $compressedSize bytes"
                )
            }
            inflater.setInput(buffer, 0, read)
            val remaining = uncompressedSize - totalBytesInflated
            try {
                // totalBytesRead grows only after inflate returns, so a DataFormatException leaves
                // it unchanged. The exception is rethrown as IllegalStateException carrying only
                // its message.
                totalBytesInflated += inflater.inflate(bytes, totalBytesInflated, remaining)
                totalBytesRead += read
            } catch (e: DataFormatException) {
                throw IllegalStateException(e.message)
            }
        }
        // Both checks must pass: the consumed count must equal compressedSize, and the inflater
        // must have reached the end of its data. A stream that needs a dictionary leaves the loop
        // unfinished and fails one of them.
        if (totalBytesRead != compressedSize) {
            throw IllegalStateException(
                "Didn't read enough bytes during decompression. expected=$compressedSize actual=$totalBytesRead"
            )
        }
        if (!inflater.finished()) {
            throw IllegalStateException("Inflater did not finish")
        }
        bytes
    } finally {
        inflater.end()
    }
    return output
}

fun launchDoubleKeyedEffect(firstKey: Any?, secondKey: Any?, block: Function2<*, *, *>, composer: UiComposer) {
    val impl = composer as UiComposerImpl
    val context: CoroutineContext = impl.effectCoroutineContext
    // or, not ||, so changed(secondKey) runs even when firstKey changed, and each key is checked
    // on every pass.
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
    // Byte i is shifted left by 8 times i, so bytes 0x34, 0x12 give 0x1234 = 4660. and 0xff stops
    // sign extension: byte 0x80 is -128 as a Byte but adds 128. With byteCount 8 and a last byte
    // of 0x80 or more, the Long comes out negative. If readBytes returns null, bytes!! throws
    // NullPointerException.
    val bytes = readBytes(stream, byteCount)
    var value = 0L
    for (index in 0 until byteCount) {
        value += (bytes!![index].toInt() and 0xff).toLong() shl (index * 8)
    }
    return value
}

fun launchMultiKeyedEffect(keys: Array<Any?>, block: Function2<*, *, *>, composer: UiComposer) {
    val impl = composer as UiComposerImpl
    val context: CoroutineContext = impl.effectCoroutineContext
    // Iterates a copy of keys, and every key goes through changed because or does not
    // short-circuit. An empty array never reports a change, so the launcher is created only when
    // the slot is empty.
    val copy = Arrays.copyOf(keys, keys.size)
    var keysChanged = false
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
    // Words are read as unsigned; and 0xffffffffL turns -1 into 4294967295. Each step adds 21389
    // times a[5+k], plus a[4+k] from the second step on, plus a[k] and the previous step's ushr 32
    // carry. Every sum stays below 2^47, so no Long overflows. Example: a = {5,0,0,0,0,2,0,0,0,0}
    // gives s0 = 21389 times 2 + 5 = 42783 and s1 = 2, so r = {42783, 2, 0, 0, 0}.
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
    // What remains above five words, (s4 ushr 32) + a9, is folded a second time. carryLow times
    // 21389 goes into r[0] and carryLow into r[1]. carryHigh times 21389 goes into r[1] and
    // carryHigh into r[2]. In the example above carry is 0, and r stays as computed.
    val carry = (s4 ushr 32) + a9
    val carryLow = carry and 0xffffffffL
    val t0 = 21389L * carryLow + (r0.toLong() and 0xffffffffL)
    r[0] = t0.toInt()
    val carryHigh = carry ushr 32
    val t1 = 21389L * carryHigh + carryLow + (r1.toLong() and 0xffffffffL) + (t0 ushr 32)
    r[1] = t1.toInt()
    val t2 = carryHigh + (r2.toLong() and 0xffffffffL) + (t1 ushr 32)
    r[2] = t2.toInt()
    val t3 = (t2 ushr 32) + (r3.toLong() and 0xffffffffL)
    r[3] = t3.toInt()
    // An overflow out of r[3] goes to MyPageHelpers.incrementAt(5, 4, r). addWordTo(5, 21389, r)
    // runs when that returns nonzero, or when r[4] is -1 and IdFormatter.isGreaterOrEqual(r,
    // LimbBuffer) holds. In the example r[4] = 0, so the method returns.
    if ((if (t3 ushr 32 == 0L) 0 else MyPageHelpers.incrementAt(5, 4, r)) == 0 &&
        (r[4] != -1 || !IdFormatter.isGreaterOrEqual(r, LimbBuffer))
    ) {
        return
    }
    MyPageHelpers.addWordTo(5, 21389, r)
}

fun reduceWord(h0: Int, words: IntArray) {
    // h0 = 0 skips the fold but still reaches the final comparison. Otherwise 21389 times h0 goes
    // into words[0] and h0 into words[1], with carries rippling into words[2]. Example: h0 = 1 on
    // words {1,0,0,0,0} gives words[0] = 21390 and words[1] = 1. Then words[4] = 0 ends the method
    // at the comparison.
    if (h0 != 0) {
        val x = h0.toLong() and 0xffffffffL
        val c0 = 21389L * x + (words[0].toLong() and 0xffffffffL)
        words[0] = c0.toInt()
        val c1 = x + (words[1].toLong() and 0xffffffffL) + (c0 ushr 32)
        words[1] = c1.toInt()
        val c2 = (c1 ushr 32) + (0xffffffffL and words[2].toLong())
        words[2] = c2.toInt()
        // incrementAt(5, 3, words) is called only when words[2] overflowed. A nonzero result
        // triggers addWordTo and returns at once, skipping the final comparison.
        if ((if (c2 ushr 32 != 0L) MyPageHelpers.incrementAt(5, 3, words) else 0) != 0) {
            MyPageHelpers.addWordTo(5, 21389, words)
            return
        }
    }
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
    // imageUrl is read before the group and feeds both the image and contentScaleFor.
    val imageUrl = item.imageUrl
    val impl = composer as UiComposerImpl
    impl.startRestartGroup(-1712962040)
    // Slots are filled only when the caller left them zero: onSelect 0x0e, onClick 0x70, item
    // 0x380, tag 0x1c00. Skipping needs all four unchanged, checked as 0x493 against 1170.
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
    if (impl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        impl.startDefaults()
        if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
            impl.skipToGroupEnd()
        }
        impl.endDefaults()
        val companion = androidx.compose.ui.Modifier.Companion
        val fullWidth = SpacerModifiers.fillMaxWidth(companion, 1.0f)
        // CallbackLambda(16, onClick) is rebuilt only when onClick's slot is 32 or the slot is
        // empty. It is then attached with tag through clickTarget.
        val clickChanged = if ((dirty and 0x70) == 32) 1 else 0
        var clickAction = impl.rememberedValue()
        val empty = UiComposerDefaults.emptySlot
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
        if (clickTime === empty) {
            clickTime = androidx.compose.runtime.d.f(0L)
            impl.updateRememberedValue(clickTime)
        }
        val lastClick = clickTime as ClickTimeState
        val rememberedSource = impl.rememberedValue()
        val interactions = (if (rememberedSource === empty) InteractionSources.rememberNew(impl) else rememberedSource) as InteractionTracker
        // The target is 0.95 while interactions reports a press and 1.0 otherwise.
        val scale = ComposeUtils.unboxAndRegroup(
            FloatAnimations.animate(
                if (ComposeUtils.pressedInGroup(impl, 376761299, interactions, impl)) 0.95f else 1.0f,
                Buttons.tween(100, 2, Easings.standard),
                "pressScale", impl, 3072, 20
            ).value as Number,
            impl, false, 843466016
        )
        // The clickable sits on the card after outer padding and the clip to TileDimensions.shape.
        // ClickHandlerLambda gets the remembered click-time state, onSelect and item.
        val clickable = Clickables.clickable(
            tagged.then(ClipModifiers.clip(Typography2.symmetricPadding(companion, outerPadding, 0.0f, 2), tileShape)),
            interactions, Ripples.ripple(0.0f, 6, true), true, null,
            ClickHandlerLambda(lastClick, onSelect, item, 5), 24
        )
        // A new ScaleLambda is built only when the animated value changed since the last pass.
        val scaleChanged = impl.changedFloat(scale)
        var scaleBlock = impl.rememberedValue()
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
        // A 108-wide image clipped to 12-rounded corners, with a placeholder remembered from
        // item.placeholderSource and a content scale chosen from imageUrl.
        RemoteImages.asyncImage(
            imageUrl,
            ClipModifiers.clip(SpacerModifiers.width(companion, 108.0f), RoundedShapes.rounded(12.0f)),
            null, null, 0L,
            PlaceholderPainters.rememberPlaceholder(item.placeholderSource, impl),
            null,
            StyleResolvers.contentScaleFor(ContentScaleMode.Companion, imageUrl),
            false, impl, 2097152, 700
        )
        // The text column is spaced 4 apart and starts horizontally. Its modifier is the bare
        // companion.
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
        // item's slot sits at 0x380. shr 6 and 0xe moves it to slot 0 for the TileTexts calls,
        // which take item first. Example: dirty containing 0x100 (item different) gives 0x4, and
        // 0x80 (unchanged) gives 0x2.
        val itemChanged = (dirty shr 6) and 0xe
        TileTexts.firstLine(item, impl, itemChanged)
        TileTexts.secondLine(item, impl, itemChanged)
        TileTexts.thirdLine(item, impl, itemChanged)
        // The two end(true) calls close the column node and then the row node.
        impl.end(true)
        impl.end(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restart lambda captures all four arguments, the original changed value and tag 10.
        scope.updateBlock = QuadRestartLambda(onSelect as Any, onClick as Any, item as Any, tag, changed, 10)
    }
}

fun resumeTask(task: CancellableTask, continuation: ResumableContinuation, undispatched: Boolean) {
    // The state is read once through stateUpdater. A non-null exceptionalResult is wrapped in
    // FailureResult; otherwise successfulResult supplies the value.
    val state = CancellableTask.stateUpdater.get(task)
    val failure = task.exceptionalResult(state)
    val result: Any? = if (failure != null) {
        FailureResult(failure)
    } else {
        task.successfulResult(state)
    }
    // When undispatched is true, the delegate is resumed on the current thread with the
    // continuation's thread-context elements installed. Otherwise the result goes straight to
    // continuation.resumeWith.
    if (undispatched) {
        val dispatched = continuation as DispatchedResumer
        val delegate = dispatched.continuation
        val countOrElement = dispatched.countOrElement
        val context: CoroutineContext = delegate.context
        val oldValue = ThreadContexts.update(context, countOrElement)
        // When update reports no thread elements, no completion handle is made.
        val completion: UndispatchedHandle? = if (oldValue !== ThreadContexts.noThreadElements) {
            UndispatchedTracking.updateUndispatchedCompletion(delegate, context, oldValue)
        } else {
            null
        }
        try {
            delegate.resumeWith(result)
        } catch (e: Throwable) {
            // On a throw, the context is restored unless a handle exists whose clearThreadContext
            // returns false; the exception then propagates.
            if (completion == null || completion.clearThreadContext()) {
                ThreadContexts.restore(context, oldValue)
            }
            throw e
        }
        // The normal return follows the same rule: restore when there is no handle or
        // clearThreadContext returns true, and return without restoring when it returns false.
        if (completion != null && !completion.clearThreadContext()) {
            return
        }
        ThreadContexts.restore(context, oldValue)
        return
    }
    continuation.resumeWith(result)
}
