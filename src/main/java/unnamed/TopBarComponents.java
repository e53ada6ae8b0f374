package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The top bar's library calls as BackButton (ComposePoiUtils) makes them, lowered. */
public final class TopBarComponents {
    private TopBarComponents() {
    }

    /** The back bar (ComposePoiUtils.BackButton) for Kotlin callers. */
    public static void backButton(Function0 onBack, Composer composer) {
        ComposePoiUtils.BackButton(onBack, composer, 0);
    }

    /** A column child's weight (Modifier.weight(weight), filling). */
    public static Modifier weight(float weight) {
        return new androidx.compose.foundation.layout.LayoutWeightElement(weight, true);
    }

    /** The bar's row below the status bar (statusBarsPadding). */
    public static Modifier withInsets(Modifier modifier) {
        return WindowInsetsPadding_androidKt.statusBarsPadding(modifier);
    }

    /** material3 IconButton(onClick) showing [painter] (its 24dp icon); the other arguments take their defaults. */
    public static void IconButton(Function0 onClick, Painter painter, String contentDescription, boolean unused, Object colors,
            Object interactionSource, Object modifier, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, null, true, null, null, (kotlin.jvm.functions.Function2)
                ComposeJavaJoins.rememberLambda(-1224400529, (kotlin.jvm.functions.Function2) (c, ch) -> {
                    Composer inner = (Composer) c;
                    if (ComposeJavaJoins.shouldExecute(inner, (Integer) ch & 1, ((Integer) ch & 3) != 2)) {
                        ComposeJavaJoins.image(painter, contentDescription, Modifier.Companion, Alignment.Companion.getCenter(), ContentScale.Companion.getFit(), 1.0f, inner, 0, 0);
                    } else {
                        inner.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }, composer),
                composer, changed & 14, 30);
    }
}
