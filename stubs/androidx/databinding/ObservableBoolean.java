// Stand-in for androidx.databinding.ObservableBoolean (databinding-common, not on Maven Central): a boolean the
// tab items hold (the tab bar is a plain adapter, so nothing observes it).
package androidx.databinding;

public class ObservableBoolean {
    private boolean value;

    public ObservableBoolean(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        this.value = value;
    }
}
