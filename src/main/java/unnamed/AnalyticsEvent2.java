/*
 * Builds one FirebaseLogEvent per instance and hands it out through getPresenter. The constructor
 * used and its eventType code choose the event name and parameters. Four constructors cover
 * install conversion, notification, user interaction and single-id events, and the event is fixed
 * once construction ends.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class AnalyticsEvent2 implements ViewModelSource {
    /**
     * Set by the constructor: 0 for install conversion, 10 for user interaction, otherwise the
     * caller's code.
     */
    public final int eventType;

    public final FirebaseLogEvent event;

    /**
     * Keeps only non-null values and turns each into its string form, keeping insertion order;
     * e.g. {source=ads, clicks=3, ref=null} becomes {source="ads", clicks="3"}.
     */
    public AnalyticsEvent2(Map map) {
        this.eventType = 0;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (entry.getValue() != null) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        Map linkedHashMap2 = new LinkedHashMap(MapsKt.mapCapacity(linkedHashMap.size()));
        for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            linkedHashMap2.put(entry2.getKey(), String.valueOf(entry2.getValue()));
        }
        this.event = new FirebaseLogEvent("install_conversion", linkedHashMap2);
    }

    /**
     * Code 3 gives notification_get, 4 gives notification_reject and any other code gives
     * notification_click. item_id and content_type are added on the right of MapsKt.plus, so they
     * replace same-named keys in additionalParams.
     */
    public AnalyticsEvent2(String itemId, String contentType, Map additionalParams, int eventType) {
        this.eventType = eventType;
        switch (eventType) {
            case 3:
                this.event = new FirebaseLogEvent("notification_get", MapsKt.plus(additionalParams, MapsKt.mapOf(new Pair("item_id", itemId), new Pair("content_type", contentType))));
                break;
            case 4:
                this.event = new FirebaseLogEvent("notification_reject", MapsKt.plus(additionalParams, MapsKt.mapOf(new Pair("item_id", itemId), new Pair("content_type", contentType))));
                break;
            default:
                this.event = new FirebaseLogEvent("notification_click", MapsKt.plus(additionalParams, MapsKt.mapOf(new Pair("item_id", itemId), new Pair("content_type", contentType))));
                break;
        }
    }

    /**
     * category and action override same-named entries in map, because plus lets the right-hand map
     * win.
     */
    public AnalyticsEvent2(String str, String str2, Map map) {
        this.eventType = 10;
        this.event = new FirebaseLogEvent("user_interaction", MapsKt.plus(map, MapsKt.mapOf(new Pair("category", str), new Pair("action", str2))));
    }

    /**
     * Codes 5 to 9 pick review_edit, scrap_delete, trip_delete, trip_update or user_delete in that
     * order; any other code, such as 0 or 12, yields logout with str as the method.
     */
    public AnalyticsEvent2(String str, int i2) {
        this.eventType = i2;
        switch (i2) {
            case 5:
                this.event = new FirebaseLogEvent("review_edit", MapsKt.mapOf(new Pair("review_id", str)));
                break;
            case 6:
                this.event = new FirebaseLogEvent("scrap_delete", MapsKt.mapOf(new Pair("item_id", str), new Pair("content_type", null)));
                break;
            case 7:
                this.event = new FirebaseLogEvent("trip_delete", MapsKt.mapOf(new Pair("trip_id", str)));
                break;
            case 8:
                this.event = new FirebaseLogEvent("trip_update", MapsKt.mapOf(new Pair("trip_id", str)));
                break;
            case 9:
                this.event = new FirebaseLogEvent("user_delete", MapsKt.mapOf(new Pair("method", str)));
                break;
            default:
                this.event = new FirebaseLogEvent("logout", MapsKt.mapOf(new Pair("method", str)));
                break;
        }
    }

    @Override
    public final FirebaseLogEvent getPresenter() {
        // Every branch returns the same event, so the result does not depend on eventType.
        switch (this.eventType) {
            case 0:
                return this.event;
            case 1:
                return this.event;
            case 2:
                return this.event;
            case 3:
                return this.event;
            case 4:
                return this.event;
            case 5:
                return this.event;
            case 6:
                return this.event;
            case 7:
                return this.event;
            case 8:
                return this.event;
            case 9:
                return this.event;
            default:
                return this.event;
        }
    }
}
