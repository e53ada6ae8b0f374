package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Keeps the arguments of one CountItem call so the same call can be repeated with identical
 * values.
 */
public final class ButtonRecomposer implements Function2 {

    public final Function0 onClick;

    public final d31 shape;

    public final String label;

    public final Integer iconRes;

    public final boolean enabled;

    public final boolean loading;

    public final Modifier2 colors;

    public final int changed;

    public ButtonRecomposer(Function0 onClick, d31 shape, String label, Integer iconRes, boolean enabled, boolean loading, Modifier2 colors, int changed) {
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
        v41 composer = (v41) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed value is ignored. Bit 0 of the stored flags is forced on before
        // interleaveBits. For example, a stored 6 becomes 7.
        int changed = ResourceIds.interleaveBits(this.changed | 1);
        Function0 onClick = this.onClick;
        d31 shape = this.shape;
        String label = this.label;
        Integer iconRes = this.iconRes;
        boolean enabled = this.enabled;
        boolean loading = this.loading;
        Modifier2 colors = this.colors;
        // Argument order must match CountItem's parameter list exactly; the types alone don't
        // catch a swapped pair of booleans.
        MyPageHelpers.CountItem(onClick, shape, label, iconRes, enabled, loading, colors, composer, changed);
        return Unit.INSTANCE;
    }
}
