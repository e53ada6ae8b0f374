package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** animateFloatAsState(target, spec, label) and collectIsPressedAsState, as the My page's sections call them (MyPageJoins.kt). */
public final class MyPageAnimations {
    public static State<Float> animateFloat(float target, androidx.compose.animation.core.AnimationSpec<Float> spec, String label, Composer composer) {
        // visibilityThreshold and finishedListener take their defaults (mask 0x14).
        return AnimateAsStateKt.animateFloatAsState(target, spec, 0.01f, label, null, composer, 0, 0x14);
    }

    public static boolean isPressed(androidx.compose.foundation.interaction.InteractionSource source, Composer composer) {
        return androidx.compose.foundation.interaction.PressInteractionKt.collectIsPressedAsState(source, composer, 0).getValue();
    }
}
