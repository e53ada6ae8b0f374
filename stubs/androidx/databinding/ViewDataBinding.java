// Stand-in for androidx.databinding.ViewDataBinding (data binding's runtime is served on Google's Maven only): the
// members a generated binding (unnamed/ItemBinding.kt, the tab bar item) calls. The views are found by their
// "binding_N" tags (the root's "layout/..._0" is index 0); a change of a registered ObservableBoolean goes to the
// binding's onFieldChange and, when it answers true, a rebind is posted to the root view.
package androidx.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    /** Hears a change of an observable field (or of the binding's own property [fieldId]). */
    public interface FieldListener {
        void onChanged(Object sender, int fieldId);
    }

    public final View root;
    private final FieldListener[] registrations;
    private final Object[] registered;
    private boolean rebindPosted;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.registrations = new FieldListener[localFieldCount];
        this.registered = new Object[localFieldCount];
    }

    public View getRoot() {
        return root;
    }

    public static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    protected static Object[] mapBindings(Object bindingComponent, View root, int numBindings, Object includes,
            SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapTagged(root, bindings);
        return bindings;
    }

    private static void mapTagged(View view, Object[] bindings) {
        Object tag = view.getTag();
        if (tag instanceof String) {
            String text = (String) tag;
            int index = -1;
            if (text.startsWith("binding_")) {
                index = Integer.parseInt(text.substring("binding_".length()));
            } else if (text.startsWith("layout/")) {
                index = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
            }
            if (index >= 0 && index < bindings.length) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapTagged(group.getChildAt(i), bindings);
            }
        }
    }

    protected boolean updateRegistration(int localFieldId, ObservableBoolean observable) {
        if (registered[localFieldId] == observable) {
            return false;
        }
        if (registered[localFieldId] != null) {
            ((ObservableBoolean) registered[localFieldId]).removeListener(registrations[localFieldId]);
        }
        registered[localFieldId] = observable;
        if (observable != null) {
            FieldListener listener = (sender, fieldId) -> {
                if (onFieldChange(localFieldId, sender, fieldId)) {
                    requestRebind();
                }
            };
            registrations[localFieldId] = listener;
            observable.addListener(listener);
        }
        return true;
    }

    protected void requestRebind() {
        if (!rebindPosted) {
            rebindPosted = true;
            root.post(this::executePendingBindings);
        }
    }

    public void executePendingBindings() {
        rebindPosted = false;
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** BaseObservable's: tells the binding's own observers; nothing in the app observes a binding, so none is kept. */
    public void notifyPropertyChanged(int fieldId) {
    }

    public abstract void invalidateAll();

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object sender, int fieldId);

    public abstract boolean setVariable(int variableId, Object variable);
}
