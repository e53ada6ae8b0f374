/*
 * Draws the route finder's route panel as hand-lowered Compose functions. RouteDetailsPanel picks
 * by panel mode between OriginSearchField and RouteStateContent, and both of those switch on the
 * RouteLoadState subclass. A loaded list goes to RouteListContent, which filters it by PathFilter
 * and draws RouteFilterTabs (three RouteFilterChips) above a lazy list, while failures go to
 * RouteErrorContent. Each function opens a restart group and builds a dirty mask of 3-bit
 * parameter slots starting at bit 1. It skips its body when every slot reads unchanged, and it
 * passes shifted slices of the mask down so callees can skip their own comparisons.
 */
package unnamed

import androidx.compose.ui.text.style.TextAlign
import unnamed.RoutePanelColors as ThemeColors
import unnamed.RoutePanelNodes as NodeSetters
import unnamed.RoutePanelSizes as SizeModifiers
import unnamed.RoutePanelUpdater as NodeUpdater
import unnamed.RouteFilterTabsRestart as w7
import unnamed.lz as SpacedArrangement

// Moved out of BaseDao.kt (an R8 merge of Room's EntityInsertAdapter with unrelated helpers; the rest stays out of the
// build): the route finder's route panel (RouteDetailsPanel, restarted by ComposeBodyLambda body 9): the transit routes
// with their type filter, the walking route's loading and error states. The holders imported under other names above
// stand for classes whose names the build gives to other first-commit classes (RoutePanelJoins.kt).
object BaseDaoScreens {

        /**
         * Draws a centred column over the theme background: an illustration, the shared title,
         * then the error's own message. Only error is tracked, and only by its ordinal.
         */
        @JvmStatic
        fun RouteErrorContent(error: RouteError, v: ComposerApi, changed: Int) {
            val composer = v as UiComposer
            composer.startRestartGroup(1493421509)
            // The error sits in slot 0, so a new ordinal adds 4 and an unchanged one adds 2. The
            // caller's changed is OR-ed in, and both callers shown pass 0.
            val dirty = changed or (if (composer.changedInt(error.ordinal)) 4 else 2)
            // dirty and 3 equals 2 only when slot 0 reads unchanged and bit 0 (forced) is clear.
            // In that case skipToGroupEnd keeps the previous output, and in every other case the
            // column is rebuilt.
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val base = UiModifier.Companion
                val fill = SizeModifiers.fillMaxSize
                base.then(fill)
                val colorsLocal = ThemeColors.localColorScheme
                // The background is applied to the full-size modifier before the padding, so the
                // colour fills the whole area and only the content is inset.
                val containerModifier = LayoutHelpers.paddingWithDefaults(
                    Backgrounds.background(
                        fill,
                        (composer.consume(colorsLocal) as AppColorScheme).background,
                        LayoutHelpers.rectangleShape
                    ),
                    30.0f, 0.0f, 2
                )
                val policy = ColumnPolicies.columnMeasurePolicy(
                    Arrangements.center, Alignments.centerHorizontally, composer, 54
                )
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = ComposedModifiers.materialize(composer, containerModifier)
                val factory = NodeSetters.constructor
                // startReusableNode, then createNode on insertion or useNode on reuse, then the
                // updaters with the modifier set last. Every layout node in this object is emitted
                // with this same sequence.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, policy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(composer, localMap, NodeSetters.setLocalMap)
                NodeUpdater.setKeyHash(composer, keyHash, NodeSetters.setCompositeKeyHash)
                NodeUpdater.apply(composer, NodeSetters.initializer)
                NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                Images.image(
                    Painters.painterResource(com.bridero.kint5.R.drawable.ill_map_none, 0, composer),
                    null, null, null, null, 0.0f, composer, 56, 124
                )
                CommonHelpers.spacer(composer, SizeModifiers.height(base, 16.0f))
                val title = StringResources.get(com.bridero.kint5.R.string.directions_route_error_title, composer)
                val typographyLocal = ThemeTypography.localTypography
                val titleStyle = (composer.consume(typographyLocal) as AppTypography).titleStyle
                Texts.text(
                    title, null, (composer.consume(colorsLocal) as AppColorScheme).titleText, 0L, 0L, null, 0L,
                    0, false, 0, 0, titleStyle, composer, 0, 0, 131066
                )
                CommonHelpers.spacer(composer, SizeModifiers.height(base, 12.0f))
                // The body text comes from error.messageRes, so each RouteError value picks its
                // own message while the title stays shared.
                val message = StringResources.get(error.messageRes, composer)
                val bodyStyle = (composer.consume(typographyLocal) as AppTypography).bodyStyle
                val bodyColor = (composer.consume(colorsLocal) as AppColorScheme).bodyText
                // Only the message passes TextAlign.Center, which centres its lines when it wraps.
                // The title relies on the column's horizontal centring.
                Texts.text(
                    message, null, bodyColor, 0L, 0L, TextAlign.Center, 0L, 0, false, 0, 0, bodyStyle,
                    composer, 0, 0, 130042
                )
                // end(true) closes the column node opened above. It must come before
                // endRestartGroup so the group nesting matches.
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            // endRestartGroup returns null when no restart scope is needed, and the ?. then skips
            // registering the restart lambda.
            composer.endRestartGroup()?.updateScope = sm6(error, changed, 5)
        }

