/*
 * Composable lambda wrapper that captures its arguments. When invoked with a composer, it calls
 * one of two section content composables: kind 0 renders SectionContent, and any other kind
 * renders CompactSectionContent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentWrapper implements Function2 {
    public final int kind;
    public final SectionItem modifier;
    public final ReviewResult placeholder;
    public final Function2 content;
    public final int flags;

    public ComposeContentWrapper(SectionItem modifier, ReviewResult placeholder,
                                   Function2 content, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.placeholder = placeholder;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Defaults3 composer = (Defaults3) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0: {
                // The caller's changed value is only unboxed, which throws if it is not an
                // Integer. The value forwarded here comes from the stored flags instead: flags
                // with the lowest bit set, passed through ResourceIds.interleaveBits.
                int changed = ResourceIds.interleaveBits(this.flags | 1);
                ScreenComponents.SectionContent(this.modifier, this.placeholder, this.content, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = ResourceIds.interleaveBits(this.flags | 1);
                ScreenComponents.CompactSectionContent(this.modifier, this.placeholder, this.content, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
