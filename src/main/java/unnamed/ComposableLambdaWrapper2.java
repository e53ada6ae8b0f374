/*
 * Captures the arguments of one ReviewScreen call and replays that call with them whenever it is
 * invoked with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper2 implements Function2 {
    public final Function0 callback;
    public final String label;
    public final Modifier style;
    public final boolean enabled;
    public final ColorSet colors;
    public final ShapeSpec shape;
    public final Brush2 textStyle;
    public final IconSetSpec iconSet;
    public final Modifier typography;
    /**
     * The three int fields hold the caller's flag words; only changedFlags is altered when the
     * call is replayed.
     */
    public final int changedFlags;
    public final int changedFlagsExtra;
    public final int defaultsFlags;

    public ComposableLambdaWrapper2(Function0 function0, String string, Modifier style, boolean bl, ColorSet colors, ShapeSpec shape, Brush2 textStyle, IconSetSpec iconSet, Modifier typography, int n, int n2, int n3) {
        this.callback = function0;
        this.label = string;
        this.style = style;
        this.enabled = bl;
        this.colors = colors;
        this.shape = shape;
        this.textStyle = textStyle;
        this.iconSet = iconSet;
        this.typography = typography;
        this.changedFlags = n;
        this.changedFlagsExtra = n2;
        this.defaultsFlags = n3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        // changedFlags has its lowest bit forced on before going through interleaveBits, so 4
        // becomes 5. changedFlagsExtra goes through interleaveBits unchanged, and defaultsFlags is
        // passed exactly as stored.
        ReviewScreenKt.ReviewScreen(this.callback, 
                this.label, this.style, this.enabled, this.colors, this.shape, 
                this.textStyle, this.iconSet, this.typography,
                composer, UiCommonUtils.interleaveBits(this.changedFlags | 1), 
                UiCommonUtils.interleaveBits(this.changedFlagsExtra), 
                this.defaultsFlags);
        return Unit.INSTANCE;
    }
}
