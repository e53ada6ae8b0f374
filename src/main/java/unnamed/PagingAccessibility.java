/*
 * Adds page up, down, left and right accessibility actions to a node's
 * AccessibilityNodeInfoCompat, taking each action's label from the node's semantics data. Disabled
 * nodes get none of them, and each action is added only when the data holds it.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public abstract class PagingAccessibility {

    public static final void addPagingActions(AccessibilityNodeInfoCompat nodeInfo, yl7 node) {
        NodeData data = node.data;
        // The role may be missing, and a null role does not block the actions.
        w07 actualRole = (w07) gk4.A(data, Key.ROLE);
        if (!SemanticsUtils.isDisabled(node)) {
            w07.Companion.getClass();
            // Nodes whose role value is 8 get no page actions.
            if (actualRole == null || actualRole.a != 8) {
                Action pageUpAction = (Action) gk4.A(data, PageKey.PAGE_UP);
                if (pageUpAction != null) {
                    // Each action that is present maps to its platform page action id and is
                    // handed to nodeInfo.b with its label. The four lookups are independent, so a
                    // node can expose any subset.
                    nodeInfo.b(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(android.R.id.accessibilityActionPageUp, pageUpAction.label));
                }

                Action pageDownAction = (Action) gk4.A(data, PageKey.PAGE_DOWN);
                if (pageDownAction != null) {
                    nodeInfo.b(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(android.R.id.accessibilityActionPageDown, pageDownAction.label));
                }

                Action pageLeftAction = (Action) gk4.A(data, PageKey.PAGE_LEFT);
                if (pageLeftAction != null) {
                    nodeInfo.b(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(android.R.id.accessibilityActionPageLeft, pageLeftAction.label));
                }

                Action pageRightAction = (Action) gk4.A(data, PageKey.PAGE_RIGHT);
                if (pageRightAction != null) {
                    nodeInfo.b(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(android.R.id.accessibilityActionPageRight, pageRightAction.label));
                }
            }
        }
    }
}
