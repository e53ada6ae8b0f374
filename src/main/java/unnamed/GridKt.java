package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.bridero.kint5.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The home's failed-load buttons, as ScreenComposables.ButtonRow calls them (GridKt.ActionButtons is declared nowhere
 * in the tree; written from that call): retry and the app's store page side by side in [modifier], 8 dp apart, both
 * clickable while [enabled]; retry not while the home reloads (the Boolean ViewModelScreen provides through
 * StateResolverHolder.resolver).
 */
public final class GridKt {
    private GridKt() {
    }

    public static void ActionButtons(Function0 onRetry, Function0 onUpdate, boolean enabled, Modifier modifier, Composer composer, int changed) {
        MeasurePolicy rowPolicy = RowJoins.a(new lz(8.0f, true, new dd(1)), se.l, composer, 0);
        int hash = Long.hashCode(ComposeJavaJoins.keyHash(composer));
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierJoins.x(composer, modifier);
        Function0 factory = ComposeUiNodeJoins.b;
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        UpdaterJoins.B(composer, rowPolicy, ComposeUiNodeJoins.f);
        UpdaterJoins.B(composer, locals, ComposeUiNodeJoins.e);
        UpdaterJoins.v(composer, hash, ComposeUiNodeJoins.g);
        UpdaterJoins.z(composer, ComposeUiNodeJoins.h);
        UpdaterJoins.B(composer, materialized, ComposeUiNodeJoins.d);
        boolean loading = Boolean.TRUE.equals(composer.consume(StateResolverHolder.resolver));
        button(onRetry, enabled && !loading, ComposeJavaJoins.stringResource(R.string.home_retry, composer), composer);
        button(onUpdate, enabled, ComposeJavaJoins.stringResource(R.string.home_update_app, composer), composer);
        composer.endNode();
    }

    private static void button(Function0 onClick, boolean enabled, String text, Composer composer) {
        Function3 label = (Function3) (scope, c, ch) -> {
            ComposeJavaJoins.text(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 0x3FFFE);
            return Unit.INSTANCE;
        };
        // onClick, enabled and the label are passed; the rest take their defaults.
        ButtonKt.Button(onClick, null, enabled, null, null, null, null, null, null, label, composer, 0, 0x1FA);
    }
}
