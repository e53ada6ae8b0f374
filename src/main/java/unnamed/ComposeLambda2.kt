/*
 * Runs one of a fixed set of UI bodies from a single three-argument invoke, picked by the integer
 * kind set at construction alongside two captured values, first and second. Most branches cast p1
 * to a scope, p2 to the composer and p3 to change flags, then either emit content or call
 * skipToGroupEnd. Kinds 2, 12 and 14 return a value built inside their own replace group instead
 * of Unit. Kind 4 turns three floats into a snapped float, and kind 13 applies a typeface span to
 * a range of a Spannable. Each branch casts first and second to the types it expects, so whoever
 * constructs an instance must pair the kind with matching values.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.bridero.kint5.R
import com.bridero.kint5.feature.search.SearchActivity
import com.bridero.kint5.feature.search.SearchMapActivity
import java.time.LocalDate
import kotlin.coroutines.EmptyCoroutineContext

/** Shared three-argument lambda; [kind] selects which composable or callback body runs. */
class ComposeLambda2 : TriFunction {
    /**
     * Picks the branch in invoke. Any value without its own case, such as 10, a negative number or
     * anything above 14, runs the final else branch.
     */
    @JvmField val kind: Int
    /**
     * Holds a different type in each branch, for example a content function in kind 0, a pager
     * state in kind 4 and a Spannable in kind 13.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(second: Any?, first: Function1<*, *>, kind: Int) {
        // This constructor takes its arguments in the order second, first, kind and accepts only a
        // Function1 as first. The other constructor takes kind first and any value as first.
        this.kind = kind
        this.second = second
        this.first = first
    }

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * When a kind is paired with wrongly typed values, invoke throws ClassCastException at the
     * first cast that does not match. Casts to generic function types check only the raw function
     * type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Sentinel that rememberedValue returns for a slot with nothing stored yet. Each branch
        // compares against it by identity to decide whether to create a fresh object and store it
        // with updateRememberedValue.
        val empty = ComposerDefaults.Empty
        when (kind) {
            0 -> {
                val content = first as Function1<Any?, Any?>
                val style = second as ItemListStyle
                val scope = p1 as ContentBoxScope
                val composer = p2 as UiComposerImpl
                val flags = p3 as Int
                // shouldExecute receives bit 0 of flags and whether the bits under 0x11 differ
                // from 16. For example, flags 16 gives 0 and false, and flags 17 gives 1 and true.
                // When it returns false, the branch calls skipToGroupEnd and emits nothing.
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // The scope object is created only when the slot is empty and is reused on
                    // later runs.
                    var rememberedScope = composer.rememberedValue()
                    if (rememberedScope === empty) {
                        rememberedScope = ItemListScope()
                        composer.updateRememberedValue(rememberedScope)
                    }
                    val listScope = rememberedScope as ItemListScope
                    // The items are cleared before content runs again, so each run rebuilds the
                    // list from scratch instead of appending to the items left from the previous
                    // run.
                    listScope.items.clear()
                    content.invoke(listScope)
                    // Render is called only after content has filled the scope, so every item that
                    // content added is present when render reads it.
                    listScope.render(style, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val sectionState = second as ReadableState
                val onItem = first as Function1<*, *>
                val scope = p1 as SectionScope
                val composer = p2 as UiComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // Visibility is read from the current SectionState each time the body runs.
                    // The item content passed in is a remembered lambda built from onItem and
                    // sectionState.
                    AnimatedSections.show(null, (sectionState.value as SectionState).visible, true, 0L,
                            ComposableLambdas.rememberLambda(-550490070, SectionContentLambda(onItem, sectionState, 0), composer),
                            composer, 24960, 9)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val onChanged = second as Function0<*>
                val modifier = p1 as UiModifier
                val composer = p2 as UiComposerImpl
                // Kind 2 returns a value rather than emitting content. It opens its own replace
                // group, and every remembered read below happens inside that group, which is
                // closed just before the return.
                composer.startReplaceGroup(-677223937)
                val holder = composer.consume(ListStateLocals.local) as ListStateHolder
                val target = first
                val targetChanged = composer.changed(target)
                var rememberedFlag = composer.rememberedValue()
                // The value stored here is recreated whenever target differs from the previous
                // run. A new target therefore starts with a fresh value, which is later cast to
                // WritableState.
                if (targetChanged || rememberedFlag === empty) {
                    rememberedFlag = androidx.compose.runtime.d.h(false)
                    composer.updateRememberedValue(rememberedFlag)
                }
                val flagState = rememberedFlag as WritableState
                val latestOnChanged = androidx.compose.runtime.d.i(onChanged, composer)
                // The current scroll index and the target are passed as the keys of the launched
                // effect.
                val effectKey = holder.scrollState.currentIndex()
                // The same four inputs, flagState, holder, target and latestOnChanged, decide
                // whether the effect is rebuilt here and whether the layout callback is rebuilt
                // below. This keeps both built from the same values.
                val effectChanged = composer.changed(flagState) or composer.changedInstance(holder) or
                        composer.changedInstance(target) or composer.changed(latestOnChanged)
                var effect = composer.rememberedValue()
                if (effectChanged || effect === empty) {
                    effect = ScrollSyncEffect(holder, target, flagState, latestOnChanged, null, 3)
                    composer.updateRememberedValue(effect)
                }
                Effects.launchedEffect(effectKey, target, effect as Function2<*, *, *>, composer)
                val callbackChanged = composer.changed(flagState) or composer.changedInstance(holder) or
                        composer.changedInstance(target) or composer.changed(latestOnChanged)
                var callback = composer.rememberedValue()
                if (callbackChanged || callback === empty) {
                    callback = ScrollSyncModifierBlock(holder, target, flagState, latestOnChanged)
                    composer.updateRememberedValue(callback)
                }
                // The returned value is built from the incoming modifier and the remembered
                // callback.
                val result = Modifiers.withLayoutCallback(modifier, callback as Function1<*, *>)
                composer.endGroup(false)
                return result
            }
            3 -> {
                val onClick = first as Function0<*>
                val checkedState = second as ReadableState
                val scope = p1 as ItemScope
                val composer = p2 as UiComposerImpl
                var flags = p3 as Int
                // When the caller left the bits under 6 unset, the scope's change state is folded
                // in: 4 if composer.changed(scope) reports a change, 2 otherwise. For example,
                // flags 0 with an unchanged scope becomes 2. Then 2 and 0x13 gives 2, which
                // differs from 18, so the second argument to shouldExecute is true.
                if ((flags and 6) == 0) {
                    flags = flags or if (!composer.changed(scope)) 2 else 4
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    // The checked value is read from state on each run. The toggle item receives
                    // the item modifier derived from the scope.
                    val checked = checkedState.value as Boolean
                    CommonComposables.toggleItem(0, composer, ItemScope.itemModifier(scope, UiModifier.Companion), onClick, checked)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val pagerState = first as PagingState
                val direction = second as LayoutDir
                val velocity = p1 as Float
                val lowerBound = p2 as Float
                var upperBound = p3 as Float
                // forward is 1 when UiSupport.isForward reports the velocity as forward for this
                // pager, else 0.
                val forward = if (UiSupport.isForward(pagerState, velocity)) 1 else 0
                var towardEnd = 0
                // towardEnd equals forward for a vertical pager or a left-to-right layout.
                // Otherwise it is inverted: forward 0 gives 1, and forward 1 leaves it at 0.
                if (pagerState.layoutInfo().orientation == Axis.Vertical || direction == LayoutDir.Ltr) {
                    towardEnd = forward
                } else if (forward == 0) {
                    towardEnd = 1
                }
                val pageSize = pagerState.layoutInfo().pageSize
                // fraction is the current offset measured in pages, or 0 when pageSize is 0 so
                // there is no division by zero. remainder is its fractional part: an offset of
                // 1300 with pageSize 1000 gives fraction 1.3 and remainder 0.3. A fraction of -1.7
                // gives remainder -0.7, because toInt truncates toward zero.
                val fraction = if (pageSize == 0) 0.0f else UiSupport.currentOffset(pagerState) / pageSize
                val remainder = fraction - fraction.toInt()
                // The snap position chooses the case. 0 decides by offset and direction, 1 keeps
                // upperBound, 2 returns lowerBound, and any other value returns 0.
                val position = ComposeSupport.snapPosition(pagerState.density, velocity)
                if (position == 0) {
                    // When more than half a page lies past a whole page, towardEnd keeps
                    // upperBound; otherwise lowerBound is returned.
                    if (Math.abs(remainder) > 0.5f) {
                        if (towardEnd == 0) {
                            upperBound = lowerBound
                        }
                    } else {
                        // Threshold example: if 56 converts to 112 px and the page span is 1000,
                        // the threshold is min(112, 500) / 1000 = 0.112. A fraction of 0.3 passes
                        // it, so a nonzero towardEnd returns lowerBound. A fraction of 0.05 does
                        // not pass, so the bound with the smaller absolute value is returned.
                        val absFraction = Math.abs(fraction)
                        val density = pagerState.density
                        // Past the positional threshold the fling direction decides, otherwise the closer bound wins.
                        if (if (absFraction >= Math.abs(Math.min(density.toPx(56.0f), pagerState.pageSpan() / 2.0f) / pagerState.pageSpan())) towardEnd != 0
                                else Math.abs(lowerBound) < Math.abs(upperBound)) {
                            upperBound = lowerBound
                        }
                    }
                } else if (position != 1) {
                    if (position == 2) {
                        upperBound = lowerBound
                    } else {
                        upperBound = 0.0f
                    }
                }
                // The result is lowerBound, upperBound or 0, depending on the case taken above.
                return upperBound
            }
            5 -> {
                val mode = second as ViewMode
                val onToggle = first as Function1<*, *>
                val scope = p1 as ItemScope
                val composer = p2 as UiComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val modifier = UiModifier.Companion
                    // Builds a circular button of size 36 with a border of width 1 in the line
                    // color. The clip and the border share the same circle shape, so the border
                    // follows the clipped outline.
                    val sized = Sizes.size(modifier, 36.0f)
                    val circle = Shapes.circle
                    val bordered = Borders.border(Clips.clip(sized, circle), 1.0f,
                            (composer.consume(ColorLocals.local) as AppColors).line, circle)
                    // A long state starting at 0 is stored once and handed to ClickAction together
                    // with mode and onToggle.
                    var rememberedTime = composer.rememberedValue()
                    if (rememberedTime === empty) {
                        rememberedTime = androidx.compose.runtime.d.f(0L)
                        composer.updateRememberedValue(rememberedTime)
                    }
                    val lastClick = rememberedTime as LongState
                    val rememberedSource = composer.rememberedValue()
                    // When the slot is empty, a source comes from Interactions.rememberNew;
                    // otherwise the stored source is reused. The same source is passed to
                    // clickable.
                    val source = (if (rememberedSource === empty) Interactions.rememberNew(composer) else rememberedSource) as UiInteractionSource
                    // This call pairs with the endGroup after clickable, so the clickable is built
                    // between them.
                    ScopeHelpers.restartGroups(composer, 377071485, false, 843466016)
                    val clickable = Clickables.clickable(bordered, source, Ripples.ripple(0.0f, 6, true), true, null,
                            ClickAction(lastClick, mode, onToggle), 24)
                    composer.endGroup(false)
                    val policy = BoxPolicies.policy(Alignments.center, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = Modifiers.materialize(composer, clickable)
                    val factory = NodeOps.factory
                    // A new node is created only while the composer is inserting; otherwise the
                    // existing node is reused. The measure policy, local map, key hash, init and
                    // modifier are then applied in that order. endGroup(true) closes the node
                    // after the icon has been emitted inside it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeSupport.set(composer, policy, NodeOps.setMeasurePolicy)
                    ComposeSupport.set(composer, localMap, NodeOps.setLocalMap)
                    ComposeSupport.setHash(composer, keyHash, NodeOps.setKeyHash)
                    ComposeSupport.initNode(composer, NodeOps.onInit)
                    ComposeSupport.set(composer, materialized, NodeOps.setModifier)
                    // FEED mode shows the list icon; every other mode shows the grid icon.
                    Icons.icon(if (mode == ViewMode.FEED) R.drawable.ic_list_1_line_24 else R.drawable.ic_grid_line_24,
                            Sizes.size(modifier, 16.0f), 0L, composer, 48, 12)
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val onClick = first as Function0<*>
                val option = second as OptionItem
                val scope = p1 as ItemScope
                val composer = p2 as UiComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val context = composer.consume(AndroidLocals.context) as Context
                    // The label's resource id is turned into text through the Context read from
                    // the composition.
                    val label = context.getString(option.label.resId)
                    val arrow = CommonComposables.painter(R.drawable.ic_arrow_1_line_24, 0, composer)
                    OptionRows.row(false, onClick, label, null, false, arrow, null, null, null,
                            ButtonStyles.colors(false, false, (composer.consume(ColorLocals.local) as AppColors).line, composer, 251),
                            composer, 16777222, 0, 3960)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val selected = first as WritableState
                val areas: ReadableState = second as WritableState
                val scope = p1 as SheetScope
                val composer = p2 as UiComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // The select-all row shows as checked exactly when the selected set is empty.
                    val noneSelected = (selected.value as Set<*>).isEmpty()
                    var clearAction = composer.rememberedValue()
                    if (clearAction === empty) {
                        // The clear action captures only selected, so it is stored once and reused
                        // on every run.
                        clearAction = StateAction(selected, 27)
                        composer.updateRememberedValue(clearAction)
                    }
                    OptionRows.row(noneSelected, clearAction as Function0<*>, Strings.resource(R.string.poi_list_area_sheet_select_all, composer),
                            null, false, null, null, null, null, null, composer, 48, 0, 8184)
                    // Emits one row per area. A row is checked when the selected set contains the
                    // area's code, and its toggle is rebuilt whenever composer.changed reports the
                    // area as changed.
                    for (area in areas.value as Iterable<AreaItem>) {
                        val checked = (selected.value as Set<*>).contains(area.code)
                        val areaChanged = composer.changed(area)
                        var toggle = composer.rememberedValue()
                        if (areaChanged || toggle === empty) {
                            toggle = ToggleAction(17, selected, area)
                            composer.updateRememberedValue(toggle)
                        }
                        OptionRows.row(checked, toggle as Function0<*>, area.name, null, false, null, null, null, null, null,
                                composer, 0, 0, 8184)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val value = first as String
                val placeholder = second as String
                val innerField = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as UiComposerImpl
                var flags = p3 as Int
                // Same flag folding as kind 3, but the check is changedInstance on innerField: 4
                // if it changed, 2 otherwise, when the bits under 6 are unset.
                if ((flags and 6) == 0) {
                    flags = flags or if (!composer.changedInstance(innerField)) 2 else 4
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    // The box fills the full width, aligns top-start and holds both the
                    // placeholder and the inner field.
                    val boxModifier = Sizes.fillWidth(UiModifier.Companion, 1.0f)
                    val policy = BoxPolicies.policy(Alignments.topStart, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = Modifiers.materialize(composer, boxModifier)
                    val factory = NodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeSupport.set(composer, policy, NodeOps.setMeasurePolicy)
                    ComposeSupport.set(composer, localMap, NodeOps.setLocalMap)
                    ComposeSupport.setHash(composer, keyHash, NodeOps.setKeyHash)
                    ComposeSupport.initNode(composer, NodeOps.onInit)
                    ComposeSupport.set(composer, materialized, NodeOps.setModifier)
                    // The placeholder is shown only while the field is empty.
                    if (value.length == 0) {
                        // Both branches open a replace group with distinct keys, so the endGroup
                        // below closes whichever group was opened.
                        composer.startReplaceGroup(1292825937)
                        val style = (composer.consume(TypographyLocals.local) as AppTypography).body
                        Texts.text(placeholder, null, (composer.consume(ColorLocals.local) as AppColors).tertiaryText,
                                0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066)
                    } else {
                        composer.startReplaceGroup(1273044310)
                    }
                    composer.endGroup(false)
                    // innerField receives flags masked with 0xe, which keeps the bits set by the
                    // changedInstance check above.
                    innerField.invoke(composer, flags and 0xe)
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val state = first as PagerContentState
                val model = second as PagerContentModel
                val scope = p1 as ItemScope
                val composer = p2 as UiComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // All rendering is delegated to PagerContents with the captured state and
                    // model.
                    PagerContents.render(state, model, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val card = second as CardItem
                val onClick = first as Function1<*, *>
                val scope = p1 as ContentBoxScope
                val composer = p2 as UiComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val imageUrl = card.imageUrl
                    val endDate: LocalDate? = card.endDate
                    val startDate: LocalDate? = card.startDate
                    val modifier = UiModifier.Companion
                    // The image is fixed at 150 wide and 200 high, whatever the card's content.
                    val imageModifier = Sizes.height(Sizes.width(modifier, 150.0f), 200.0f)
                    var rememberedTime = composer.rememberedValue()
                    if (rememberedTime === empty) {
                        rememberedTime = androidx.compose.runtime.d.f(0L)
                        composer.updateRememberedValue(rememberedTime)
                    }
                    val lastClick = rememberedTime as LongState
                    val rememberedSource = composer.rememberedValue()
                    val source = (if (rememberedSource === empty) Interactions.rememberNew(composer) else rememberedSource) as UiInteractionSource
                    // The scale is a tween of 100: it targets 1.0 while the source reports pressed
                    // and 1.05 otherwise.
                    val scale = ScopeHelpers.floatValueInGroup(
                            FloatAnimations.animate(if (ScopeHelpers.collectPressed(composer, 376761299, source, composer)) 1.0f else 1.05f,
                                    AnimationSpecs.tween(100, 2, Easings.standard), "pressScale", composer, 3072, 20).value as Number,
                            composer, false, 843466016)
                    val clickable = Clickables.clickable(modifier, source, Ripples.ripple(0.0f, 6, true), true, null,
                            ClickAction(lastClick, onClick, card, 17), 24)
                    // The layer block is rebuilt only when the animated scale changes, so it
                    // carries the scale of the current run.
                    val scaleChanged = composer.changedFloat(scale)
                    var layerBlock = composer.rememberedValue()
                    if (scaleChanged || layerBlock === empty) {
                        layerBlock = ScaleBlock(scale, 24)
                        composer.updateRememberedValue(layerBlock)
                    }
                    // The image gets imageModifier for its size and a second modifier that
                    // combines the scale layer with the clickable. Its fallback painter comes from
                    // card.imageFallback and its key from the image URL.
                    RemoteImages.image(imageUrl, imageModifier, ScopeHelpers.layerThen(modifier, layerBlock as Function1<*, *>, clickable, composer, false),
                            null, null, 0L, Painters.placeholder(card.imageFallback, composer), ImageKeys.of(ImageKey.Companion, card.imageUrl),
                            null, composer, 16777264, 0, 1400)
                    Spacers.spacer(composer, Sizes.height(modifier, 12.0f))
                    val title = card.title
                    val titleStyle = UiSupport.typography(composer).title
                    val titleColor = UiSupport.colors(composer).primaryText
                    Texts.text(title, null, titleColor, 0L, 0L, null, 0L, 2, false, 2, 0, titleStyle, composer, 0, 24960, 110586)
                    // The period line appears only when both dates are present. Equal dates show
                    // one formatted date; otherwise the text is the start date, " - " and the end
                    // date. The endGroup after this if closes the group entered in either branch.
                    if (startDate != null && endDate != null) {
                        ComposeHelpers.groupSpacer(composer, 1750613963, modifier, 8.0f, composer)
                        val formatter = composer.consume(FormatterLocals.local) as DateFormatter
                        val period = if (startDate == endDate) formatter.format(startDate)
                                else ComposeHelpers.concat(formatter.format(startDate), " - ", formatter.format(endDate))
                        val periodStyle = UiSupport.typography(composer).caption
                        Texts.text(period, null, UiSupport.colors(composer).secondaryText, 0L, 0L, null, 0L, 2, false, 1, 0, periodStyle,
                                composer, 0, 24960, 110586)
                    } else {
                        composer.startReplaceGroup(1732822598)
                    }
                    composer.endGroup(false)
                    Spacers.spacer(composer, Sizes.height(modifier, 4.0f))
                    val subtitle = card.subtitle
                    val subtitleStyle = UiSupport.typography(composer).caption
                    Texts.text(subtitle, null, UiSupport.colors(composer).tertiaryText, 0L, 0L, null, 0L, 2, false, 2, 0, subtitleStyle,
                            composer, 0, 24960, 110586)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val target = second as Function0<*>
                val modifierFactory = first as Function1<Any?, Any?>
                val modifier = p1 as UiModifier
                val composer = p2 as UiComposerImpl
                composer.startReplaceGroup(759876635)
                var rememberedTarget = composer.rememberedValue()
                if (rememberedTarget === empty) {
                    // The target function is stored only when the slot is empty, so later runs
                    // keep the state built from the first target they saw.
                    rememberedTarget = androidx.compose.runtime.d.c(target)
                    composer.updateRememberedValue(rememberedTarget)
                }
                val targetState = rememberedTarget as ReadableState
                var rememberedHolder = composer.rememberedValue()
                if (rememberedHolder === empty) {
                    // The holder starts at the packed offset the target currently returns and uses
                    // the converter and threshold from OffsetConverters.
                    val initial = (targetState.value as PackedOffset).packed
                    rememberedHolder = AnimatedHolder(PackedOffset(initial), OffsetConverters.converter,
                            PackedOffset(OffsetConverters.threshold), 8)
                    composer.updateRememberedValue(rememberedHolder)
                }
                val holder = rememberedHolder as AnimatedHolder
                val holderChanged = composer.changedInstance(holder)
                var effect = composer.rememberedValue()
                if (holderChanged || effect === empty) {
                    effect = AnimateToTarget(targetState, holder, null, 14)
                    composer.updateRememberedValue(effect)
                }
                // The effect is launched with Unit as its key and runs AnimateToTarget with the
                // target state and the holder.
                Effects.launchedEffectOnce(composer, Unit, effect as Function2<*, *, *>)
                val animatedState = holder.state
                val stateChanged = composer.changed(animatedState)
                var reader = composer.rememberedValue()
                if (stateChanged || reader === empty) {
                    // The reader is rebuilt when the holder's state object changes.
                    // modifierFactory receives the reader function rather than a value.
                    reader = ValueReader(animatedState, 4)
                    composer.updateRememberedValue(reader)
                }
                val result = modifierFactory.invoke(reader as Function0<*>) as UiModifier
                composer.endGroup(false)
                return result
            }
            13 -> {
                val spannable = first as Spannable
                val layoutHolder = second as TextLayoutHolder
                val attributes = p1 as SpanAttributes
                val start = p2 as Int
                val end = p3 as Int
                val family = attributes.fontFamily
                var weight = attributes.fontWeight
                // A missing weight defaults to TextWeight.normal, a missing style to 0 and missing
                // synthesis to 65535. These values, together with the family, are passed to
                // resolve.
                if (weight == null) {
                    weight = TextWeight.normal
                }
                val fontStyle = attributes.fontStyle
                var styleValue = 0
                if (fontStyle != null) {
                    styleValue = fontStyle.value
                }
                val synthesis = attributes.fontSynthesis
                val synthesisValue: Int
                if (synthesis != null) {
                    synthesisValue = synthesis.value
                } else {
                    synthesisValue = 65535
                }
                val paragraph = layoutHolder.paragraph as ParagraphState
                val resolved = (paragraph.fontResolver as FontResolver).resolve(family, weight, styleValue, synthesisValue)
                val typeface: Typeface
                // A result that is not an ImmutableTypeface is wrapped in a new TypefaceTracker
                // chained to the paragraph's previous tracker and stored back on the paragraph,
                // and the span uses the tracker's typeface. An ImmutableTypeface's value is used
                // directly.
                if (resolved !is ImmutableTypeface) {
                    val previous = paragraph.typefaceTracker
                    val tracker = TypefaceTracker(resolved, previous)
                    paragraph.typefaceTracker = tracker
                    typeface = tracker.typeface as Typeface
                } else {
                    typeface = resolved.value as Typeface
                }
                // The span covers the range from start to end passed in as p2 and p3.
                spannable.setSpan(TypefaceSpanCompat(typeface, 1), start, end, 33)
                return Unit
            }
            14 -> {
                val onPress = first as Function1<*, *>
                val source = second as UiInteractionSource
                val modifier = p1 as UiModifier
                val composer = p2 as UiComposerImpl
                composer.startReplaceGroup(-102778667)
                var rememberedScope = composer.rememberedValue()
                if (rememberedScope === empty) {
                    // The coroutine scope is created once per slot and later handed to the press
                    // handler.
                    rememberedScope = Effects.createCompositionScope(EmptyCoroutineContext, composer)
                    composer.updateRememberedValue(rememberedScope)
                }
                val coroutineScope = rememberedScope as UiCoroutineScope
                var rememberedPress = composer.rememberedValue()
                if (rememberedPress === empty) {
                    // The press state starts as null and is shared by the observer and the handler
                    // below.
                    rememberedPress = androidx.compose.runtime.d.h(null)
                    composer.updateRememberedValue(rememberedPress)
                }
                val pressState = rememberedPress as WritableState
                val latestOnPress = androidx.compose.runtime.d.i(onPress, composer)
                val sourceChanged = composer.changed(source)
                var observer = composer.rememberedValue()
                if (sourceChanged || observer === empty) {
                    // The observer is rebuilt when the source changes, and the disposable effect
                    // is keyed on the source.
                    observer = SourceObserver(28, pressState, source)
                    composer.updateRememberedValue(observer)
                }
                Effects.disposableEffect(source, observer as Function1<*, *>, composer)
                val base = UiModifier.Companion
                // The handler is rebuilt when the coroutine scope, the source or latestOnPress
                // changes.
                val handlerChanged = composer.changedInstance(coroutineScope) or composer.changed(source) or composer.changed(latestOnPress)
                var handler = composer.rememberedValue()
                if (handlerChanged || handler === empty) {
                    handler = PressGestureHandler(coroutineScope, pressState, source, latestOnPress)
                    composer.updateRememberedValue(handler)
                }
                // The pointer input is attached to UiModifier.Companion with the source passed
                // alongside the handler, and the returned modifier is built from that base.
                val result = PointerInputs.pointerInput(base, source, handler as PointerInputEventHandler)
                composer.endGroup(false)
                return result
            }
            else -> {
                val onClick = first as Function1<*, *>
                val label = second as EditableLabel
                val scope = p1 as RowContentScope
                val composer = p2 as UiComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val modifier = UiModifier.Companion
                    var rememberedTime = composer.rememberedValue()
                    if (rememberedTime === empty) {
                        rememberedTime = androidx.compose.runtime.d.f(0L)
                        composer.updateRememberedValue(rememberedTime)
                    }
                    val lastClick = rememberedTime as LongState
                    val rememberedSource = composer.rememberedValue()
                    val source = (if (rememberedSource === empty) Interactions.rememberNew(composer) else rememberedSource) as UiInteractionSource
                    // These two replace groups use the same keys as the restartGroups call in kind
                    // 5. The first is opened and closed empty, and the second surrounds the
                    // clickable.
                    composer.startReplaceGroup(377071485)
                    composer.endGroup(false)
                    composer.startReplaceGroup(843466016)
                    // null is passed where kinds 5 and 11 pass a ripple. The click action captures
                    // the long state, onClick and the label.
                    val clickable = Clickables.clickable(modifier, source, null, true, null, ClickAction(lastClick, onClick, label, 24), 24)
                    composer.endGroup(false)
                    val horizontalAlignment = Alignments.start
                    // The outer column node holds a row with the leading content and the pencil
                    // icon, followed by the trailing content.
                    val columnPolicy = ColumnPolicies.policy(Arrangements.top, horizontalAlignment, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = Modifiers.materialize(composer, clickable)
                    val factory = NodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    ComposeSupport.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = NodeOps.setLocalMap
                    ComposeSupport.set(composer, localMap, setLocalMap)
                    val setKeyHash = NodeOps.setKeyHash
                    ComposeSupport.setHash(composer, keyHash, setKeyHash)
                    val onInit = NodeOps.onInit
                    ComposeSupport.initNode(composer, onInit)
                    val setModifier = NodeOps.setModifier
                    ComposeSupport.set(composer, materialized, setModifier)
                    val spacingAlignment = SpacingAlignment(1)
                    // The row spaces its children by 4 and centers them vertically.
                    val rowPolicy = RowPolicies.policy(SpacedArrangement(4.0f, true, spacingAlignment), Alignments.centerVertically, composer, 54)
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocalMap = composer.currentLocalMap()
                    val rowModifier = Modifiers.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeSupport.set(composer, rowPolicy, setMeasurePolicy)
                    ComposeSupport.set(composer, rowLocalMap, setLocalMap)
                    // hashAndInit covers the key hash and init steps that the outer node performs
                    // with separate setHash and initNode calls.
                    ComposeHelpers.hashAndInit(rowKeyHash, composer, setKeyHash, composer, onInit)
                    ComposeSupport.set(composer, rowModifier, setModifier)
                    CommonComposables.renderLeading(label, composer, 0)
                    Icons.icon(R.drawable.ic_pencil_fill_24, Sizes.size(modifier, 12.0f), 0L, composer, 48, 12)
                    // The first endGroup(true) closes the row node and the second closes the
                    // column node, so renderTrailing is emitted inside the column after the row.
                    composer.endGroup(true)
                    CommonComposables.renderTrailing(label, composer, 0)
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
