/*
 * Replays one AuthComposables.showTitledText call. invoke casts its first argument to Composer and
 * passes it with the stored navigator, title, colors, labels, modifier and scale, then the flag
 * word and version.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledTextLambda implements Function2 {
    public final NavigationTarget navigator;
    public final ScreenModifier modifier;
    public final float scale;
    public final Modifier colors;
    public final ReviewOptions labels;
    public final String title;
    public final int flags;
    public final int version;

    /**
     * colorScheme is kept as colors, and the fourth argument is kept as labels.
     */
    public TitledTextLambda(NavigationTarget navigator, String title, Modifier colorScheme, ReviewOptions reviewOptions, ScreenModifier modifier, float scale, int flags, int version) {
        this.navigator = navigator;
        this.title = title;
        this.colors = colorScheme;
        this.labels = reviewOptions;
        this.modifier = modifier;
        this.scale = scale;
        this.flags = flags;
        this.version = version;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer defaults3 = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before interleaveBits, so flags 6 becomes 7. version is passed
        // through unchanged as the last argument.
        int interleaveBits = UiCommonUtils.interleaveBits(this.flags | 1);
        AuthComposables.showTitledText(this.navigator, this.title, this.colors, this.labels, this.modifier, this.scale, defaults3, interleaveBits, this.version);
        return Unit.INSTANCE;
    }
}
