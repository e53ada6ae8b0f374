/*
 * Builds one analytics event in three forms at once: a FirebaseLogEvent, an AnalyticsEvent and a
 * FacebookLogEvent, each with its own event name and parameter map. Each constructor fills all
 * three final fields and records a $kind. The two constructors that take an int let the caller
 * choose between events through that value. The three getters return the stored objects, and every
 * branch of their switches returns the same field, so the result never depends on $kind. The fixed
 * kinds are 0 get_directions, 2 review_write, 5 share and 7 trip_create.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class AnalyticsEvent3 implements ViewModelSource, EventSupplier, TrackableEvent {
    /**
     * Set to a constant by the fixed constructors, or to the caller's value by the (String, int)
     * and (String, String, String, int) constructors.
     */
    public final int $kind;
    public final FirebaseLogEvent genericEvent;
    public final AnalyticsEvent afEvent;
    public final FacebookLogEvent fbEvent;

    /**
     * Trip creation: the generic event gets all four values, with period boxed to Integer. The
     * second event carries only the two dates, and the third sends no parameters.
     */
    public AnalyticsEvent3(String trip_id, int period, String start_date, String end_date) {
        this.$kind = 7;
        com.appsflyer.a.f(trip_id, start_date, end_date);
        Map<String, Object> mapOf = MapFactory.mapOf(new Pair("trip_id", trip_id), new Pair("period", Integer.valueOf(period)), new Pair("start_date", start_date), new Pair("end_date", end_date));
        this.genericEvent = new FirebaseLogEvent("trip_create", mapOf);
        this.afEvent = new AnalyticsEvent("trip_create", MapFactory.mapOf(new Pair("start_date", start_date), new Pair("end_date", end_date)));
        // Across every constructor, the FacebookLogEvent first argument is 6 wherever its
        // parameter map is null and 4 wherever a map is given.
        this.fbEvent = new FacebookLogEvent(6, "trip_create", null);
    }

    /**
     * Share: title and link go only into the generic event; af_share gets an empty map and the
     * third event gets null parameters.
     */
    public AnalyticsEvent3(String title, String link) {
        this.$kind = 5;
        this.genericEvent = new FirebaseLogEvent("share", MapFactory.mapOf(new Pair("title", title), new Pair("link", link)));
        this.afEvent = new AnalyticsEvent("af_share", Objects.requireNonNull(MapsKt.emptyMap()));
        this.fbEvent = new FacebookLogEvent(6, "share", null);
    }

    /**
     * Kind 3 gives scrap_add and kind 6 gives sign_up. Any other value falls to the login case, so
     * new AnalyticsEvent3("email", 1) yields login events whose method is "email".
     */
    public AnalyticsEvent3(String id, int i) {
        this.$kind = i;
        // Throws NullPointerException for a null id before any field is set.
        id.getClass();
        switch (this.$kind) {
            case 3:
                // content_type is always passed as null here; only the id varies.
                this.genericEvent = new FirebaseLogEvent("scrap_add", MapFactory.mapOf(new Pair("item_id", id), new Pair("content_type", null)));
                this.afEvent = new AnalyticsEvent("scrap_add", MapFactory.mapOf(new Pair("af_content_type", null), new Pair("af_content_id", id)));
                this.fbEvent = new FacebookLogEvent(4, "scrap_add", MapFactory.mapOf(new Pair("fb_content_type", null), new Pair("fb_content_id", id)));
                return;
            case 6:
                this.genericEvent = new FirebaseLogEvent("sign_up", MapFactory.mapOf(new Pair("method", id)));
                this.afEvent = new AnalyticsEvent("af_complete_registration", MapFactory.mapOf(new Pair("af_registration_method", id)));
                this.fbEvent = new FacebookLogEvent(4, "fb_mobile_complete_registration", MapFactory.mapOf(new Pair("fb_registration_method", id)));
                return;
            default:
                this.genericEvent = new FirebaseLogEvent("login", MapFactory.mapOf(new Pair("method", id)));
                this.afEvent = new AnalyticsEvent("af_login", MapFactory.mapOf(new Pair("method", id)));
                this.fbEvent = new FacebookLogEvent(6, "login", null);
                return;
        }
    }

    /**
     * Directions: only content_type and item_id are null-checked, and the other four strings reach
     * the generic map as given, null or not. The other two events keep just the type and the id.
     */
    public AnalyticsEvent3(String content_type, String item_id, String item_name, String start_content_type, String start_item_id, String start_item_name) {
        this.$kind = 0;
        content_type.getClass();
        item_id.getClass();
        this.genericEvent = new FirebaseLogEvent("get_directions", MapFactory.mapOf(new Pair("content_type", content_type), new Pair("item_id", item_id), new Pair("item_name", item_name), new Pair("start_content_type", start_content_type), new Pair("start_item_id", start_item_id), new Pair("start_item_name", start_item_name)));
        this.afEvent = new AnalyticsEvent("get_directions", MapFactory.mapOf(new Pair("af_content_type", content_type), new Pair("af_content_id", item_id)));
        this.fbEvent = new FacebookLogEvent(4, "get_directions", MapFactory.mapOf(new Pair("fb_content_type", content_type), new Pair("fb_content_id", item_id)));
    }

    /**
     * Kind 8 gives view_item. Every other kind reuses the same three strings as a search, with
     * content_type as the context, item_id as the query and item_name as the method.
     */
    public AnalyticsEvent3(String content_type, String item_id, String item_name, int i) {
        this.$kind = i;
        switch (this.$kind) {
            case 8:
                this.genericEvent = new FirebaseLogEvent("view_item", MapFactory.mapOf(new Pair("content_type", content_type), new Pair("item_id", item_id), new Pair("item_name", item_name)));
                this.afEvent = new AnalyticsEvent("af_content_view", MapFactory.mapOf(new Pair("af_content_type", content_type), new Pair("af_content_id", item_id)));
                this.fbEvent = new FacebookLogEvent(4, "fb_mobile_content_view", MapFactory.mapOf(new Pair("fb_content_type", content_type), new Pair("fb_content_id", item_id)));
                return;
            default:
                // Only the search path requires a non-null item_id; the view_item branch does not
                // check it.
                item_id.getClass();
                this.genericEvent = new FirebaseLogEvent("search", MapFactory.mapOf(new Pair("context", content_type), new Pair("query", item_id), new Pair("method", item_name)));
                this.afEvent = new AnalyticsEvent("af_search", MapFactory.mapOf(new Pair("af_search_string", item_id)));
                this.fbEvent = new FacebookLogEvent(4, "fb_mobile_search", MapFactory.mapOf(new Pair("fb_search_string", item_id)));
                return;
        }
    }

    /**
     * Review write: rating and the two counts are boxed Integers that may be null. The second and
     * third events ignore them and the review id, and carry only the type and the id.
     */
    public AnalyticsEvent3(String content_type, String item_id, String review_id, Integer rating, Integer comment_length, Integer attachment_count) {
        this.$kind = 2;
        com.appsflyer.a.f(content_type, item_id, review_id);
        this.genericEvent = new FirebaseLogEvent("review_write", MapFactory.mapOf(new Pair("content_type", content_type), new Pair("item_id", item_id), new Pair("review_id", review_id), new Pair("rating", rating), new Pair("comment_length", comment_length), new Pair("attachment_count", attachment_count)));
        this.afEvent = new AnalyticsEvent("review_write", MapFactory.mapOf(new Pair("af_content_type", content_type), new Pair("af_content_id", item_id)));
        this.fbEvent = new FacebookLogEvent(4, "review_write", MapFactory.mapOf(new Pair("fb_content_type", content_type), new Pair("fb_content_id", item_id)));
    }

    /**
     * Returns the FacebookLogEvent built by the constructor, whatever $kind is.
     */
    @Override
    public final FacebookLogEvent getFbEvent() {
        switch (this.$kind) {
            case 0:
                return this.fbEvent;
            case 1:
                return this.fbEvent;
            case 2:
                return this.fbEvent;
            case 3:
                return this.fbEvent;
            case 4:
                return this.fbEvent;
            case 5:
                return this.fbEvent;
            case 6:
                return this.fbEvent;
            case 7:
                return this.fbEvent;
            default:
                return this.fbEvent;
        }
    }

    /**
     * Returns genericEvent, the FirebaseLogEvent built by the constructor, for every kind.
     */
    @Override
    public final FirebaseLogEvent getPresenter() {
        switch (this.$kind) {
            case 0:
                return this.genericEvent;
            case 1:
                return this.genericEvent;
            case 2:
                return this.genericEvent;
            case 3:
                return this.genericEvent;
            case 4:
                return this.genericEvent;
            case 5:
                return this.genericEvent;
            case 6:
                return this.genericEvent;
            case 7:
                return this.genericEvent;
            default:
                return this.genericEvent;
        }
    }

    /**
     * Returns afEvent for every kind.
     */
    @Override
    public final AnalyticsEvent getAfEvent() {
        switch (this.$kind) {
            case 0:
                return this.afEvent;
            case 1:
                return this.afEvent;
            case 2:
                return this.afEvent;
            case 3:
                return this.afEvent;
            case 4:
                return this.afEvent;
            case 5:
                return this.afEvent;
            case 6:
                return this.afEvent;
            case 7:
                return this.afEvent;
            default:
                return this.afEvent;
        }
    }
}
