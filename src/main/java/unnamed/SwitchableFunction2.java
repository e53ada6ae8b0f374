/*
 * Function object for composition that calls one of two icon views with arguments captured at
 * construction. invoke treats its first argument as the Composer and ignores the second. It calls
 * primaryIcon for variant 0 and secondaryIcon for any other variant, passing changed with its
 * lowest bit set through updateChangedFlags, along with defaults.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchableFunction2 implements Function2 {
    public final int variant;
    public final Function0 block;
    public final UiState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final IconTint colors;
    public final Brush2 style;
    public final ButtonPalette palette;
    public final int changed;
    public final int defaults;

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer;
        switch (this.variant) {
            case 0: {
                composer = (Composer) object;
                // The lowest bit is set before updateChangedFlags is applied: a captured changed
                // of 6 is passed on as updateChangedFlags(7).
                IconView.primaryIcon(this.block, this.state, this.modifier, this.enabled, this.colors, this.style, this.palette, composer, UiCommonUtils.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                composer = (Composer) object;
                IconView.secondaryIcon(this.block, this.state, this.modifier, this.enabled, this.colors, this.style, this.palette, composer, UiCommonUtils.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Parameter order differs from field order: variant comes last, after changed and defaults.
     */
    public SwitchableFunction2(Function0 function0, UiState uiState, Modifier modifier2, boolean enabled, IconTint iconTint, Brush2 brush2, ButtonPalette buttonPalette, int changed, int defaults, int variant) {
        this.variant = variant;
        this.block = function0;
        this.state = uiState;
        this.modifier = modifier2;
        this.enabled = enabled;
        this.colors = iconTint;
        this.style = brush2;
        this.palette = buttonPalette;
        this.changed = changed;
        this.defaults = defaults;
    }
}
