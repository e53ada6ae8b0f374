package unnamed;

import android.text.Editable;

public final class CustomEditableFactory extends Editable.Factory {
    // Editable implementation to create instead of the default one; null keeps the default.
    public static Class sEditableClass;
    public static volatile CustomEditableFactory sInstance;
    public static final Object sInstanceLock = new Object();

    @Override
    public final Editable newEditable(CharSequence charSequence) {
        // The static is read once, so a concurrent change cannot split the null check from the
        // construction.
        Class cls = sEditableClass;
        if (cls != null) {
            return new ClassAwareEditable(cls, charSequence);
        }
        return super.newEditable(charSequence);
    }
}
