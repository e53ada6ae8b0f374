/*
 * Stores the arguments of one of two content layouts so the layout can be re-run later as a
 * two-argument function, given only a composer. Kind 0 replays ModifierFactory.contentLayout and
 * any other kind replays alternateContentLayout. Both pass flags with the lowest bit set through
 * updateChangedFlags, and both read the integer argument but ignore it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeInvoker2 implements Function2 {
    public final int kind;
    public final Function2 content;
    public final int flags;
    public final ReviewResult slots;
    public final ContentState state;
    public final ContentModifier modifier;

    public RecomposeInvoker2(ContentModifier modifier, ContentState state, ReviewResult slots, Function2 content, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.state = state;
        this.slots = slots;
        this.content = content;
        this.flags = flags;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        int flags = this.flags;
        switch (kind) {
            case 0:
                Defaults3 composer = (Defaults3) obj;
                ((Integer) obj2).intValue();
                ModifierFactory.contentLayout(this.modifier, this.state, this.slots, this.content, composer, UiCommonUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            default:
                Defaults3 composer2 = (Defaults3) obj;
                ((Integer) obj2).intValue();
                ModifierFactory.alternateContentLayout(this.modifier, this.state, this.slots, this.content, composer2, UiCommonUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
