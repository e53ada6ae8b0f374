package unnamed;

/**
 * The companion of the scrap sync states' type (FeedItem), as ActionDispatcher3 11 reads it on entry and never uses
 * (R8 left the read behind).
 */
public final class FeedItemType {
    public static final FeedItemTypeCompanion Companion = new FeedItemTypeCompanion();

    private FeedItemType() {
    }
}

final class FeedItemTypeCompanion {
}
