/*
 * Reads, writes and compares one view property, choosing the accessors by a kind code: kind 0
 * works on a CharSequence value, and any other kind works on a Boolean value. The constructor
 * stores the tag key, value type, content change type and minimum SDK into inherited fields. Each
 * of the three overrides branches on kind to pick its read, write or change test.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class AccessibilityViewProperty extends ViewPropertyBase {
    public final int kind;

    public AccessibilityViewProperty(int tagKey, Class valueType, int contentChangeType, int minimumSdk, int kind) {
        super(0);
        this.kind = kind;
        this.tagKey = tagKey;
        this.valueType = valueType;
        this.contentChangeType = contentChangeType;
        this.minimumSdk = minimumSdk;
    }

    @Override
    public final Object getValue(View view) {
        switch (this.kind) {
            case 0:
                return androidx.core.view.a.a(view);
            default:
                return androidx.core.view.a.b(view);
        }
    }

    @Override
    public final void setValue(View view, Object obj) {
        switch (this.kind) {
            case 0:
                androidx.core.view.a.e(view, (CharSequence) obj);
                break;
            default:
                androidx.core.view.a.d(view, (Boolean) obj);
                break;
        }
    }

    @Override
    public final boolean hasChanged(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Two texts count as unchanged whenever TextUtils.equals holds, and that includes
                // two nulls.
                return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
            default:
                Boolean oldValue = (Boolean) obj;
                Boolean newValue = (Boolean) obj2;
                // Null is read as false, so null to FALSE is no change, while null to TRUE is a
                // change.
                return (oldValue != null && oldValue.booleanValue()) != (newValue != null && newValue.booleanValue());
        }
    }
}
