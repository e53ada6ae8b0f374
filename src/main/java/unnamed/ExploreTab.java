package unnamed;

import com.bridero.kint5.R;

/**
 * Every ExploreTab is equal to every other, so the constant hash code stays consistent with equals.
 */
public final class ExploreTab extends TabItem {
    public static final ExploreTab EXPLORE = new ExploreTab(MainTab.EXPLORE, R.drawable.selector_ic_explore, R.string.main_tab_explore);

    public ExploreTab(MainTab tabType, int iconRes, int labelRes) {
        super(tabType, iconRes, labelRes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExploreTab)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1350447312;
    }

    @Override
    public final String toString() {
        return "Explore";
    }
}
