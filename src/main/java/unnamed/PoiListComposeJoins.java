package unnamed;

import androidx.compose.runtime.Composer;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;
import kotlinx.coroutines.flow.Flow;

/** The POI list's lowered composable calls Kotlin can't make (PoiScreenComposables). */
public final class PoiListComposeJoins {
    private PoiListComposeJoins() {
    }

    /** flow.collectAsLazyPagingItems() in the current composition (context defaulted). */
    public static LazyPagingItems pagingItems(Flow flow, Composer composer) {
        return LazyPagingItemsKt.collectAsLazyPagingItems(flow, null, composer, 0, 1);
    }
}
