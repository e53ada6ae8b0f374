package unnamed;

import com.bridero.kint5.data.network.model.search.SearchGeoPoint;
import com.bridero.kint5.data.network.model.search.SearchRequest;
import com.bridero.kint5.model.Paging;
import com.bridero.kint5.model.search.SearchLocation;
import java.time.LocalDate;
import java.util.List;
import java.util.Locale;
import kotlin.Pair;

/**
 * Moved out of ComposeHelpers4.java (R8-merged; the rest stays there, out of the build): the search request the
 * search screen sends for one category and page, the home's keyword curation item select event, and a trip's period
 * label (before, during, after) as the schedule logs it.
 */
public final class ComposeHelpers4Parts {
    private ComposeHelpers4Parts() {
    }

    public static final SearchRequest createSearchRequest(SearchQuery searchQuery, SearchCategory category, Paging paging) {
        // searchQuery and paging must be non-null; category may be null.
        searchQuery.getClass();
        paging.getClass();
        Object obj = SearchRequest.Companion;
        String query = searchQuery.getQuery();
        List filters = searchQuery.getRegionIds();
        SearchCategory attraction = SearchCategory.ATTRACTION;
        SearchGeoPoint searchGeoPoint = null;
        String type;
        // Only ATTRACTION and RESTAURANT send a type. Every other category, and null, sends none.
        if (category != attraction && category != SearchCategory.RESTAURANT) {
            type = null;
        } else {
            // Locale.ROOT keeps the result independent of the device language. Under a Turkish
            // locale, "ATTRACTION" would lowercase with a dotless i.
            type = category.name().toLowerCase(Locale.ROOT);
            type.getClass();
        }
        Integer page = paging.getPage();
        Integer size = paging.getSize();
        SearchLocation location = searchQuery.getLocation();
        // Without a location no geo point is sent, even when a radius is set. The radius itself
        // may be null.
        if (location != null) {
            double lat = location.getLat();
            double lon = location.getLon();
            com.bridero.kint5.data.network.model.search.SearchLocation apiLocation = new com.bridero.kint5.data.network.model.search.SearchLocation(lat, lon);
            Integer radius = searchQuery.getDistance();
            searchGeoPoint = new SearchGeoPoint(apiLocation, radius);
        }
        return new SearchRequest(query, filters, type, page, size, searchGeoPoint);
    }

public static final void logItemSelectEvent(
            HomeFragment2 analyticsTracker3,
            String itemId,
            String itemName,
            int i,
            String resourceType,
            String layout,
            String keywordTitle,
            String inventoryTitle
    ) {
        // itemId, itemName and inventoryTitle must be non-null. resourceType, layout and
        // keywordTitle may be null and are passed through as they are.
        itemId.getClass();
        itemName.getClass();
        inventoryTitle.getClass();
        analyticsTracker3.logEvent(
                "\ud0a4\uc6cc\ub4dc\ud050\ub808\uc774\uc158_\uc120\ud0dd",
                new Pair[]{new Pair("item_id", itemId), new Pair("item_name", itemName), new Pair("index", Integer.valueOf(i)), new Pair("resource_type", resourceType), new Pair("layout", layout), new Pair("keyword_title", keywordTitle), new Pair("inventory_title", inventoryTitle)}
        );
    }

    /**
     * Compares against today's date in the default time zone. A start after today gives the first
     * label. Otherwise, an end before today gives the second. Everything else, including either
     * date equal to today, gives the third.
     */
    public static final String getPeriodLabel(Trip trip) {
        LocalDate today = LocalDate.now();
        if (trip.getStart().isAfter(today)) {
            return "\uc804";
        }
        return trip.getEnd().isBefore(today) ? "\ud6c4" : "\uc911";
    }
}
