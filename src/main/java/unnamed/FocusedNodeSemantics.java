/*
 * Fills focus info from the node's Android View. The node counts as focusable only while it is
 * attached and the view holds something focusable. If the view or a descendant has focus, that
 * view's rectangle relative to the host is added.
 */
package unnamed;

import android.view.View;

public final class FocusedNodeSemantics extends AbstractLayoutNode implements FocusPropertiesNode {
    @Override
    public final void applyFocus(FocusInfo sortOrderMetadata) {
        View view = MapContent.requireView(this);
        sortOrderMetadata.setFocusable(node.isAttached && MapContent.requireView(this).hasFocusable());
        View focused = view.findFocus();
        if (focused != null) {
            sortOrderMetadata.setFocusedRect(ViewRects.relativeRect(focused, view));
        }
    }
}
