/*
 * Stores every argument of one MyPageHelpers.CountItem call so that call can be run again as a
 * two-argument function of a Composer and a flags value. invoke uses the Composer it is given,
 * casts the flags argument but ignores its value, and replays CountItem with the stored arguments
 * and flags derived from the stored changed value. It always returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonRecomposer implements Function2 {

    public final Function0 onClick;

    public final ComposableLambda shape;

    public final String label;

    public final Integer iconRes;

    public final boolean enabled;

    public final boolean loading;

    public final Modifier colors;

    /**
     * Flags from the original call. invoke always derives the flags it passes from this value,
     * never from the caller's argument.
     */
    public final int changed;

    public ButtonRecomposer(Function0 onClick, ComposableLambda shape, String label, Integer iconRes, boolean enabled, boolean loading, Modifier colors, int changed) {
        this.onClick = onClick;
        this.shape = shape;
        this.label = label;
        this.iconRes = iconRes;
        this.enabled = enabled;
        this.loading = loading;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The lowest bit is set before conversion. TextContent reads bit 0 of its flags as force.
        int changed = UiCommonUtils.interleaveBits(this.changed | 1);
        Function0 onClick = this.onClick;
        ComposableLambda shape = this.shape;
        String label = this.label;
        Integer iconRes = this.iconRes;
        boolean enabled = this.enabled;
        boolean loading = this.loading;
        Modifier colors = this.colors;
        MyPageHelpers.CountItem(onClick, shape, label, iconRes, enabled, loading, colors, composer, changed);
        return Unit.INSTANCE;
    }
}
