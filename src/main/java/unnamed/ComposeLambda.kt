/*
 * Runs one of several three-argument composable bodies, chosen by kind. Each branch casts p2 to
 * the composer and p3 to an int of change bits. Kinds 0, 1, 3 and 4 emit content or skip to the
 * group end. Kind 2 and every other kind return a new modifier. The captured value is cast to a
 * different type in each branch, so a kind must be paired with the matching captured object.
 */
package unnamed

import android.app.RemoteAction
import android.graphics.drawable.Drawable

class ComposeLambda(
    val captured: Any?,
    // selects which composable body this lambda runs
    val kind: Int
) : TriFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val color = (p1 as PackedColor).value
                val composer = p2 as UiComposerImpl
                var changed = (p3 as Number).toInt()
                // If both bits of mask 6 are clear, the composer is asked whether color changed
                // and 4 or 2 is merged in; e.g. changed 0 with an unchanged color becomes 2.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(color)) 4 else 2)
                }
                // shouldRun is false only when the masked bits equal exactly 18; with changed 2
                // from above, 2 and 0x13 gives 2, so shouldRun is true.
                val shouldRun = (changed and 0x13) != 18
                if (composer.shouldExecute(changed and 1, shouldRun)) {
                    // Forwards changed shifted left three places and masked to 0x70; e.g. changed
                    // 4 becomes 32.
                    TintedContent.draw((captured as ContentHolder).content, (changed shl 3) and 0x70, color, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                p1 as ItemScope
                val composer = p2 as UiComposerImpl
                val changed = (p3 as Number).toInt()
                // Kinds 1, 3 and 4 have no color check and test mask 0x11 instead; shouldRun is
                // false only when those bits equal 16.
                val shouldRun = (changed and 0x11) != 16
                if (composer.shouldExecute(changed and 1, shouldRun)) {
                    (captured as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val modifier = p1 as UiModifier
                val composer = p2 as UiComposerImpl
                (p3 as Number).toInt()
                // This group is closed by the endGroup just before the return, and the two calls
                // must stay paired so the composer's groups stay balanced.
                composer.startReplaceGroup(-1541271084)
                val sizes = captured as AnimatedSizes
                val token = MotionToken.DefaultSpatial
                // Height and offset both animate toward the captured sizes using the same default
                // spatial motion spec.
                val heightState = DpAnimations.animate(sizes.height, MotionSpecs.specFor(token, composer), composer, 0, 12)
                val offsetState = DpAnimations.animate(sizes.offset, MotionSpecs.specFor(token, composer), composer, 0, 12)
                val filled = SizeModifiers.fillWidth(modifier, 1.0f)
                val wrapped = SizeModifiers.wrapHeight(filled, UiAlignment.wrapAlignment, 2)
                val offsetChanged = composer.changed(offsetState)
                // The offset block is remembered across recompositions and rebuilt only when
                // offsetState changed or nothing was stored yet.
                var block = composer.rememberedValue()
                if (offsetChanged || block === UiComposer.empty) {
                    block = StateLambda(offsetState, 3)
                    composer.updateRememberedValue(block)
                }
                // Height is applied last, from the current animated height, after the remembered
                // block is attached to the full-width, wrap-height modifier.
                val sized = SizeModifiers.height(
                    ModifierBlocks.withBlock(wrapped, block as Function1<Any?, Any?>),
                    (heightState.value as DpValue).value
                )
                composer.endGroup(false)
                return sized
            }
            3 -> {
                p1 as PackedColor
                val composer = p2 as UiComposerImpl
                val changed = (p3 as Number).toInt()
                val shouldRun = (changed and 0x11) != 16
                if (composer.shouldExecute(changed and 1, shouldRun)) {
                    ActionIcons.shared.drawableIcon(captured as Drawable, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                p1 as PackedColor
                val composer = p2 as UiComposerImpl
                val changed = (p3 as Number).toInt()
                val shouldRun = (changed and 0x11) != 16
                if (composer.shouldExecute(changed and 1, shouldRun)) {
                    ActionIcons.shared.remoteIcon((captured as RemoteAction).icon, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val modifier = p1 as UiModifier
                val composer = p2 as UiComposerImpl
                (p3 as Number).toInt()
                // Outer group, closed just before the return; scale and alpha are each animated
                // between values derived from the transition's current and target visibility.
                composer.startReplaceGroup(-1498516085)
                val scaleSpec = MotionSpecs.specFor(MotionToken.FastSpatial, composer)
                val alphaSpec = MotionSpecs.specFor(MotionToken.FastEffects, composer)
                val transition = captured as VisibilityTransition
                val converter = Converters.floatConverter
                val current = transition.currentState()
                val targetHolder = transition.targetStateHolder
                val currentVisible = current as Boolean
                composer.startReplaceGroup(-1553362193)
                // Hidden maps to scale 0.8 and visible to 1.0, so a hidden-to-visible transition
                // animates the scale from 0.8 to 1.0.
                val currentScale = if (currentVisible) 1.0f else 0.8f
                composer.endGroup(false)
                val target = targetHolder as SnapshotValue
                val targetVisible = target.value as Boolean
                composer.startReplaceGroup(-1553362193)
                val targetScale = if (targetVisible) 1.0f else 0.8f
                composer.endGroup(false)
                transition.segment()
                composer.startReplaceGroup(386845748)
                composer.endGroup(false)
                val scale = TransitionAnimations.animate(transition, currentScale, targetScale, scaleSpec, converter, composer, 196608)
                val currentShown = transition.currentState() as Boolean
                composer.startReplaceGroup(2073045083)
                // Alpha follows the same visibility flags: shown gives 1.0 and hidden 0.0, so the
                // fade runs alongside the scale change.
                val currentAlpha = if (currentShown) 1.0f else 0.0f
                composer.endGroup(false)
                val targetShown = target.value as Boolean
                composer.startReplaceGroup(2073045083)
                val targetAlpha = if (targetShown) 1.0f else 0.0f
                composer.endGroup(false)
                transition.segment()
                composer.startReplaceGroup(-281714272)
                composer.endGroup(false)
                val alpha = TransitionAnimations.animate(transition, currentAlpha, targetAlpha, alphaSpec, converter, composer, 196608)
                // The single animated scale is used for both axes, together with the animated
                // alpha, so the content grows and fades in together.
                val layered = LayerModifiers.layer(
                    modifier,
                    (scale.value as Number).toFloat(),
                    (scale.value as Number).toFloat(),
                    (alpha.value as Number).toFloat(),
                    0.0f,
                    null,
                    131064
                )
                composer.endGroup(false)
                return layered
            }
        }
    }
}
