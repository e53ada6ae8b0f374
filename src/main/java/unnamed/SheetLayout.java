package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The trip schedule's sheet layout (ReviewFormContent calls it; declared nowhere): written as its shortest form, the
 * sheet open over the whole page: behind it the page's background content, in front the top overlay, the sheet's
 * header and its body (the schedule list) below it. GUESS: the first commit's sheet drags between a peek height
 * (450 dp) and the top, reporting its top (onBounds) and its position (onStatus); this one stays open and reports neither.
 */
public final class SheetLayout {
    private SheetLayout() {
    }

    public static void render(Function2 sheetContent, Function2 bodyContent, SheetStatus status, Modifier modifier, float sheetElevation,
            float cornerRadius, float peekHeight, Object sheetShape, Function2 overlayContent, Function1 onBounds, Function1 onStatus,
            Object scrimColor, boolean dismissible, boolean dragEnabled, Function2 background, Composer composer, int changed, int changed1,
            int changed2) {
        composer.startReplaceGroup(-1420458531);
        Modifier fill = modifier.then(SpacerModifiers.fillMaxSizeModifier);
        TripScheduleComposeJoins.node(BoxLayouts.measurePolicy(Alignment.Companion.getTopStart(), false), fill, composer, background,
                (Function2) (c, ignored) -> {
                    TripScheduleComposeJoins.node(ComposeJavaJoins.columnPolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), (Composer) c, 0),
                            SpacerModifiers.fillMaxSizeModifier, (Composer) c, overlayContent, sheetContent, bodyContent);
                    return kotlin.Unit.INSTANCE;
                });
        composer.endReplaceGroup();
    }
}