        /**
         * contentProvider has no slot comparison here and is passed on as OriginSearchField's
         * onFilterChange. onClose through viewModel fill slots 1 to 6, running from 32/16 up to
         * 1048576/524288.
         */
        @JvmStatic
        fun RouteDetailsPanel(
            contentProvider: Function1<*, *>,
            onClose: Function2<*, *, *>,
            state: PanelMode,
            screenModel: RouteSelection,
            sessionState: PathFilter,
            effect: ListState,
            viewModel: RouteLoadState,
            v: ComposerApi,
            i: Int,
        ) {
            val composer = v as UiComposer
            composer.startRestartGroup(1995635857)
            val dirty = i or (if (composer.changedInstance(onClose)) 32 else 16) or
                    (if (composer.changedInt(state.ordinal)) 256 else 128) or
                    (if (composer.changedInstance(screenModel)) 2048 else 1024) or
                    (if (composer.changedInt(sessionState.ordinal)) 16384 else 8192) or
                    (if (composer.changed(effect)) 131072 else 65536) or
                    (if (composer.changed(viewModel)) 1048576 else 524288)
            // The mask 0x92493 selects bit 0 and the unchanged bit of slots 0 to 6 (bits 1, 4, 7,
            // 10, 13, 16 and 19). 599186 is the same set without bit 0, so the body is skipped
            // only when nothing forces it and all seven slots read unchanged.
            if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
                // Ordinal 0 shows OriginSearchField and ordinal 1 shows RouteStateContent. Any
                // other value throws through unexpectedBranch.
                val ordinal = state.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw ComposeErrors.unexpectedBranch(composer, -2044311178, false)
                    }
                    composer.startReplaceGroup(1051319213)
                    // (dirty shr 18) and 0xe moves viewModel's slot 6 (bits 19 to 21) into slot 0
                    // (bits 1 to 3), which is the slot of RouteStateContent's loadState.
                    RouteStateContent(viewModel, composer, (dirty shr 18) and 0xe)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1050909455)
                    val invalid = ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
                    var onSelect = composer.rememberedValue()
                    if (invalid || onSelect === ComposerSlots.EMPTY) {
                        // onSelect is rebuilt when onClose or state changes.
                        onSelect = pi4(18, onClose, state)
                        composer.updateRememberedValue(onSelect)
                    }
                    // Shifting by 3 moves each slot down by one, so screenModel, sessionState,
                    // effect and viewModel land in slots 2 to 5. Those are the slots of selection,
                    // filter, listState and loadState in OriginSearchField. Slot 0 gets the fixed
                    // value 6, and slot 1 stays 0, so OriginSearchField compares onSelect itself.
                    val shifted = dirty shr 3
                    OriginSearchField(
                        contentProvider,
                        onSelect as Function1<*, *>,
                        screenModel,
                        sessionState,
                        effect,
                        viewModel,
                        composer,
                        (shifted and 0x70000) or
                                ((shifted and 0x380) or 6 or (shifted and 0x1c00) or (0xe000 and shifted))
                    )
                    composer.end(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.updateScope =
                ad(contentProvider, onClose, state, screenModel, sessionState, effect, viewModel, i)
        }

        /**
         * Draws a column of the filter tabs, a separator and a lazy list of the filtered routes.
         * onSelect and routes are compared on every call. listState, filter and selection are
         * compared only when the caller's changed leaves their slot empty.
         */
        @JvmStatic
        fun RouteListContent(
            onFilterChange: Function1<*, *>,
            onSelect: Function1<*, *>,
            listState: ListState,
            filter: PathFilter,
            routes: List<*>,
            selection: RouteSelection,
            v: ComposerApi,
            changed: Int,
        ) {
            val composer = v as UiComposer
            composer.startRestartGroup(2059353376)
            var dirty = (if (composer.changedInstance(onSelect)) 32 else 16) or changed
            // A zero slot 2 means the caller sent no state for listState. OriginSearchField always
            // fills this slot from its own dirty, so a call from there skips this comparison.
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(listState)) 256 else 128)
            }
            var dirty2 = (if ((changed and 0xc00) == 0) {
                dirty or (if (composer.changedInt(filter.ordinal)) 2048 else 1024)
            } else {
                dirty
            }) or (if (composer.changedInstance(routes)) 16384 else 8192)
            if ((0x30000 and changed) == 0) {
                dirty2 = dirty2 or (if (composer.changedInstance(selection)) 131072 else 65536)
            }
            // 0x12493 selects bit 0 and the unchanged bit of slots 0 to 5, and 74898 is the same
            // set without bit 0. The body is therefore skipped only when all six slots read
            // unchanged and nothing forces it.
            if (composer.shouldExecute(dirty2 and 1, (0x12493 and dirty2) != 74898)) {
                // The filtered list is recomputed when routes or filter changes. ALL reuses routes
                // itself, and the other filters keep only items of the matching TransitType.
                val invalid = composer.changed(routes) or ((dirty2 and 0x1c00) == 2048)
                var filtered = composer.rememberedValue()
                if (invalid || filtered === ComposerSlots.EMPTY) {
                    // The when over the enum has no else branch, so a new PathFilter value must be
                    // handled here before this compiles. Items are cast to RouteItem, so a list
                    // holding other element types throws ClassCastException while filtering.
                    filtered = when (filter) {
                        PathFilter.ALL -> routes
                        // For routes of types SUBWAY, BUS, BUS, the BUS filter keeps the last two
                        // items, while ALL returns the very same list instance.
                        PathFilter.SUBWAY -> routes.filter { (it as RouteItem).type == TransitType.SUBWAY }
                        PathFilter.BUS -> routes.filter { (it as RouteItem).type == TransitType.BUS }
                    }
                    composer.updateRememberedValue(filtered)
                }
                val shown = filtered as List<*>
                val base = UiModifier.Companion
                val policy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = ComposedModifiers.materialize(composer, base)
                val factory = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, policy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(composer, localMap, NodeSetters.setLocalMap)
                NodeUpdater.setKeyHash(composer, keyHash, NodeSetters.setCompositeKeyHash)
                NodeUpdater.apply(composer, NodeSetters.initializer)
                NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                // Shifting by 6 moves filter from slot 3 and routes from slot 4 to slots 1 and 2,
                // which are RouteFilterTabs' filter and routes. Slot 0 gets the fixed value 6.
                val shifted = dirty2 shr 6
                // The tabs receive the unfiltered routes, so each chip counts its own type.
                RouteFilterTabs(onFilterChange, filter, routes, composer, (shifted and 0x380) or ((shifted and 0x70) or 6))
                Separators.separator(0.0f, 0.0f, composer, 0, 3)
                val listModifier = Backgrounds.background(
                    SizeModifiers.fillMaxSize,
                    (composer.consume(ThemeColors.localColorScheme) as AppColorScheme).listBackground,
                    LayoutHelpers.rectangleShape
                )
                val arrangement = SpacedArrangement(8.0f, true, dd(1))
                // The item content is rebuilt when the filtered list instance, onSelect or
                // selection changes. Because the filtered list is remembered, its instance only
                // changes after routes or filter change.
                val contentInvalid = composer.changedInstance(shown) or ((dirty2 and 0x70) == 32) or
                        composer.changedInstance(selection)
                var itemContent = composer.rememberedValue()
                if (contentInvalid || itemContent === ComposerSlots.EMPTY) {
                    itemContent = cd(shown, onSelect, selection, 20)
                    composer.updateRememberedValue(itemContent)
                }
                // ((dirty2 shr 3) and 0x70) moves listState from slot 2 to slot 1, matching its
                // place as the second argument.
                LazyLists.lazyListWithArrangement(
                    listModifier, listState, null, arrangement, null, null, false, null,
                    itemContent as Function1<*, *>, composer, ((dirty2 shr 3) and 0x70) or 0x6000, 492
                )
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.updateScope =
                b31(onFilterChange, onSelect, listState, filter, routes, selection, changed, 4)
        }

        /**
         * Draws a full-size box in the theme background and fills it according to the loadState
         * subclass. onFilterChange has no comparison of its own and is only passed on.
         */
        @JvmStatic
        fun OriginSearchField(
            onFilterChange: Function1<*, *>,
            onSelect: Function1<*, *>,
            selection: RouteSelection,
            filter: PathFilter,
            listState: ListState,
            loadState: RouteLoadState,
            v: ComposerApi,
            changed: Int,
        ) {
            val composer = v as UiComposer
            composer.startRestartGroup(-1076919875)
            // onSelect is compared on every call. The other four parameters are compared only when
            // their slot in changed is empty, and RouteDetailsPanel always fills those four slots.
            var dirty = (if (composer.changedInstance(onSelect)) 32 else 16) or changed
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(selection)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInt(filter.ordinal)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(listState)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(loadState)) 131072 else 65536)
            }
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                val base = UiModifier.Companion
                val fill = SizeModifiers.fillMaxSize
                base.then(fill)
                val boxModifier = Backgrounds.background(
                    fill,
                    (composer.consume(ThemeColors.localColorScheme) as AppColorScheme).background,
                    LayoutHelpers.rectangleShape
                )
                val policy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = ComposedModifiers.materialize(composer, boxModifier)
                val factory = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, policy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(composer, localMap, NodeSetters.setLocalMap)
                NodeUpdater.setKeyHash(composer, keyHash, NodeSetters.setCompositeKeyHash)
                NodeUpdater.apply(composer, NodeSetters.initializer)
                NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                // Loading shows a spinner, Loaded the route list and Failed the error view; any
                // other RouteLoadState throws.
                if (loadState is RouteLoading) {
                    composer.startReplaceGroup(-666253720)
                    UiExtras.loadingIndicator(0.0f, 0, 3, composer, null)
                    composer.end(false)
                } else if (loadState is RouteLoaded) {
                    composer.startReplaceGroup(821034774)
                    // The mask maps this function's slots onto RouteListContent's. (dirty and
                    // 0x7e) keeps slots 0 and 1, shr 6 moves listState from slot 4 to 2, and
                    // filter stays in slot 3. shl 9 moves selection from slot 2 to 5. Slot 4,
                    // routes, stays 0, so RouteListContent compares routes itself.
                    RouteListContent(
                        onFilterChange, onSelect, listState, filter, loadState.routes, selection, composer,
                        (dirty and 0x7e) or ((dirty shr 6) and 0x380) or (dirty and 0x1c00) or ((dirty shl 9) and 0x70000)
                    )
                    composer.end(false)
                } else {
                    // RouteFailed is checked last, after RouteLoading and RouteLoaded, so any
                    // other subclass reaches unexpectedBranch.
                    if (loadState !is RouteFailed) {
                        throw ComposeErrors.unexpectedBranch(composer, -666254769, false)
                    }
                    composer.startReplaceGroup(-666237977)
                    RouteErrorContent(loadState.error, composer, 0)
                    composer.end(false)
                }
                // Each branch closes its own replace group first, and this end(true) then closes
                // the box node opened above.
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.updateScope =
                b31(onFilterChange, onSelect, selection, filter, listState, loadState, changed, 3)
        }

        /**
         * Draws a padded row of three chips, ALL, SUBWAY and BUS, each remembering its own click
         * lambda. filter and routes are compared only when the caller left their slots empty, and
         * RouteListContent always fills both.
         */
        @JvmStatic
        fun RouteFilterTabs(
            onFilterChange: Function1<*, *>,
            filter: PathFilter,
            routes: List<*>,
            v: ComposerApi,
            changed: Int,
        ) {
            val composer = v as UiComposer
            composer.startRestartGroup(-164470282)
            var dirty = if ((changed and 0x30) == 0) {
                (if (composer.changedInt(filter.ordinal)) 32 else 16) or changed
            } else {
                changed
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(routes)) 256 else 128)
            }
            // 0x93 selects bit 0 and the unchanged bits of slots 0 to 2, and 146 is the same set
            // without bit 0.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val rowModifier = LayoutHelpers.padding(UiModifier.Companion, 20.0f, 16.0f)
                val arrangement = SpacedArrangement(6.0f, true, dd(1))
                val policy = RowPolicies.rowMeasurePolicy(arrangement, Alignments.centerVertically, composer, 54)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = ComposedModifiers.materialize(composer, rowModifier)
                val factory = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, policy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(composer, localMap, NodeSetters.setLocalMap)
                NodeUpdater.setKeyHash(composer, keyHash, NodeSetters.setCompositeKeyHash)
                NodeUpdater.apply(composer, NodeSetters.initializer)
                NodeUpdater.set(composer, materialized, NodeSetters.setModifier)

                // The click lambdas are remembered with no keys, so each is built once per call
                // site.
                var onAll = composer.rememberedValue()
                if (onAll === ComposerSlots.EMPTY) {
                    onAll = o4(onFilterChange, 20)
                    composer.updateRememberedValue(onAll)
                }
                // Only the chip whose filter equals the current one is drawn as selected.
                RouteFilterChip(
                    onAll as Function0<*>,
                    filter == PathFilter.ALL,
                    StringResources.get(com.bridero.kint5.R.string.directions_route_path_type_all, composer),
                    routes.size,
                    composer,
                    0
                )

                var onSubway = composer.rememberedValue()
                if (onSubway === ComposerSlots.EMPTY) {
                    onSubway = o4(onFilterChange, 18)
                    composer.updateRememberedValue(onSubway)
                }
                val subwaySelected = filter == PathFilter.SUBWAY
                val subwayLabel =
                    StringResources.get(com.bridero.kint5.R.string.directions_route_path_type_subway, composer)
                // Counts come from the full routes list, and the ALL chip shows routes.size.
                val subwayCount = routes.count { (it as RouteItem).type == TransitType.SUBWAY }
                RouteFilterChip(onSubway as Function0<*>, subwaySelected, subwayLabel, subwayCount, composer, 0)

                var onBus = composer.rememberedValue()
                if (onBus === ComposerSlots.EMPTY) {
                    onBus = o4(onFilterChange, 19)
                    composer.updateRememberedValue(onBus)
                }
                val busSelected = filter == PathFilter.BUS
                val busLabel =
                    StringResources.get(com.bridero.kint5.R.string.directions_route_path_type_bus, composer)
                // For routes of types SUBWAY, BUS, BUS, the chips show counts 3, 1 and 2. With no
                // bus route, the bus chip shows 0 and is disabled.
                val busCount = routes.count { (it as RouteItem).type == TransitType.BUS }
                RouteFilterChip(onBus as Function0<*>, busSelected, busLabel, busCount, composer, 0)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.updateScope = w7(onFilterChange, filter, routes, changed, 18)
        }

        /**
         * Draws one filter chip whose text carries the count. All four parameters are compared on
         * every call, with the caller's changed OR-ed in. No layout node is opened here, so there
         * is no end(true).
         */
        @JvmStatic
        fun RouteFilterChip(
            onClick: Function0<*>,
            selected: Boolean,
            label: String,
            count: Int,
            v: ComposerApi,
            changed: Int,
        ) {
            val composer = v as UiComposer
            composer.startRestartGroup(-1936319745)
            val dirty = changed or (if (composer.changedInstance(onClick)) 4 else 2) or
                    (if (composer.changedBoolean(selected)) 32 else 16) or
                    (if (composer.changed(label)) 256 else 128) or
                    (if (composer.changedInt(count)) 2048 else 1024)
            // 0x493 selects bit 0 and the unchanged bits of slots 0 to 3, and 1170 is the same set
            // without bit 0.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
                var onToggle = composer.rememberedValue()
                // onToggle is rebuilt when onClick or selected changes.
                if (invalid || onToggle === ComposerSlots.EMPTY) {
                    onToggle = tf1(1, onClick, selected)
                    composer.updateRememberedValue(onToggle)
                }
                // The chip text joins label and count, for example "Bus 3", and a count of 0
                // disables the chip.
                val text = "$label $count"
                val enabled = count > 0
                val colors = ChipStyles.colors(
                    SharedOps.colorScheme(composer).chipBackground,
                    SharedOps.colorScheme(composer).titleText,
                    SharedOps.colorScheme(composer).chipSelectedBackground,
                    SharedOps.colorScheme(composer).bodyText,
                    SharedOps.colorScheme(composer).chipText,
                    SharedOps.colorScheme(composer).background,
                    composer,
                    3428
                )
                // (dirty shr 3) and 0xe moves selected from slot 1 to slot 0, its place as
                // filterChip's first argument. The border is a zero-width transparent stroke.
                Chips.filterChip(
                    selected, onToggle as Function0<*>, text, null, enabled, null, null, colors, null,
                    Borders.stroke(ColorValues.transparent, 0.0f), composer, (dirty shr 3) and 0xe, 384, 3048
                )
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.updateScope = mm(count, changed, label, onClick, selected)
        }

        /**
         * Used by RouteDetailsPanel's mode 1. It shows a spinner while loading, the error view on
         * failure, and nothing once routes are loaded.
         */
        @JvmStatic
        fun RouteStateContent(loadState: RouteLoadState, v: ComposerApi, changed: Int) {
            val composer = v as UiComposer
            composer.startRestartGroup(-1330094641)
            // loadState is compared only when the caller's slot 0 is empty. RouteDetailsPanel
            // always fills it from viewModel's slot.
            val dirty = if ((changed and 6) == 0) {
                (if (composer.changed(loadState)) 4 else 2) or changed
            } else {
                changed
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                // Loading draws a full-size box with a spinner and Failed draws the error view.
                // Loaded draws nothing here, and any other state throws.
                if (loadState is RouteLoading) {
                    composer.startReplaceGroup(518963638)
                    val base = UiModifier.Companion
                    val fill = SizeModifiers.fillMaxSize
                    base.then(fill)
                    val boxModifier = Backgrounds.background(
                        fill,
                        (composer.consume(ThemeColors.localColorScheme) as AppColorScheme).background,
                        LayoutHelpers.rectangleShape
                    )
                    val policy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ComposedModifiers.materialize(composer, boxModifier)
                    val factory = NodeSetters.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, policy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, NodeSetters.setLocalMap)
                    NodeUpdater.setKeyHash(composer, keyHash, NodeSetters.setCompositeKeyHash)
                    NodeUpdater.apply(composer, NodeSetters.initializer)
                    NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                    UiExtras.loadingIndicator(0.0f, 0, 3, composer, null)
                    // end(true) closes the box node and end(false) then closes the replace group
                    // opened for this branch. Swapping the two would break the group nesting.
                    composer.end(true)
                    composer.end(false)
                } else if (loadState is RouteFailed) {
                    composer.startReplaceGroup(1679318591)
                    RouteErrorContent(loadState.error, composer, 0)
                    composer.end(false)
                } else {
                    if (loadState !is RouteLoaded) {
                        throw ComposeErrors.unexpectedBranch(composer, 1679307410, false)
                    }
                    // The loaded state still opens and closes an empty keyed group, so switching
                    // between states always swaps one keyed group for another.
                    composer.startReplaceGroup(1679321075)
                    composer.end(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.updateScope = x7(loadState, changed, 7)
        }

}
