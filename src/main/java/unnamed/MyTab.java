package unnamed;

import com.bridero.kint5.R;

/**
 * Every MyTab is equal to every other, so the constant hash code stays consistent with equals.
 */
public final class MyTab extends TabItem {
    public static final MyTab MY = new MyTab(MainTab.MY, R.drawable.selector_ic_my, R.string.main_tab_my);

    public MyTab(MainTab tabType, int iconRes, int labelRes) {
        super(tabType, iconRes, labelRes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyTab)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 76339;
    }

    @Override
    public final String toString() {
        return "My";
    }
}
