package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.icu.text.DateFormat
import android.icu.text.DisplayContext
import android.icu.util.TimeZone
import android.os.Build
import android.util.Log
import com.bridero.kint5.R
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.coroutines.CoroutineContext

object ComposeHelpers3 {

    /**
     * Looks up a system-installed emoji font provider and builds a config for it.
     * Returns null when no such provider exists or its package cannot be read.
     */
    @JvmStatic
    fun findEmojiFontConfig(context: Context): EmojiFontConfig? {
        val pm = context.packageManager
        // Throws at once if there is no package manager, instead of failing at the query below.
        Preconditions.checkNotNull(pm, "Package manager required to locate emoji font provider")
        val fontProviderIntent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
        val resolveInfos = pm.queryIntentContentProviders(fontProviderIntent, 0)
        var providerInfo: ProviderInfo? = null
        for (resolveInfo in resolveInfos) {
            // Entries that resolve to no provider are skipped rather than ending the search.
            val candidate = resolveInfo.providerInfo ?: continue
            val applicationInfo = candidate.applicationInfo
            // Only a provider that ships with the system image is trusted.
            if (applicationInfo != null && (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                // The first system provider found wins; any later ones are ignored.
                providerInfo = candidate
                break
            }
        }
        val config: EmojiFontConfig?
        if (providerInfo != null) {
            val request: EmojiFontRequest? = try {
                val provider = providerInfo.authority
                val providerPackage = providerInfo.packageName
                // The package can be gone between the query and this lookup. In that case
                // NameNotFoundException is thrown and no config is returned.
                val packageInfo = pm.getPackageInfo(providerPackage, PackageManager.GET_SIGNATURES)
                var signatures: MutableList<ByteArray> = ArrayList()
                for (signature in packageInfo.signatures!!) {
                    signatures.add(signature.toByteArray())
                }
                // All of the package's signatures form one set, wrapped as the single entry of the
                // outer list.
                val signatureValues: List<List<ByteArray>> = Collections.singletonList(signatures)
                EmojiFontRequest(provider, providerPackage, "emojicompat-emoji-font", signatureValues, null, null)
            } catch (e: PackageManager.NameNotFoundException) {
                // The failure is logged and the request falls back to null, so the caller gets
                // null rather than an exception.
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
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(-1271428667)
        val dirty = changed or (if (impl.changedInstance(onClose)) 4 else 2) or (if (impl.changed(tabRegion)) 32 else 16)
        // The mask 0x13 covers bit 0, onClose's "same" bit (2) and tabRegion's "same" bit (16).
        // The body is skipped only when the result is 18, meaning both arguments are unchanged.
        if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val root = ModifierChain.Companion
            val outerModifier = SpacerModifiers.size(root, 80.0f)
            val boxPolicy = BoxLayouts.measurePolicy(LayoutAlignments.closableBox, false)
            val hashCode = impl.compoundKeyHash.hashCode()
            val locals = impl.currentLocals()
            val materialized = ModifierMaterializer.materialize(impl, outerModifier)
            val constructor = NodeOps.constructor
            // The node is created on first composition and reused on recomposition.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            // Each layout node here receives its measure policy, locals, key hash, update and
            // modifier in this order. The same sequence is repeated for every nested node.
            NodeUpdater.set(impl, boxPolicy, setMeasurePolicy)
            val setLocals = NodeOps.setLocals
            NodeUpdater.set(impl, locals, setLocals)
            val setKeyHash = NodeOps.setKeyHash
            NodeUpdater.setHash(impl, hashCode, setKeyHash)
            val nodeUpdate = NodeOps.nodeUpdate
            NodeUpdater.update(impl, nodeUpdate)
            val setModifier = NodeOps.setModifier
            NodeUpdater.set(impl, materialized, setModifier)
            RemoteImage.Content(tabRegion.imageUrl(), SpacerModifiers.FillMaxSize, null, CornerShapes.rounded(8.0f), 0L, null, null, null, false, impl, 48, 1012)
            val closeModifier = ModifierExtensions.clip(SpacerModifiers.size(root, 24.0f), CornerShapes.roundedCorners(13, 0.0f, 8.0f))
            val colorsLocal = ThemeColorsLocal.LOCAL
            // The close button background is the theme overlay color at 60% alpha, drawn in a
            // circle.
            val backgroundModifier = Backgrounds.background(
                closeModifier,
                ColorOps.withAlpha((impl.consume(colorsLocal) as ThemeColors).overlay, 0.6f),
                LayoutHelpers.CIRCLE
            )
            // The LongState starts at 0L, is remembered for this slot and is handed to the click
            // handler, so its value outlives recomposition.
            var lastClickValue = impl.rememberedValue()
            val empty = ComposerSentinels.EMPTY
            if (lastClickValue === empty) {
                lastClickValue = androidx.compose.runtime.d.f(0L)
                impl.updateRememberedValue(lastClickValue)
            }
            val lastClick = lastClickValue as LongState
            val sourceValue = impl.rememberedValue()
            // The press source is created only on first composition and reused after that.
            val pressSource = (if (sourceValue === empty) PressSources.createRemembered(impl) else sourceValue) as PressSource
            ComposerGroups.switchGroups(impl, 377071485, false, 843466016)
            val clickModifier = Clickables.clickable(
                backgroundModifier, pressSource, Ripples.ripple(0.0f, 6, true), true, null,
                CloseClickHandler(lastClick, onClose, tabRegion, 10), 24
            )
            impl.end(false)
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
            DrawableIcon.Content(R.drawable.ic_close, SpacerModifiers.size(root, 16.0f), (impl.consume(colorsLocal) as ThemeColors).iconTint, impl, 48, 4)
            // These close the icon node first and then the outer box node, in reverse opening
            // order.
            impl.end(true)
            impl.end(true)
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            // A restart re-invokes this with the same arguments and the caller's original flags.
            scope.updateBlock = ClosableRestart(onClose, tabRegion, changed, 8)
        }
    }

    // Combines the composer's effect context with the given context element.
    @JvmStatic
    fun rememberCoroutineScopeFor(
        dispatcher: kotlin.coroutines.g,
        composer: UiComposer
    ): EffectScope {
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
        // A caller that already knows item's state passes it in bits 0x6; only otherwise is it
        // compared here. The checks for headerAction (0x30) and base (0x180) work the same way.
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
        // The mask 0x93 is bit 0 plus one "same" bit per argument (2, 16, 128). The body is
        // skipped only when all three report unchanged and the result equals 146.
        if (impl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val value = (item.state as ObservableState).value as ScreenState?
            when (value) {
                is PlaceholderState -> {
                    // Each branch uses its own replace-group key, so switching between states
                    // replaces that branch's content instead of reusing its slots.
                    impl.startReplaceGroup(2086422504)
                    ShowSpacer(0, impl)
                    impl.end(false)
                }
                is ContentState -> {
                    impl.startReplaceGroup(2086504158)
                    val shifted = dirty shl 3
                    // Shifting by 3 moves each argument's bits one slot right, because
                    // SpacerContent takes value as its second argument. Item stays in 0xe,
                    // headerAction moves from 0x70 to 0x380, and base moves from 0x380 to 0x1c00.
                    // The value slot is left 0. For example, headerAction changed (32) becomes
                    // 256.
                    SpacerContent(item, value, headerAction, base, impl, (shifted and 0x1c00) or ((dirty and 0xe) or (shifted and 0x380)))
                    impl.end(false)
                }
                is IdleState -> {
                    // The idle state emits nothing but still opens and closes its own group. This
                    // keeps the slot table shaped the same for every branch.
                    impl.startReplaceGroup(2086740595)
                    impl.end(false)
                }
                else -> {
                    // Any other state, including a null value, aborts composition with an
                    // exception.
                    throw ComposerGroups.unexpectedState(impl, -1733813406, false)
                }
            }
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = StateContentRestart(item, headerAction, base, changed, 4)
        }
    }

    @JvmStatic
    fun createFontConfig(context: Context): FontResolver {
        val executor = DefaultFontLoader(5)

        context.applicationContext
        val keyboardRequest: Int
        // Only API 31 and above read the font weight adjustment; older versions always use 0.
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
        val title = entry.detail
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(64695862)
        val dirty = value or (if (impl.changedInstance(scale)) 4 else 2) or (if (impl.changedInstance(model)) 32 else 16) or
            (if (impl.changed(entry)) 256 else 128) or (if (impl.changedInstance(from)) 2048 else 1024)
        // The mask 0x493 covers bit 0 and the four "same" bits (2, 16, 128, 1024). The item is
        // skipped only when all four arguments are unchanged and the result is 1170.
        if (impl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            impl.startDefaults()
            // This has no default arguments to compute. When the caller sets bit 0 and defaults
            // are still valid, the defaults group is skipped as a whole.
            if ((value and 1) != 0 && !impl.defaultsInvalid()) {
                impl.skipToGroupEnd()
            }
            impl.endDefaults()
            val root = ModifierChain.Companion
            val widthModifier = SpacerModifiers.fillMaxWidth(root, 1.0f)
            // 32 in the model slot means model changed. The forwarder is then rebuilt so clicks
            // reach the current model rather than the remembered one.
            val modelChanged = (dirty and 0x70) == 32
            var onClickValue = impl.rememberedValue()
            val empty = ComposerSentinels.EMPTY
            if (modelChanged || onClickValue === empty) {
                onClickValue = ClickForwarder(0, model)
                impl.updateRememberedValue(onClickValue)
            }
            val keyedModifier = ModifierExtensions.clickWithKey(widthModifier, from, onClickValue as Function0<*>)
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
                ItemClickHandler(lastClick, scale, entry, 0), 24
            )
            val scaleChanged = impl.changedFloat(pressScale)
            var layerBlock = impl.rememberedValue()
            // The layer block captures the scale by value, so it is rebuilt whenever the animated
            // scale changes. Otherwise the remembered block would keep drawing the old scale.
            if (scaleChanged || layerBlock === empty) {
                layerBlock = ScaleLayerBlock(pressScale, 0)
                impl.updateRememberedValue(layerBlock)
            }
            val rowModifier = LayoutHelpers.paddingSymmetric(
                ComposerGroups.layerThen(root, layerBlock as Function1<*, *>, clickModifier, impl, false)
                    .then(LayoutHelpers.paddingSymmetric(root, innerPadding, 0.0f, 2)),
                0.0f, 24.0f, 1
            )
            // The row puts 12 units of space between the image and the text column.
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
            // A missing images object or URL becomes an empty string, so the image slot is always
            // emitted at 108 wide.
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
            if (title.length > 0) {
                NodeHelpers.spacerInGroup(impl, -1465233641, root, 4.0f, impl)
                val captionStyle = (impl.consume(typographyLocal) as ThemeTypography).caption
                TextViews.Text(title, null, (impl.consume(colorsLocal) as ThemeColors).text, 0L, 0L, null, 0L, 2, false, 2, 0, captionStyle, impl, 0, 24960, 110586)
            } else {
                // Both branches leave exactly one group open, which the following end(false)
                // closes. The empty branch uses its own key so its slots stay separate from the
                // caption branch.
                impl.startReplaceGroup(-1472990926)
            }
            impl.end(false)
            // These close the text column first and then the row node, in the reverse order they
            // were opened.
            impl.end(true)
            impl.end(true)
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            // The restart lambda gets the original flags, not dirty, so the next run compares the
            // arguments afresh.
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
            val enabledChanged = (dirty and 0x70) == 32
            var onClickValue = impl.rememberedValue()
            val empty = ComposerSentinels.EMPTY
            // This is the same rule as in PressableListItem: 32 in the enabled slot rebuilds the
            // forwarder around the current enabled.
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
            val url: String? = images?.wideUrl()
            val content = url ?: ""
            // The image height is width divided by 1.781915. For example, 360 wide gives about 202
            // high.
            RemoteImage.Content(content, AspectModifiers.aspectRatio(SpacerModifiers.fillMaxWidth(root, 1.0f), 1.781915f), null, null, 0L, null, null, null, false, impl, 48, 1020)
            Spacers.Spacer(impl, SpacerModifiers.height(root, 12.0f))
            val textModifier = SpacerModifiers.fillMaxWidth(root, 1.0f)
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
            // The caption and its 2-unit spacer appear only when detail is non-empty. Either way,
            // one group is left open for the end(false) that follows.
            if (title.length > 0) {
                NodeHelpers.spacerInGroup(impl, -1178793673, root, 2.0f, impl)
                val captionStyle = (impl.consume(typographyLocal) as ThemeTypography).caption
                TextViews.Text(title, null, (impl.consume(colorsLocal) as ThemeColors).text, 0L, 0L, null, 0L, 2, false, 2, 0, captionStyle, impl, 0, 24960, 110586)
            } else {
                impl.startReplaceGroup(-1184978638)
            }
            impl.end(false)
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
        // The key joins the skeleton and language tag with no separator. For example, "yMMMd" with
        // "en-US" gives "S:yMMMden-US".
        val cacheKey = "S:" + skeleton + locale.toLanguageTag()
        val existing = key.get(cacheKey)
        val fmt: DateFormat
        // The formatter is built once per key and kept in the caller's map. The map is never
        // pruned here, so it grows by one entry per new skeleton and tag pair.
        if (existing == null) {
            fmt = DateFormat.getInstanceForSkeleton(skeleton, locale)
            fmt.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE)
            // Pinning GMT makes the output independent of the device zone. For example,
            // timestampMs 0 always formats as 1 January 1970.
            fmt.setTimeZone(TimeZone.GMT_ZONE)
            key.put(cacheKey, fmt)
        } else {
            // Values stored under an "S:" key must be DateFormat instances, or this cast throws.
            fmt = existing as DateFormat
        }
        return fmt.format(Date(timestampMs))
    }

    @JvmStatic
    fun ShowSpacer(state: Int, composer: UiComposer) {
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(208715134)
        // A state of 0 allows skipping; any non-zero state forces the 676-high placeholder to be
        // emitted.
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
        // Codes are matched as exact strings, so "01" does not match "1". Any code not listed gets
        // DefaultColors.FALLBACK.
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
}
