package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The library composables the route panel (BaseDaoScreens.kt) calls, lowered here because Kotlin can't call a lowered
 * composable: LazyColumn (LazyLists.lazyListWithArrangement) and FilterChip (Chips.filterChip, its label a text).
 */
public final class RoutePanelJavaJoins {
    private RoutePanelJavaJoins() {}

    /** LazyColumn(modifier, state, verticalArrangement, content); defaults as the caller's mask gives them. */
    public static void lazyColumn(Modifier modifier, LazyListState state, Arrangement.Vertical arrangement, Function1 content,
            Composer composer, int changed, int defaults) {
        LazyDslKt.LazyColumn(modifier, state, null, false, arrangement, null, null, false, null, content, composer, changed,
                defaults);
    }

    /** FilterChip(selected, onClick, label = Text(text), enabled, colors, border); the rest take their defaults. */
    public static void filterChip(boolean selected, Function0 onClick, String text, boolean enabled, SelectableChipColors colors,
            BorderStroke border, Composer composer) {
        Function2 label = (c, changed) -> {
            ComposeJavaJoins.text(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    androidx.compose.ui.text.TextStyle.Companion.getDefault(), (Composer) c, 0, 0, 131070);
            return Unit.INSTANCE;
        };
        ChipKt.FilterChip(selected, onClick, label, null, enabled, null, null, null, colors, null, border, null, composer, 0, 0,
                0xAE8);
    }
}
