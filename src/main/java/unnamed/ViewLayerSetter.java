/*
 * Normalizes an importance code and applies it to a view via ViewCompat.H. The codes 0, 1, 3, 6,
 * 9, 13, 16, 17, 21, 22, 23, 26 and 27 pass through unchanged, and any other becomes -1. Both kind
 * branches apply the same mapping and differ only in that the default branch casts the view to
 * TargetView.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewLayerSetter implements ImportanceHandler {
    /**
     * Taken from the constructor's layerType; 0 selects the plain view, any other value the
     * TargetView branch.
     */
    public final int kind;
    public final View view;

    /**
     * The view must be a TargetView whenever layerType is not 0, or setImportance throws
     * ClassCastException.
     */
    public ViewLayerSetter(View view, int layerType) {
        this.kind = layerType;
        this.view = view;
    }

    @Override
    public final void setImportance(int accessibilityImportance) {
        int i;
        switch (this.kind) {
            case 0:
                ImportanceType.Companion.getClass();
                // The chain tests each known code in turn; e.g. 21 stays 21, while 5 or -3 falls
                // through to the last test and becomes -1.
                if (accessibilityImportance == 16) {
                    i = 16;
                } else if (accessibilityImportance == 6) {
                    i = 6;
                } else if (accessibilityImportance == 13) {
                    i = 13;
                } else if (accessibilityImportance == 23) {
                    i = 23;
                } else if (accessibilityImportance == 3) {
                    i = 3;
                } else if (accessibilityImportance == 0) {
                    i = 0;
                } else if (accessibilityImportance == 17) {
                    i = 17;
                } else if (accessibilityImportance == 27) {
                    i = 27;
                } else if (accessibilityImportance == 26) {
                    i = 26;
                } else if (accessibilityImportance == 9) {
                    i = 9;
                } else if (accessibilityImportance == 22) {
                    i = 22;
                } else if (accessibilityImportance == 21) {
                    i = 21;
                } else {
                    // Only 1 survives this final test; every other unlisted value maps to -1.
                    i = accessibilityImportance == 1 ? 1 : -1;
                }
                // The normalized code, -1 included, is always passed on, so unknown inputs still
                // reach ViewCompat.H.
                ViewCompat.H(this.view, i);
                return;
            default:
                ImportanceType.Companion.getClass();
                if (accessibilityImportance == 16) {
                    i = 16;
                } else if (accessibilityImportance == 6) {
                    i = 6;
                } else if (accessibilityImportance == 13) {
                    i = 13;
                } else if (accessibilityImportance == 23) {
                    i = 23;
                } else if (accessibilityImportance == 3) {
                    i = 3;
                } else if (accessibilityImportance == 0) {
                    i = 0;
                } else if (accessibilityImportance == 17) {
                    i = 17;
                } else if (accessibilityImportance == 27) {
                    i = 27;
                } else if (accessibilityImportance == 26) {
                    i = 26;
                } else if (accessibilityImportance == 9) {
                    i = 9;
                } else if (accessibilityImportance == 22) {
                    i = 22;
                } else if (accessibilityImportance == 21) {
                    i = 21;
                } else {
                    i = accessibilityImportance == 1 ? 1 : -1;
                }
                ViewCompat.H((TargetView) this.view, i);
                return;
        }
    }
}
