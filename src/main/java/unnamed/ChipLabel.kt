/*
 * Draws a chip's label as a composable lambda. It emits a centered layout node held to the chip's
 * minimum size, attaches replacement semantics, picks a label color from the chip's selected,
 * focused, active and enabled flags, and shows the text in that color. A focused chip takes the
 * color through a single state call, while other chips animate toward it with the default effects
 * motion spec, and each path has its own replace group.
 */
package unnamed

import androidx.compose.ui.text.style.TextAlign

class ChipLabel(
    @JvmField val text: String,
    @JvmField val colors: ChipColorScheme,
    @JvmField val active: Boolean,
    @JvmField val selected: Boolean,
    @JvmField val focused: Boolean,
    @JvmField val enabled: Boolean,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = (p1 as ComposerApi) as ComposerImplementation
        val changed = (p2 as Number).toInt()
        // Runs the body unless the changed flags mark the arguments as unchanged and the composer
        // permits skipping; in that case skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val modifier = UiModifier.Companion
            val sized = SizeModifiers.minSize(modifier, ChipTokens.minWidth, ChipTokens.minHeight)
            val policy = BoxLayout.measurePolicy(Alignments.Center, false)
            val keyHash = SharedHelpers.compositeKeyHash(composer)
            val localMap = composer.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, sized)
            val constructor = UiNodeOps.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, policy, UiNodeOps.SetMeasurePolicy)
            NodeUpdater.set(composer, localMap, UiNodeOps.SetCompositionLocalMap)
            val setKeyHash = UiNodeOps.SetCompositeKeyHash
            // The composite key hash is written on first insert, or whenever it differs from the
            // value remembered for this node.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                NodeUpdaterHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(composer, materialized, UiNodeOps.SetModifier)
            var semanticsBlock = composer.rememberedValue()
            // The semantics lambda is built once, while the slot still holds the empty marker, and
            // is reused on later recompositions.
            if (semanticsBlock === ComposerCompanion.Empty) {
                semanticsBlock = ChipSemanticsLambdas(6)
                composer.updateRememberedValue(semanticsBlock)
            }
            val labelModifier = SemanticsModifiers.replaceSemantics(modifier, semanticsBlock as Function1<Any?, Any?>)
            val scheme = colors
            // Pick the label color for the chip's current state
            var color = scheme.disabledLabelColor
            if (selected && enabled) {
                color = scheme.selectedLabelColor
            } else if (selected && !enabled) {
                color = scheme.disabledSelectedLabelColor
            } else if (focused && enabled) {
                color = scheme.focusedLabelColor
            } else if (!focused || enabled) {
                if (active && enabled) {
                    color = scheme.activeLabelColor
                } else if (enabled) {
                    color = scheme.labelColor
                }
            }
            val colorState: ValueState
            if (focused) {
                composer.startReplaceGroup(-969483020)
                colorState = androidx.compose.runtime.d.i(PackedColor(color), composer)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-969417610)
                colorState = ColorAnimations.animateColor(
                    color,
                    MotionSchemes.specFor(MotionSchemeKey.DefaultEffects, composer),
                    composer
                )
                composer.end(false)
            }
            val labelColor = (colorState.value as PackedColor).value
            val alignment = TextAlign.Center
            TextComposables.text(
                text, labelModifier, labelColor, 0L, 0L, alignment, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 261112
            )
            // Closes the node group opened by startReusableNode.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
