package unnamed;

import com.bridero.kint5.R;

/**
 * Every HomeTab is equal to every other, so the constant hash code stays consistent with equals.
 */
public final class HomeTab extends TabItem {
    public static final HomeTab HOME = new HomeTab(MainTab.HOME, R.drawable.selector_ic_home, R.string.main_tab_home);

    public HomeTab(MainTab tabType, int iconRes, int labelRes) {
        super(tabType, iconRes, labelRes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeTab)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1446281946;
    }

    @Override
    public final String toString() {
        return "Home";
    }
}
