/*
 * Emits an expanded panel into a composition. It checks that expandedHeight is finite and derives
 * a background colour from the panel state, then animates it. It creates or reuses one layout node
 * that carries a background draw, semantics and a pointer handler, and passes the titles,
 * navigation and content to PanelLayout.layout. Each remembered slot is read and written in a
 * fixed order, and that order must stay the same on every recomposition because rememberedValue
 * returns slots by position. The restart group lets the runtime run Content again with the same
 * arguments.
 */
package unnamed

object ExpandedContentPanel {
    fun Content(panelState: PanelState, composer: UiComposer, changed: Int) {
        val f = panelState.expandedHeight
        val composerImpl = composer as UiComposerImpl
        composerImpl.startRestartGroup(2137486921)
        // Bit 4 marks panelState as changed and bit 2 as unchanged, and the caller's flags are
        // merged in.
        val dirty = (if (composerImpl.changed(panelState)) 4 else 2) or changed
        // With panelState unchanged and changed = 0, dirty is 2, so (dirty and 3) == 2 and the
        // body may be skipped; if panelState changed, dirty is 4, 4 and 3 is 0, and the body runs.
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val currentLocal = ComposeLocals.current
            val colors = panelState.colors
            if (f.isNaN() || f.isInfinite()) {
                CoroutineErrors.invalidArgument("The expandedHeight is expected to be specified and finite")
                return
            }
            val colorsChanged = composerImpl.changed(colors) or composerImpl.changed(null)
            var colorState = composerImpl.rememberedValue()
            val empty = UiComposerDefaults.empty
            // The colour state is rebuilt only when colors changes or the slot is new, so
            // otherwise the derived state lasts across recompositions.
            if (colorsChanged || colorState === empty) {
                colorState = androidx.compose.runtime.d.c(PanelValueLambda(panelState, 1))
                composerImpl.updateRememberedValue(colorState)
            }
            val animatedColor = ColorAnimations.animate(
                ((colorState as StateValue<*>).value as ColorValue).packed,
                MotionTokens.specFor(MotionKey.DefaultEffects, composerImpl),
                composerImpl
            )
            val slotContent = CoroutineLauncher.rememberComposableLambda(-1658896622, PanelSlotLambda(panelState, 1), composerImpl)
            composerImpl.startReplaceGroup(690108113)
            composerImpl.end(false)
            val base = UiModifier
            val panelModifier = panelState.modifier.then(base)
            val animatedChanged = composerImpl.changed(animatedColor)
            var drawBlock = composerImpl.rememberedValue()
            // The draw lambda is rebuilt only when the animated colour changes, so it always holds
            // the current colour.
            if (animatedChanged || drawBlock === empty) {
                drawBlock = ColorDrawLambda(animatedColor, 0)
                composerImpl.updateRememberedValue(drawBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val backgroundModifier = DrawModifiers.withDraw(panelModifier, drawBlock as Function1<Any?, Unit>)
            var semanticsBlock = composerImpl.rememberedValue()
            // This is stored once and never replaced, since it is built from a constant alone.
            if (semanticsBlock === empty) {
                semanticsBlock = ModifierLambda(14)
                composerImpl.updateRememberedValue(semanticsBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val semanticsModifier = SemanticsModifiers.semantics(backgroundModifier, false, semanticsBlock as Function1<Any?, Unit>)
            var pointerHandler = composerImpl.rememberedValue()
            if (pointerHandler === empty) {
                pointerHandler = ConsumeAllPointerHandler.instance
                composerImpl.updateRememberedValue(pointerHandler)
            }
            val pointerModifier = PointerInputs.pointerInput(
                semanticsModifier,
                Unit,
                pointerHandler as androidx.compose.ui.input.pointer.PointerInputEventHandler
            )
            val measurePolicy = BoxPolicies.measurePolicy(AlignmentDefaults.topStart, false)
            val keyHash = ComposeKeys.compositeKeyHash(composerImpl)
            val locals = composerImpl.currentLocals()
            val materialized = ModifierMaterializer.materialize(composerImpl, pointerModifier)
            val factory = NodeOps.nodeFactory
            composerImpl.startReusableNode()
            // A node is created on first composition; later passes reuse the existing one, and its
            // policy, locals and modifier are then set on it.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, measurePolicy, NodeOps.setMeasurePolicy)
            NodeUpdater.set(composerImpl, locals, NodeOps.setLocals)
            val setKeyHash = NodeOps.setCompositeKeyHash
            // The key hash is written on insertion, or when the remembered value differs from the
            // current hash.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                KeyHashUpdater.apply(keyHash, composerImpl, keyHash, setKeyHash)
            }
            NodeUpdater.set(composerImpl, materialized, NodeOps.setModifier)
            val layoutModifier = ScreenComponents.wrapLayout(InsetModifiers.withInsets(base, panelState.insets))
            val layoutKey = PanelLayout.defaultKey
            // the height state is recreated whenever the panel state itself changed
            val stateChanged = (dirty and 0xe) == 4
            // With dirty = 4, 4 and 0xe is 4, so a new PanelHeightState replaces the old one;
            // dirty = 2 gives 2 and keeps the remembered state.
            var heightState = composerImpl.rememberedValue()
            if (stateChanged || heightState === empty) {
                heightState = PanelHeightState()
                composerImpl.updateRememberedValue(heightState)
            }
            val state = heightState as HeightState
            val baseColor = colors.baseColor
            val accentColor = colors.accentColor
            val iconColor = colors.iconColor
            val titleColor = colors.titleColor
            val titleSlot = panelState.titleSlot
            val titleStyle = panelState.titleStyle
            val secondaryTitleStyle = panelState.secondaryTitleStyle
            val navigationSlot = panelState.navigationSlot
            val height = panelState.expandedHeight
            var onDismiss = composerImpl.rememberedValue()
            if (onDismiss === empty) {
                onDismiss = SimpleAction(24)
                composerImpl.updateRememberedValue(onDismiss)
            }
            @Suppress("UNCHECKED_CAST")
            PanelLayout.layout(
                layoutModifier,
                state,
                baseColor,
                accentColor,
                titleColor,
                iconColor,
                titleSlot,
                titleStyle,
                secondaryTitleStyle,
                onDismiss as Function0<Unit>,
                navigationSlot,
                slotContent,
                height,
                composerImpl,
                0
            )
            // Closes the group for the node started by startReusableNode.
            composerImpl.end(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val restartScope = composerImpl.endRestartGroup()
        // When a restart scope is returned, it calls Content again with the same panelState and
        // changed flags.
        if (restartScope != null) {
            restartScope.block = RecomposeLambda(this, panelState, changed, 8)
        }
    }
}
