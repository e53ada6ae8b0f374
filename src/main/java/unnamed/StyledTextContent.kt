/*
 * Emits one layout node whose measure policy, composition locals, key hash and modifier are set
 * through UpdaterJoins, then draws the text centred inside it. The colour is chosen from
 * TextColors by the enabled, underlined and bold flags and passed through fx7.a before use. When
 * the composer reports nothing to do, the whole group is skipped.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

class StyledTextContent(
    val text: String,
    val textStyles: TextColors,
    val isBold: Boolean,
    val isEnabled: Boolean,
    val isUnderlined: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1 as ComposerImpl
        // Runs unless the change bits say unchanged: p2 = 2 skips, while p2 = 0 or 3 runs.
        if (composer.shouldExecute((p2 and 3) != 2, p2 and 1)) {
            val modifier = Modifier.Companion
            val boxModifier = SizeJoins.c(modifier, 1.0f)
            val measurePolicy = BoxJoins.d(se.f, false)
            val compositeKeyHash = ix.o(composer)
            val locals = composer.currentCompositionLocalMap
            val materialized = ComposedModifierJoins.x(composer, boxModifier)
            val factory = ComposeUiNodeJoins.b
            // Emits the layout node that hosts the text.
            composer.startReusableNode()
            // A new node is created while inserting; otherwise the node already at this position
            // is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            UpdaterJoins.B(composer, measurePolicy, ComposeUiNodeJoins.f)
            UpdaterJoins.B(composer, locals, ComposeUiNodeJoins.e)
            val setCompositeKeyHash = ComposeUiNodeJoins.g
            // The key hash is written again only on insert or when it differs from the remembered
            // one.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                mh1.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            UpdaterJoins.B(composer, materialized, ComposeUiNodeJoins.d)
            var semantics = composer.rememberedValue()
            // Built only when the value read back equals ComposerEmpty.b; it is then stored with updateRememberedValue, so
            // later passes reuse the same instance.
            if (semantics === ComposerEmpty.b) {
                semantics = IndexedFunction(8)
                composer.updateRememberedValue(semantics)
            }
            @Suppress("UNCHECKED_CAST")
            val textModifier = vl7.a(modifier, semantics as (Any?) -> Unit)
            // The text colour follows the flags and is animated towards the chosen one.
            val targetColor = if (isEnabled && isUnderlined) {
                textStyles.enabledUnderlinedColor
            } else if (isEnabled && !isUnderlined) {
                textStyles.enabledColor
            } else if (isBold && isUnderlined) {
                textStyles.boldUnderlinedColor
            } else if (isUnderlined) {
                textStyles.underlinedColor
            } else {
                textStyles.defaultColor
            }
            val color = (fx7.a(targetColor, hg4.q0(w75.DefaultEffects, composer), composer).value as lz0).a
            TextJoins.c(text, textModifier, color, 0L, 0L, TextAlign.Center, 0L, 0, false, 0, 0, null, composer, 0, 0, 261112)
            // Closes the node opened by startReusableNode; the two calls must stay paired.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
