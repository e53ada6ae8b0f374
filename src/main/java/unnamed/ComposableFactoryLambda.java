/*
 * Builds a Modifier during composition from the composer passed as the second argument. It
 * remembers one Placeholder across recompositions and attaches state through
 * StateModifiers.attach. It then chains a ToggleElement that shares the same Placeholder and
 * carries the animation flag, colorScheme and onClick.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class ComposableFactoryLambda implements ReviewResult {
    public final ColorScheme state;
    public final boolean animated;
    public final Role colorScheme;
    public final Function0 onClick;

    public ComposableFactoryLambda(ColorScheme state, boolean animated, Role colorScheme, Function0 onClick) {
        this.state = state;
        this.animated = animated;
        this.colorScheme = colorScheme;
        this.onClick = onClick;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2, java.lang.Object p3) {
        Composer $composer = (Composer) p2;
        // This group must be closed by the endReplaceGroup below, or the composer's group stack is
        // left unbalanced.
        $composer.startReplaceGroup(-1525724089);
        OpaqueKey opaqueKey = ColorTokens.rootKey;
        java.lang.Object object = $composer.rememberedValue();
        // Create the remembered value on first composition.
        if (object == ComposerSentinel.EMPTY) {
            object = StringAppender.createRemembered($composer);
        }
        // The remembered object goes to both attach and ToggleElement, so they share one instance
        // for as long as it stays remembered.
        Modifier intermediary = StateModifiers.attach(Modifier.Companion, (Placeholder) object, this.state);
        ToggleElement composedModifier = new ToggleElement((Placeholder) object, null, false, this.animated, null, this.colorScheme, this.onClick);
        Modifier modifierResult = intermediary.chain(composedModifier);
        $composer.endReplaceGroup();
        return modifierResult;
    }
}
