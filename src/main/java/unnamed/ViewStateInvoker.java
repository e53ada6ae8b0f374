/*
 * Function2 that captures the full argument list of a review-row renderer and replays it when
 * invoked with a Composer. Kind 0 calls renderReviewRow with first cast to mz and second to ve0.
 * Any other kind calls renderReviewRowCompact with first cast to kz and second to VerticalBias, so
 * the stored objects must match the chosen kind. The other fields pass through unchanged, except
 * index, which supplies the change bits.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ViewStateInvoker implements Function2 {
    public final int kind;
    public final Modifier scope;
    public final ConfigItem flow;
    public final Modifier state;
    public final Object first;
    public final Object second;
    public final j03 options;
    public final boolean enabled;
    public final wv5 config;
    public final Function1 callback;
    /**
     * invoke passes updateChangedFlags(index | 1) as the renderer's bits; for example, index 0
     * becomes updateChangedFlags(1).
     */
    public final int index;
    /**
     * Passed unchanged as the renderer's last argument.
     */
    public final int count;

    /**
     * Stores every argument as given: i goes to index, i2 to count and i3 to kind.
     */
    public ViewStateInvoker(Modifier composeState, ConfigItem configItem, Modifier modifier2, Object obj, Object obj2, j03 density, boolean z, wv5 alignment, Function1 function1, int i, int i2, int i3) {
        this.kind = i3;
        this.scope = composeState;
        this.flow = configItem;
        this.state = modifier2;
        this.first = obj;
        this.second = obj2;
        this.options = density;
        this.enabled = z;
        this.config = alignment;
        this.callback = function1;
        this.index = i;
        this.count = i2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // o1 must be a non-null Integer, but the renderer's change bits come from index, not from
        // it.
        switch (this.kind) {
            case 0:
                Composer defaults32 = (Composer) o;
                ((Integer) o1).getClass();
                ReviewRowKt.renderReviewRow(this.scope, this.flow, this.state, (mz) this.first, (ve0) this.second, this.options, this.enabled, this.config, this.callback, defaults32, UiCommonUtils.updateChangedFlags(this.index | 1), this.count);
                return Unit.INSTANCE;
            default:
                Composer defaults33 = (Composer) o;
                ((Integer) o1).getClass();
                ReviewRowKt.renderReviewRowCompact(this.scope, this.flow, this.state, (kz) this.first, (VerticalBias) this.second, this.options, this.enabled, this.config, this.callback, defaults33, UiCommonUtils.updateChangedFlags(this.index | 1), this.count);
                return Unit.INSTANCE;
        }
    }
}
