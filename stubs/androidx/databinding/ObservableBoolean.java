// Stand-in for androidx.databinding.ObservableBoolean (data binding's runtime is served on Google's Maven only): a
// boolean the tab items hold; a binding that registered on it (ViewDataBinding.updateRegistration) hears each change.
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

public class ObservableBoolean {
    private boolean value;
    private final List<ViewDataBinding.FieldListener> listeners = new ArrayList<>();

    public ObservableBoolean(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        if (value != this.value) {
            this.value = value;
            for (ViewDataBinding.FieldListener listener : new ArrayList<>(listeners)) {
                listener.onChanged(this, 0);
            }
        }
    }

    void addListener(ViewDataBinding.FieldListener listener) {
        listeners.add(listener);
    }

    void removeListener(ViewDataBinding.FieldListener listener) {
        listeners.remove(listener);
    }
}
