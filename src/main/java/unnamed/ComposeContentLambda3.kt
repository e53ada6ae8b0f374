/*
 * Holds several composable bodies in one callable object. The constructor stores three captured
 * values and an integer kind, and invoke casts those values and its own three arguments to
 * whatever types that kind expects before emitting UI through the composer. Each branch first
 * decides whether it may skip, either by folding in whether the scope argument changed or by
 * checking a fixed bit mask, and then either composes its content or calls skipToGroupEnd.
 * Callbacks are kept in the composer's remembered slots and rebuilt only when a keyed input
 * changes or the slot still holds the empty sentinel. Each optional section ends with an
 * end(false) that runs after whichever of its two branches was taken.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableState
import com.bridero.kint5.R
import com.bridero.kint5.feature.voucher.RedeemOfflineVoucherActivity
import com.bridero.kint5.model.product.TnaProductPrice

import kotlin.collections.CollectionsKt

/**
 * Composable content lambdas that share one class; [kind] selects the body that [invoke] runs.
 * The third argument of [invoke] carries the Compose "changed" bit flags.
 */
class ComposeContentLambda3 : ThreeArgFunction {
    /**
     * Picks the branch of invoke; values without a branch of their own, such as 5, fall through to
     * the final else branch.
     */
    @JvmField
    val kind: Int
    /**
     * The three captured values have no fixed type, and each branch casts them to what it needs. A
     * kind paired with values of the wrong types fails with ClassCastException on the first call
     * to invoke, not at construction.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        // The general constructor takes the kind last and stores every argument unchanged, so
        // callers must match the order of the captured values to what the chosen branch casts them
        // to.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Fixes kind to 6 for the visibility body. The parameters are ordered first, third, second, so
     * the callback given last ends up in second, where branch 6 reads it as a one-argument
     * function.
     */
    constructor(first: MutableState<*>, third: MutableState<*>, second: Function1<*, *>) {
        kind = 6
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * The casts to function types are unchecked, so a wrong lambda arity only fails when that
     * callback is later called, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val kind = this.kind
        val emptyText = ""
        // Compared by identity against rememberedValue() to tell a slot that has never been
        // written from one that holds a real value.
        val empty: ComposerConstants = ComposerSentinels.empty
        // Used only in the final branch: it is the bit added when the composer reports the scope
        // argument unchanged.
        val unchangedBits = 2
        val third = this.third
        val second = this.second
        val first = this.first
        // Used only in the final branch, as the result when the change bits allow skipping.
        val skipDefault = false
        when (kind) {
            // Banner carousel body: the captured suggestion must actually be a BannerSuggestion,
            // because its banners are read after a second cast.
            0 -> {
                val section = first as SuggestionItem
                val callback = second as (Any?) -> Unit
                val secondCallback = third as (Any?) -> Unit
                val layoutScope = scopeArg as LayoutScope
                var changed = changedArg as Int
                val composer = composerArg as ComposerImpl
                // When neither of the two lowest argument bits (mask 6) is set, the caller gave no
                // change information for the scope. The scope is then compared here, adding 4 if
                // it changed and 2 if not.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(layoutScope)) 4 else 2
                }
                // The body may be skipped only when the masked bits equal 18 (0x12). For example,
                // changed 0x12 gives 0x12, so shouldRun is false, while changed 0x14 gives 0x10
                // and the body runs.
                val shouldRun = (changed and 0x13) != 18
                val flag = changed and 1
                if (composer.shouldExecute(flag, shouldRun)) {
                    val trace = ComposeTrace.token
                    // The carousel receives the scope's change bits (mask 0xe) with 0x30 added.
                    // For example, changed 0x14 becomes 0x4 | 0x30 = 0x34.
                    BannerViews.carousel(
                        layoutScope,
                        SharedViews.composableLambda(
                            -317794412,
                            SuggestionContentLambda(callback, secondCallback, section, 2),
                            composer
                        ),
                        (section as BannerSuggestion).banners,
                        composer,
                        (changed and 0xe) or 0x30
                    )
                } else {
                    // Skipping reuses everything this group emitted last time, so no child
                    // composables run on this pass.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Header body. The third value must be a LoadedHeaderState at composition time, or the
            // cast before the header call throws.
            1 -> {
                val controller = first as HeaderController
                val callback = second as () -> Unit
                val headerState = third as HeaderState
                val itemScope = scopeArg as ItemScope
                var changed = changedArg as Int
                val composer = composerArg as ComposerImpl
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(itemScope)) 4 else 2
                }
                val shouldRun = (changed and 0x13) != 18
                if (composer.shouldExecute(changed and 1, shouldRun)) {
                    val trace = ComposeTrace.token
                    // The header action is rebuilt only when the controller instance differs from
                    // the previous composition, so the same controller keeps the same lambda
                    // across recompositions.
                    val controllerChanged = composer.changedInstance(controller)
                    var action = composer.rememberedValue()
                    if (controllerChanged || action === empty) {
                        action = ControllerActionLambda(controller, 0)
                        composer.updateRememberedValue(action)
                    }
                    // Modifier.Companion goes through ItemScope.fill on the item scope, so the
                    // header sizes itself from the item scope and not from a fixed size.
                    SectionViews.header(
                        action as () -> Unit,
                        callback,
                        (headerState as LoadedHeaderState).content,
                        ItemScope.fill(itemScope, Modifier.Companion),
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Chip list body. This branch does not track the scope argument, so it uses the 0x11
            // mask: changed 0x10 allows skipping, and any value with bit 1 set, such as 0x11,
            // runs.
            2 -> {
                val controller = first as ChipController
                val chipsState = second as ObservableState<*>
                val selectionState = third as ObservableState<*>
                val itemScope = scopeArg as ItemScope
                val changed = changedArg as Int
                val shouldRun = (changed and 0x11) != 16
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(changed and 1, shouldRun)) {
                    val trace = ComposeTrace.token
                    // Both observable values are read during composition, so a change to either
                    // state leads this body to compose again.
                    val chips = chipsState.value as List<Any?>
                    val selection = selectionState.value as ChipSelection
                    // The chip click handler is remembered and keyed only on the controller
                    // instance, matching the header branch.
                    val controllerChanged = composer.changedInstance(controller)
                    var action = composer.rememberedValue()
                    if (controllerChanged || action === empty) {
                        action = ChipActionLambda(controller, 20)
                        composer.updateRememberedValue(action)
                    }
                    SectionViews.chipList(chips, selection, action as (Any?) -> Unit, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Toolbar row with a notification dot. The layout node is emitted by hand, so the node
            // calls below must stay balanced with the end(true) at the end of the branch.
            3 -> {
                val callback = first as () -> Unit
                val toolbarInfo = second as ToolbarInfo?
                val notificationState = third as NotificationState
                val itemScope = scopeArg as ItemScope
                val changed = changedArg as Int
                val shouldRun = (changed and 0x11) != 16
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(changed and 1, shouldRun)) {
                    val trace = ComposeTrace.token
                    val modifierCompanion = Modifier.Companion
                    // The box measure policy is built from the shared box alignment with false as
                    // its second argument, and it is applied to the node below.
                    val measurePolicy = BoxLayouts.measurePolicy(Alignments.boxAlignment, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val modifier = ModifierMaterializer.materialize(composer, modifierCompanion)
                    val factory = ComposeUiNodeCompanion.constructor
                    // Emits the layout node that hosts the row and its notification dot.
                    composer.startReusableNode()
                    // A new node is created only while the composer is inserting; on later passes
                    // the existing node is reused and only the updaters below touch it.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, composition locals, key hash and modifier are written
                    // through Updater, and the init step runs between the hash and the modifier.
                    Updater.set(composer, measurePolicy, ComposeUiNodeCompanion.setMeasurePolicy)
                    Updater.set(composer, localMap, ComposeUiNodeCompanion.setCompositionLocalMap)
                    Updater.setHash(composer, keyHash, ComposeUiNodeCompanion.setCompositeKeyHash)
                    Updater.apply(composer, ComposeUiNodeCompanion.initNode)
                    Updater.set(composer, modifier, ComposeUiNodeCompanion.setModifier)
                    // A null toolbarInfo or a null title both leave the label as the empty string,
                    // so the menu item always receives a non-null label.
                    val title: String? = if (toolbarInfo != null) toolbarInfo.title else null
                    val label = if (title != null) title else emptyText
                    val arrowIcon = SectionViews.painterResource(R.drawable.ic_arrow_1_line_24, 0, composer)
                    val defaultHeight = RowItemDefaults.defaultHeight
                    val colorsKey = LocalAppColors.key
                    // The row uses the arrow icon and the surface color from the app colors local
                    // as its background. Its click goes straight to the captured callback.
                    MenuItems.item(
                        false, callback, label, null, false, arrowIcon, null, null, null,
                        RowItemDefaults.colors(false, false, (composer.consume(colorsKey) as AppColors).surface, composer, 251),
                        composer, 16777222, 0, 3960
                    )
                    // The dot appears only when the notification items list is non-empty. It is a
                    // 10-unit circle filled with the accent color.
                    if (!notificationState.items.isEmpty()) {
                        composer.startReplaceGroup(-719490224)
                        BoxLayouts.box(
                            BackgroundModifiers.background(
                                SizeModifiers.size(modifierCompanion, 10.0f),
                                (composer.consume(colorsKey) as AppColors).accent,
                                Shapes.circle
                            ),
                            composer,
                            0
                        )
                    } else {
                        // The empty case opens its own replace group under a different key so that
                        // the end(false) below always has a group to close.
                        composer.startReplaceGroup(-724114804)
                    }
                    composer.end(false)
                    // end(true) closes the node opened by startReusableNode.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Flow of selectable options. Each option is marked selected when its id equals the
            // current value of the selected state, so at most the options sharing that id are
            // highlighted.
            4 -> {
                val options = first as List<*>
                val selectedState = second as MutableState<*>
                val otherState = third as MutableState<*>
                val flowScope = scopeArg as FlowScope
                val changed = changedArg as Int
                val shouldRun = (changed and 0x11) != 16
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(changed and 1, shouldRun)) {
                    val trace = ComposeTrace.token
                    // Every pass over the list consumes the composer's remembered slots in order.
                    // With options A, B and C, C reads the third slot; if B is removed, C reads
                    // the slot B used.
                    for (item in options) {
                        val option = item as CategoryOption
                        val selected = option.id == selectedState.value
                        val optionChanged = composer.changedInstance(option)
                        var onSelect = composer.rememberedValue()
                        // The select handler is rebuilt when its option instance changes. It
                        // captures both states so selecting an option can update them.
                        if (optionChanged || onSelect === empty) {
                            onSelect = OptionSelectLambda(selectedState, option, otherState, 21)
                            composer.updateRememberedValue(onSelect)
                        }
                        MenuItems.item(
                            selected, onSelect as () -> Unit, option.label, null, false, null, null, null, null, null,
                            composer, 0, 0, 8184
                        )
                    }
                    val traceEnd = ComposeTrace.token
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Expandable section. Its visibility comes from the first state's value, which may be
            // null because it is cast to Boolean?.
            6 -> {
                val visibleState = first as ObservableState<*>
                val contentState = third as ObservableState<*>
                val callback = second as (Any?) -> Unit
                val layoutScope = scopeArg as LayoutScope
                val changed = changedArg as Int
                val shouldRun = (changed and 0x11) != 16
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(changed and 1, shouldRun)) {
                    val trace = ComposeTrace.token
                    // The content lambda captures the content state and callback. Reading
                    // contentState inside that lambda, and not here, keeps its changes within the
                    // expanded content's scope.
                    VisibilityViews.expandable(
                        null,
                        visibleState.value as Boolean?,
                        false,
                        0L,
                        SharedViews.composableLambda(291884447, ExpandedContentLambda(contentState, callback), composer),
                        composer,
                        24576,
                        13
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Horizontally scrolling row of keyword chips, with 8 units between items, built on a
            // hand-emitted row node like branch 3.
            7 -> {
                val keywords = first as ArrayList<*>
                val callback = second as (Any?) -> Unit
                val secondCallback = third as (Any?) -> Unit
                val itemScope = scopeArg as ItemScope
                val changed = changedArg as Int
                val shouldRun = (changed and 0x11) != 16
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(changed and 1, shouldRun)) {
                    val trace = ComposeTrace.token
                    // The scroll state is remembered through the composer, so the scroll position
                    // survives recomposition of this row.
                    val rowModifier = PaddingModifiers.padding(
                        SharedViews.horizontalScroll(Modifier.Companion, SharedViews.rememberScrollState(composer), true, false),
                        20.0f,
                        0.0f,
                        2
                    )
                    val alignment = AlignmentAdapter(1)
                    val arrangement = SpacedArrangement(8.0f, true, alignment)
                    val measurePolicy = RowLayouts.measurePolicy(arrangement, Alignments.rowAlignment, composer, 54)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val modifier = ModifierMaterializer.materialize(composer, rowModifier)
                    val factory = ComposeUiNodeCompanion.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, measurePolicy, ComposeUiNodeCompanion.setMeasurePolicy)
                    Updater.set(composer, localMap, ComposeUiNodeCompanion.setCompositionLocalMap)
                    Updater.setHash(composer, keyHash, ComposeUiNodeCompanion.setCompositeKeyHash)
                    Updater.apply(composer, ComposeUiNodeCompanion.initNode)
                    Updater.set(composer, modifier, ComposeUiNodeCompanion.setModifier)
                    // The keyword loop runs inside its own replace group, so its variable number
                    // of children is grouped separately from the row node.
                    composer.startReplaceGroup(-561083406)
                    // The keyword list and the value 5 are passed through W, and every element of
                    // the result is cast to String.
                    val iterator = CollectionsKt.W(keywords, 5).iterator()
                    while (iterator.hasNext()) {
                        CommonViews.keywordItem(callback, secondCallback, iterator.next() as String, composer, 0)
                    }
                    composer.end(false)
                    // Closes the row node opened by startReusableNode, after the end(false) for
                    // the keyword group.
                    composer.end(true)
                    val traceEnd = ComposeTrace.token
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Product card: an image that reacts to presses and clicks, then name, optional review
            // summary, optional price and optional labels, stacked with spacers.
            8 -> {
                val product = first as ProductCard
                val image = product.image
                val callback = second as (Any?) -> Unit
                val overlay = third as (Any?, Any?) -> Unit
                val layoutScope = scopeArg as LayoutScope
                val changed = changedArg as Int
                val shouldRun = (changed and 0x11) != 16
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(changed and 1, shouldRun)) {
                    val trace = ComposeTrace.token
                    // A null image gives a null URL for both the request and the cache key below,
                    // rather than an exception.
                    val imageUrl = if (image != null) image.url() else null
                    val modifierCompanion = Modifier.Companion
                    val imageModifier = SizeModifiers.size(modifierCompanion, 150.0f)
                    val rippleConfig = RippleDefaults.config
                    // This slot is filled once with the result of d.f(0L) and never replaced. The
                    // click lambda gets it as a LongState.
                    var lastClick = composer.rememberedValue()
                    if (lastClick === empty) {
                        lastClick = androidx.compose.runtime.d.f(0L)
                        composer.updateRememberedValue(lastClick)
                    }
                    val lastClickState = lastClick as LongState
                    val remembered = composer.rememberedValue()
                    // The interaction state is created through LoadingStates.remember only when
                    // the slot is empty; otherwise the stored value is reused.
                    val loadingState =
                        (if (remembered === empty) LoadingStates.remember(composer) else remembered) as PlaceholderLoadingState
                    // Shrinks the image slightly while it is pressed.
                    val scale = PressEffects.pressScale(
                        FloatAnimations.animateFloat(
                            if (PressEffects.isPressed(composer, 376761299, loadingState, composer)) 1.0f else 1.05f,
                            AnimationSpecs.tween(100, 2, Easings.standard),
                            "pressScale",
                            composer,
                            3072,
                            20
                        ).value as Number,
                        composer,
                        false,
                        843466016
                    )
                    // The click handler gets the remembered LongState, the callback and the
                    // product, so a click can read and update that state before calling back.
                    val clickModifier = ClickableModifiers.clickable(
                        modifierCompanion, loadingState, Ripples.ripple(0.0f, 6, true), true, null,
                        ProductClickLambda(lastClickState, callback, product, 18), 24
                    )
                    // The layer lambda captures the current scale and is rebuilt whenever the
                    // animated float changes, so each animation frame gets a lambda holding that
                    // frame's value.
                    val scaleChanged = composer.changedFloat(scale)
                    var scaleLayer = composer.rememberedValue()
                    if (scaleChanged || scaleLayer === empty) {
                        scaleLayer = ScaleLayerLambda(scale, 25)
                        composer.updateRememberedValue(scaleLayer)
                    }
                    // The overlay lambda receives the product and the two-argument callback and is
                    // drawn as part of the image.
                    ImageViews.asyncImage(
                        imageUrl,
                        imageModifier,
                        PressEffects.scaled(modifierCompanion, scaleLayer as (Any?) -> Unit, clickModifier, composer, false),
                        null,
                        null,
                        0L,
                        BannerViews.rememberPlaceholder(product.placeholder, composer),
                        CacheKeys.of(CacheKey.Companion, if (image != null) image.url() else null),
                        SharedViews.composableLambda(-1729510696, ProductOverlayLambda(1, product, overlay), composer),
                        composer,
                        16777264,
                        6,
                        376
                    )
                    Spacers.spacer(composer, SizeModifiers.height(modifierCompanion, 12.0f))
                    val name = product.name
                    val nameStyle = (composer.consume(LocalAppTypography.key) as AppTypography).body
                    val nameColor = (composer.consume(LocalAppColors.key) as AppColors).textPrimary
                    TextViews.text(
                        name, null, nameColor, 0L, 0L, null, 0L, 2, false, 2, 0, nameStyle, composer, 0, 24960, 110586
                    )
                    // A null review text is treated as empty, so the check below only has to deal
                    // with length.
                    var reviewText = product.reviewText
                    if (reviewText == null) {
                        reviewText = ""
                    }
                    // The review summary is skipped only when there are no reviews and no text.
                    // For example, a count of 0 with "" shows nothing, while a count of 0 with
                    // some text, or a count of 3, shows it with a 4-unit spacer before it.
                    if (product.reviewCount <= 0 && reviewText.length <= 0) {
                        composer.startReplaceGroup(-1196732678)
                    } else {
                        GroupSpacers.startWithSpacer(composer, -1176648088, modifierCompanion, 4.0f, composer)
                        ReviewViews.reviewSummary(product.rating, product.reviewCount, reviewText, null, composer, 0)
                    }
                    composer.end(false)
                    val price: TnaProductPrice? = product.price
                    // A missing price leaves an empty group; otherwise the price is drawn after an
                    // 8-unit spacer, using the product's compact flag.
                    if (price == null) {
                        composer.startReplaceGroup(-1176389766)
                    } else {
                        GroupSpacers.startWithSpacer(composer, -1176389765, modifierCompanion, 8.0f, composer)
                        PriceViews.price(price, product.compact, composer, 0)
                    }
                    composer.end(false)
                    val labels = product.labels
                    // Labels are drawn only when the list is non-null; an empty but non-null list
                    // still goes to SharedViews.labels.
                    if (labels == null) {
                        composer.startReplaceGroup(-1176243229)
                    } else {
                        GroupSpacers.startWithSpacer(composer, -1176243228, modifierCompanion, 4.0f, composer)
                        SharedViews.labels(labels, composer, 0)
                    }
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Hot product card: the same pressable image as branch 8, then name, optional
            // subtitle, optional badge and a price block that is always drawn.
            9 -> {
                val product = first as HotProductCard
                val image = product.image
                val callback = second as (Any?) -> Unit
                val overlay = third as (Any?, Any?) -> Unit
                val layoutScope = scopeArg as LayoutScope
                val changed = changedArg as Int
                val shouldRun = (changed and 0x11) != 16
                val flag = changed and 1
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(flag, shouldRun)) {
                    val trace = ComposeTrace.token
                    val imageUrl = if (image != null) image.url() else null
                    val modifierCompanion = Modifier.Companion
                    val imageModifier = SizeModifiers.size(modifierCompanion, 150.0f)
                    val rippleConfig = RippleDefaults.config
                    var lastClick = composer.rememberedValue()
                    if (lastClick === empty) {
                        lastClick = androidx.compose.runtime.d.f(0L)
                        composer.updateRememberedValue(lastClick)
                    }
                    val lastClickState = lastClick as LongState
                    val remembered = composer.rememberedValue()
                    val loadingState =
                        (if (remembered === empty) LoadingStates.remember(composer) else remembered) as PlaceholderLoadingState
                    // Shrinks the image slightly while it is pressed.
                    val scale = PressEffects.pressScale(
                        FloatAnimations.animateFloat(
                            if (PressEffects.isPressed(composer, 376761299, loadingState, composer)) 1.0f else 1.05f,
                            AnimationSpecs.tween(100, 2, Easings.standard),
                            "pressScale",
                            composer,
                            3072,
                            20
                        ).value as Number,
                        composer,
                        false,
                        843466016
                    )
                    // Differs from branch 8 only in the integer passed to the click lambda and,
                    // below, the one passed to the scale lambda and the overlay type.
                    val clickModifier = ClickableModifiers.clickable(
                        modifierCompanion, loadingState, Ripples.ripple(0.0f, 6, true), true, null,
                        ProductClickLambda(lastClickState, callback, product, 16), 24
                    )
                    val scaleChanged = composer.changedFloat(scale)
                    var scaleLayer = composer.rememberedValue()
                    if (scaleChanged || scaleLayer === empty) {
                        scaleLayer = ScaleLayerLambda(scale, 23)
                        composer.updateRememberedValue(scaleLayer)
                    }
                    ImageViews.asyncImage(
                        imageUrl,
                        imageModifier,
                        PressEffects.scaled(modifierCompanion, scaleLayer as (Any?) -> Unit, clickModifier, composer, false),
                        null,
                        null,
                        0L,
                        BannerViews.rememberPlaceholder(product.placeholder, composer),
                        CacheKeys.of(CacheKey.Companion, if (image != null) image.url() else null),
                        SharedViews.composableLambda(-619069154, HotProductOverlayLambda(0, product, overlay), composer),
                        composer,
                        16777264,
                        6,
                        376
                    )
                    Spacers.spacer(composer, SizeModifiers.height(modifierCompanion, 12.0f))
                    val name = product.name
                    // This branch reads typography and colors through ThemeAccess, not by
                    // consuming the composition locals directly as branch 8 does.
                    val nameStyle = ThemeAccess.typography(composer).body
                    val nameColor = ThemeAccess.colors(composer).textPrimary
                    TextViews.text(
                        name, null, nameColor, 0L, 0L, null, 0L, 2, false, 2, 0, nameStyle, composer, 0, 24960, 110586
                    )
                    // A null subtitle becomes empty, and an empty subtitle draws nothing. For
                    // example, "" leads to the bare replace group, while "New" draws caption text
                    // after a 4-unit spacer.
                    var subtitle = product.subtitle
                    if (subtitle == null) {
                        subtitle = ""
                    }
                    if (subtitle.length > 0) {
                        GroupSpacers.startWithSpacer(composer, 149173186, modifierCompanion, 4.0f, composer)
                        val subtitleStyle = ThemeAccess.typography(composer).caption
                        TextViews.text(
                            subtitle, null, ThemeAccess.colors(composer).textPrimary, 0L, 0L, null, 0L, 2, false, 2, 0,
                            subtitleStyle, composer, 0, 24960, 110586
                        )
                    } else {
                        composer.startReplaceGroup(138185236)
                    }
                    composer.end(false)
                    var badge = product.badge
                    // A null or empty badge both become null, so only a non-empty badge leads to
                    // the text branch with a 6-unit spacer.
                    if (badge == null || badge.length <= 0) {
                        badge = null
                    }
                    if (badge == null) {
                        composer.startReplaceGroup(149530925)
                    } else {
                        GroupSpacers.startWithSpacer(composer, 149530926, modifierCompanion, 6.0f, composer)
                        val badgeStyle = ThemeAccess.typography(composer).label
                        // The badge uses the secondary text color and passes 1 where the name and
                        // subtitle pass 2.
                        TextViews.text(
                            badge, null, ThemeAccess.colors(composer).textSecondary, 0L, 0L, null, 0L, 2, false, 1, 0,
                            badgeStyle, composer, 0, 24960, 110586
                        )
                    }
                    composer.end(false)
                    Spacers.spacer(composer, SizeModifiers.height(modifierCompanion, 8.0f))
                    // The price block always runs after an 8-unit spacer and receives the price,
                    // the original price and the discount rate as they are, including any nulls.
                    ProductInfoViews.priceInfo(product.price, product.originalPrice, product.discountRate, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Single-line input row: a 20-unit icon tinted with iconTint, then a full-width text
            // field that shows the captured text and reports edits through the captured callback.
            10 -> {
                val inputText = first as String
                val callback = second as (Any?) -> Unit
                val focusController = third as FocusController
                val rowScope = scopeArg as InputRowScope
                val changed = changedArg as Int
                val shouldRun = (changed and 0x11) != 16
                val flag = changed and 1
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(flag, shouldRun)) {
                    val trace = ComposeTrace.token
                    val modifierCompanion = Modifier.Companion
                    val iconModifier = SizeModifiers.size(modifierCompanion, 20.0f)
                    val colorsKey = LocalAppColors.key
                    CommonViews.icon(
                        R.drawable.ic_mail_20_line, iconModifier, (composer.consume(colorsKey) as AppColors).iconTint,
                        composer, 48, 4
                    )
                    val fieldModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f)
                    val inputStyle = (composer.consume(LocalAppTypography.key) as AppTypography).input
                    val keyboardCompanion = KeyboardOptionsSpec.Companion
                    val keyboardOptions = KeyboardOptionsSpec(6, 6, 115)
                    // The focus action is stored once and has no key, so a different
                    // focusController passed later is not captured; the first one stays in use.
                    var focusAction = composer.rememberedValue()
                    if (focusAction === empty) {
                        focusAction = FocusActionLambda(focusController, 16)
                        composer.updateRememberedValue(focusAction)
                    }
                    val onAction = focusAction as (Any?) -> Unit
                    // Only the focus action goes into the keyboard actions, as their second
                    // argument.
                    val keyboardActions = KeyboardActionsSpec(null, onAction, 59)
                    val accentColor = (composer.consume(colorsKey) as AppColors).accent
                    // The cursor brush uses the accent color. The decoration lambda captures the
                    // same text and callback as the field.
                    TextFields.textField(
                        inputText, callback, fieldModifier, false, inputStyle, keyboardOptions, keyboardActions, true,
                        0, 0, null, null, null, SolidBrush(accentColor),
                        SharedViews.composableLambda(-404227993, FieldDecorationLambda(inputText, callback, 0), composer),
                        composer, 102236544, 196608, 15896
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Fallback for every kind without its own branch, including 5. It shows sheet
                // content in a column scope when the sheet state reports visible.
                val sheetState = first as ObservableState<*>
                val callback = second as (Any?) -> Unit
                val extraState = third as MutableState<*>
                val holder = scopeArg as ColumnScope
                var changed = changedArg as Int
                val composer = composerArg as ComposerImpl
                // As in branch 0, the column scope is compared only when the caller gave no change
                // bits for it, adding 4 if it changed and unchangedBits (2) if not.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(holder)) 4 else unchangedBits
                }
                // Same 0x13/18 test as branch 0. For example, changed 0x12 makes shouldRun false,
                // so the composer may skip this body.
                val shouldRun = if ((changed and 0x13) != 18) true else skipDefault
                val flag = changed and 1
                if (composer.shouldExecute(flag, shouldRun)) {
                    val trace = ComposeTrace.token
                    // Visibility is read from the sheet state's current value on each run. The
                    // content lambda also captures the sheet state, the callback, the column scope
                    // and the extra state.
                    VisibilityViews.visible(
                        null,
                        (sheetState.value as SheetUiState).visible,
                        true,
                        0L,
                        SharedViews.composableLambda(-1929803102, SheetContentLambda(callback, holder, sheetState, extraState), composer),
                        composer,
                        24960,
                        9
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
