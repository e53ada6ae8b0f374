/*
 * Captures the full argument list of one of two composable calls and replays it when invoked as a
 * Function2 with a Composer. The kind field, fixed by whichever constructor ran, picks the call: 0
 * replays UiCommonUtils.ComposeRouteSheet, and 1 replays FilledTextFieldContainer on the stored
 * e04 receiver. Both layouts share the Object fields, so each branch of invoke casts them back to
 * the types its constructor stored. The three int fields go back out on every replay.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class ComposableInvoker implements Function2 {
    /**
     * Only 0 or 1 is ever set here; invoke treats any value other than 0 as the
     * FilledTextFieldContainer layout.
     */
    public final int kind;
    public final Object target;
    public final Object item;
    public final Object modifier;
    public final boolean state;
    public final boolean strategy;
    public final Object density;
    public final Object alignment;
    public final Object shape;
    public final Object painter;
    public final Object bias;
    public final Object arrangement;
    public final Object callback;
    /**
     * changed, changed1 and defaults are copied from the caller and returned on each replay; only
     * changed is ORed with 1 first.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Kind 0 layout: each field holds the ComposeRouteSheet argument in the same position, so
     * target is the first Modifier and item is the ConfigItem.
     */
    public ComposableInvoker(Modifier composeState, ConfigItem configItem, Modifier modifier2, boolean state, j03 density, boolean strategy, wv5 alignment, ve0 shape, mz painter, VerticalBias verticalBias, kz arrangement, Function1 function1, int changed, int changed1, int defaults) {
        this.kind = 0;
        this.target = composeState;
        this.item = configItem;
        this.modifier = modifier2;
        this.state = state;
        this.density = density;
        this.strategy = strategy;
        this.alignment = alignment;
        this.shape = shape;
        this.painter = painter;
        this.bias = verticalBias;
        this.arrangement = arrangement;
        this.callback = function1;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Kind 1 holds the arguments for e04.FilledTextFieldContainer. Here the fields hold other
     * types than their names: density the MutableInteractionSource, alignment and shape Function2s, bias the sf8,
     * arrangement the Border, callback the ComposableLambda.
     */
    public ComposableInvoker(e04 receiver, String str, Function2 function2, boolean state, boolean strategy, MutableInteractionSource placeholder, Function2 function22, Function2 function23, Brush2 brush2, sf8 stroke, Border border, ComposableLambda content, int changed, int changed1, int defaults) {
        this.kind = 1;
        this.target = receiver;
        this.item = str;
        this.modifier = function2;
        this.state = state;
        this.strategy = strategy;
        this.density = placeholder;
        this.alignment = function22;
        this.shape = function23;
        this.painter = brush2;
        this.bias = stroke;
        this.arrangement = border;
        this.callback = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Modifier composeState = (Modifier) this.target;
                Composer defaults3 = (Composer) obj;
                ConfigItem configItem = (ConfigItem) this.item;
                Modifier modifier2 = (Modifier) this.modifier;
                j03 density = (j03) this.density;
                wv5 alignment = (wv5) this.alignment;
                ve0 shape = (ve0) this.shape;
                mz painter = (mz) this.painter;
                VerticalBias verticalBias = (VerticalBias) this.bias;
                kz arrangement = (kz) this.arrangement;
                Function1 function1 = (Function1) this.callback;
                // changed goes through interleaveBits with its lowest bit forced on, so a stored 6
                // is passed as 7. changed1 goes through without the OR, and defaults is passed as
                // is.
                UiCommonUtils.ComposeRouteSheet(composeState, configItem, modifier2, this.state, density, this.strategy, alignment, shape, painter, verticalBias, arrangement, function1, defaults3, UiCommonUtils.interleaveBits(this.changed | 1), UiCommonUtils.interleaveBits(this.changed1), this.defaults);
                return unit;
            default:
                e04 receiver = (e04) this.target;
                Composer defaults32 = (Composer) obj;
                // Same int handling as kind 0. The casts undo the field reuse described on the
                // kind 1 constructor.
                receiver.FilledTextFieldContainer((String) this.item, (Function2) this.modifier, this.state, this.strategy, (MutableInteractionSource) this.density, (Function2) this.alignment, (Function2) this.shape, (Brush2) this.painter, (sf8) this.bias, (Border) this.arrangement, (ComposableLambda) this.callback, defaults32, UiCommonUtils.interleaveBits(this.changed | 1), UiCommonUtils.interleaveBits(this.changed1), this.defaults);
                return unit;
        }
    }
}
