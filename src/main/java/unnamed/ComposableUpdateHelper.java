/*
 * Function2 whose invoke passes the captured content, state, action and flags, plus the composer
 * argument, to one of three JsonFactory render methods chosen by kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts one of three composables with the captured arguments and updated
 * recomposition flags; the kind selects which one.
 */
public final class ComposableUpdateHelper implements Function2 {
    public final ContentModifier content;
    public final ReviewResult state;
    public final Function2 action;
    /**
     * Holds the caller's original flag bits; each invoke sets bit 0 and then passes them through
     * FlagUtils.interleaveBits.
     */
    public final int flags;
    public final int kind;

    public ComposableUpdateHelper(ContentModifier content, ReviewResult state, Function2 action, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.state = state;
        this.action = action;
        this.flags = flags;
    }

    /**
     * The second argument is ignored, and the first must be a Defaults3 or the cast throws
     * ClassCastException. Kind 0 uses renderContent, 1 renderContentStacked, and any other value,
     * including negatives, renderContentInline; every path returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        int flags = this.flags;
        Function2 action = this.action;
        ReviewResult state = this.state;
        ContentModifier content = this.content;
        switch (kind) {
            case 0:
                JsonFactory.renderContent(content, state, action, (Defaults3) composer, FlagUtils.interleaveBits(flags | 1));
                return Unit.INSTANCE;
            case 1:
                JsonFactory.renderContentStacked(content, state, action, (Defaults3) composer, FlagUtils.interleaveBits(flags | 1));
                return Unit.INSTANCE;
            default:
                JsonFactory.renderContentInline(content, state, action, (Defaults3) composer, FlagUtils.interleaveBits(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
