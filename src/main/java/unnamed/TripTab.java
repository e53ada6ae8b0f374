/*
 * Defines the trip entry of the main tab bar, with one shared TRIP instance holding its icon and
 * label.
 */
package unnamed;

import com.bridero.kint5.R;

public final class TripTab extends TabItem {
    public static final TripTab TRIP = new TripTab(MainTab.TRIP, R.drawable.selector_ic_calendar4, R.string.main_tab_trip);

    public TripTab(MainTab tabType, int iconRes, int labelRes) {
        super(tabType, iconRes, labelRes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any two TripTab objects compare equal whatever their fields hold, which fits the
        // constant hashCode; tabs are told apart by class alone.
        if (!(obj instanceof TripTab)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2078707108;
    }

    @Override
    public final String toString() {
        return "Trip";
    }
}
