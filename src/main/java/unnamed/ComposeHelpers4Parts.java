package unnamed;

import kotlin.Pair;

// Moved out of ComposeHelpers4.java (R8-merged; the rest stays out of the build): the home's keyword curation
// item select event.
public final class ComposeHelpers4Parts {
    private ComposeHelpers4Parts() {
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
}
