// Stand-in for androidx.databinding.ObservableBoolean (databinding-common, not on Maven Central):
// a boolean that tells its listeners when set to a new value.
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

public class ObservableBoolean {
    public interface OnChangedCallback {
        void onChanged(ObservableBoolean sender);
    }

    private boolean value;
    private final List<OnChangedCallback> callbacks = new ArrayList<>();

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        if (value != this.value) {
            this.value = value;
            for (OnChangedCallback callback : new ArrayList<>(callbacks)) {
                callback.onChanged(this);
            }
        }
    }

    public void addOnPropertyChangedCallback(OnChangedCallback callback) {
        callbacks.add(callback);
    }

    public void removeOnPropertyChangedCallback(OnChangedCallback callback) {
        callbacks.remove(callback);
    }
}
