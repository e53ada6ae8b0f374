/*
 * Runs one of three home-screen click actions, chosen by the case index fixed at construction,
 * using the fragment's navigator and event logger. Case 0 opens an article path built from an
 * announcement id. Case 1 opens a section's landing link and logs its title and link. Any other
 * index opens a quick menu item's landing link and logs its id and display name.
 */
package unnamed;

import com.bridero.kint5.model.curation.QuickMenuItem;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnalyticsEventHandler implements Function1 {
    public final int caseIndex;
    public final HomeFragment2 fragment;

    public AnalyticsEventHandler(HomeFragment2 homeFragment2, int i) {
        this.caseIndex = i;
        this.fragment = homeFragment2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        HomeFragment2 homeFragment2 = this.fragment;
        // The argument must match the type cast in the chosen case, or the cast throws
        // ClassCastException.
        switch (i) {
            case 0:
                Announcement item = (Announcement) obj;
                // getClass() throws NullPointerException on a null item before any navigation or
                // logging happens.
                item.getClass();
                // For an id of "42" this opens "/articles/42".
                homeFragment2.getNavigator().openLegacyPath("/articles/".concat(item.id), null);
                return Unit.INSTANCE;
            case 1:
                SectionHeader section = (SectionHeader) obj;
                section.getClass();
                homeFragment2.getNavigator().openPath(section.landingLink);
                homeFragment2.logEvent("더보기_선택", new Pair[]{new Pair<>("inventory_title", section.title), new Pair<>("landing_link", section.landingLink)});
                return Unit.INSTANCE;
            default:
                QuickMenuItem item2 = (QuickMenuItem) obj;
                item2.getClass();
                homeFragment2.getNavigator().openPath(item2.getLandingLink());
                homeFragment2.logEvent("퀵메뉴_선택", new Pair[]{new Pair<>("item_id", item2.getId()), new Pair<>("item_name", item2.getDisplayName())});
                return Unit.INSTANCE;
        }
    }
}
