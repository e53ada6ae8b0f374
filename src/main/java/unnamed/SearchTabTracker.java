/*
 * One-argument function that logs a search analytics event through the tracker. The kind set at
 * construction decides how the argument is read: kind 0 takes a query string, kind 1 takes a tab
 * name string, and any other kind takes a SearchTab. Each branch null-checks its argument before
 * logging and returns Unit.
 */
package unnamed;

import com.bridero.kint5.feature.search.SearchActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchTabTracker implements Function1 {
    public final int kind;
    public final AnalyticsTracker3 tracker;

    public SearchTabTracker(AnalyticsTracker3 tracker, int kind) {
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        AnalyticsTracker3 tracker = this.tracker;
        switch (kind) {
            case 0: {
                String query = (String) obj;
                SearchActivityCompanion companion = SearchActivity.Companion;
                query.getClass();
                // A null query fails on the check above, so no event is sent for it; the query
                // goes out under the key "query".
                tracker.logEvent("검색결과없음_노출", new Pair[]{new Pair("query", query)});
                return Unit.INSTANCE;
            }
            case 1: {
                String tabName = (String) obj;
                SearchActivityCompanion companion = SearchActivity.Companion;
                tabName.getClass();
                // The tab name string is sent as given under the key "tab_name".
                tracker.logEvent("탭메뉴_선택", new Pair[]{new Pair("tab_name", tabName)});
                return Unit.INSTANCE;
            }
            default: {
                SearchTab tab = (SearchTab) obj;
                SearchActivityCompanion companion = SearchActivity.Companion;
                tab.getClass();
                // Here the tab name is not taken from the argument directly; it is derived from
                // the tab's key through ComposableScreenContent.tabName.
                String tabName = ComposableScreenContent.tabName(tab.key());
                tracker.logEvent("더보기", new Pair[]{new Pair("tab_name", tabName)});
                return Unit.INSTANCE;
            }
        }
    }
}
