package unnamed;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function0;

/** Lowered library composables the Explore page calls (Kotlin can't call them): its lifecycle effect and back handler. */
public final class ExploreComposeJoins {
    private ExploreComposeJoins() {
    }

    /** LifecycleEventEffect(event, lifecycleOwner, onEvent); a null owner is the composition's LocalLifecycleOwner. */
    public static void lifecycleEventEffect(Lifecycle.Event event, LifecycleOwner owner, Function0 onEvent, Composer composer,
            int changed) {
        LifecycleEffectKt.LifecycleEventEffect(event, owner, onEvent, composer, changed, owner == null ? 2 : 0);
    }

    /** BackHandler(enabled, onBack). */
    public static void backHandler(boolean enabled, Function0 onBack, Composer composer) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, onBack, composer, 0, 0);
    }

    /** The status bar's height in dp (WindowInsets.statusBars' top). */
    public static float statusBarTop(Composer composer) {
        WindowInsetsHolder insets = WindowInsetsHolder.Companion.current(composer, 0);
        Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
        return insets.getStatusBars().getTop(density) / density.getDensity();
    }
}
