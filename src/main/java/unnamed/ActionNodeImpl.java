package unnamed;

import kotlin.jvm.functions.Function1;

public final class ActionNodeImpl extends ModifierNode implements ContentDrawNode {
    /**
     * Whatever this block draws lands underneath the content, because it runs first.
     */
    public Function1 block;

    // Runs the block first, then draws the wrapped content.
    @Override
    public final void draw(Delegate delegate) {
        block.invoke(delegate);
        delegate.drawContent();
    }
}
