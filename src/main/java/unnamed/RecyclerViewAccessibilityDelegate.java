/*
 * Forwards accessibility events, node info and actions from a RecyclerView to its layout manager
 * after the base delegate has handled them. Each forward is skipped while recyclerView.P() returns
 * true or no layout manager is attached. itemDelegate is built around this instance.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewAccessibilityDelegate extends AccessibilityDelegate {
    public final RecyclerView recyclerView;
    public final ItemAccessibilityDelegate itemDelegate;

    public RecyclerViewAccessibilityDelegate(androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.itemDelegate = new ItemAccessibilityDelegate(this);
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        // Event forwarding uses the host view's own layout manager, while node info and actions
        // use the stored recyclerView's layout manager.
        if (host instanceof androidx.recyclerview.widget.RecyclerView
                && !this.recyclerView.P()
                && (((androidx.recyclerview.widget.RecyclerView) host).getLayoutManager() != null)) {
            ((androidx.recyclerview.widget.RecyclerView) host).getLayoutManager().onInitializeAccessibilityEvent(event);
        }
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        if (!this.recyclerView.P()
                && (this.recyclerView.getLayoutManager() != null)) {
            RecyclerLayoutManager layoutManager = this.recyclerView.getLayoutManager();
            androidx.recyclerview.widget.RecyclerView attachedView = layoutManager.recyclerView;
            // Passes the c and L0 fields of the layout manager's attached RecyclerView together
            // with the node info.
            layoutManager.onInitializeAccessibilityNodeInfo(attachedView.c, attachedView.L0, info);
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        // The layout manager is asked only when the base delegate did not handle the action, so
        // the result is true if either one handles it.
        return super.performAccessibilityAction(host, action, args)
                || (!recyclerView.P()
                && (recyclerView.getLayoutManager() != null)
                && recyclerView.getLayoutManager().performAccessibilityAction(action, args));
    }
}
