/*
 * Captures the arguments of a TextFieldContent call so it can be run again later. invoke receives
 * a Composer and an Integer and calls FontFamilies.TextFieldContent with the stored values and
 * that composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecomposeCallback implements Function2 {
    public final CacheKey layoutSpec;
    public final Modifier style;
    public final NodeOwner textState;
    public final boolean enabled;
    public final int minLines;
    public final int maxLines;
    public final Function1 onValueChange;
    public final Function1 onFocus;
    /**
     * Raw flags; invoke sets their lowest bit before passing them on.
     */
    public final int flags;
    /**
     * Passed through to the call unchanged.
     */
    public final int changedBits;

    public RecomposeCallback(CacheKey layoutSpec, Modifier style, NodeOwner textState, boolean enabled, int minLines, int maxLines,
            Function1 onValueChange, Function1 onFocus, int flags, int changedBits) {
        this.layoutSpec = layoutSpec;
        this.style = style;
        this.textState = textState;
        this.enabled = enabled;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.onValueChange = onValueChange;
        this.onFocus = onFocus;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags;
        int i;
        Composer defaults3 = (Composer) obj;
        ((Integer) obj2).getClass();
        // Forces the lowest bit of the stored flags on before they go through interleaveBits; for
        // example, stored flags 6 become 7 first.
        changedFlags = UiCommonUtils.interleaveBits(this.flags | 1);
        i = this.changedBits;
        FontFamilies.TextFieldContent(this.layoutSpec, this.style, this.textState, this.enabled, this.minLines, this.maxLines, this.onValueChange, this.onFocus, defaults3, changedFlags, i);
        return Unit.INSTANCE;
    }
}
