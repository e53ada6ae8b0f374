/*
 * Removes configured parameter names from event Bundles. loadConfig reads filter rules from the
 * app settings into two static tables: one key set that applies to every event, taken from the
 * rule keyed "_MTSDK_Default_", and a key set per event name. filterBundle then removes every
 * bundle key found in either table for the given event. It writes the removed names as a JSON
 * array string under "_filteredKey". It acts only while the static enabled flag is true, and both
 * methods return early when their class or instance is in ErrorReporter3.disabledObjects.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EventParamFilter {
    public static final EventParamFilter instance = new EventParamFilter();
    public static boolean enabled;
    /**
     * loadConfig swaps in a new empty set before parsing, then replaces it with the default rule's
     * set if one is found.
     */
    public static HashSet defaultKeys = new HashSet();
    /**
     * Maps each event name to its key set; loadConfig fills a fresh map while it parses.
     */
    public static HashMap keysByEvent = new HashMap();

    // Removes the parameters listed for all events or for this event and records their names.
    public static final void filterBundle(String eventName, Bundle bundle) {
        if (ErrorReporter3.disabledObjects.contains(EventParamFilter.class)) {
            return;
        }
        try {
            if (enabled && bundle != null) {
                // An event mapped to an empty set still passes this test, but then only default
                // keys are removed.
                if (!defaultKeys.isEmpty() || keysByEvent.containsKey(eventName)) {
                    JSONArray jSONArray = new JSONArray();
                    try {
                        HashSet hashSet = (HashSet) keysByEvent.get(eventName);
                        // Keys are copied first so that removing entries from the bundle does not
                        // disturb the loop.
                        ArrayList<String> keys = new ArrayList<>(bundle.keySet());
                        for (String str : keys) {
                            EventParamFilter eventParamFilter = instance;
                            if (ErrorReporter3.disabledObjects.contains(eventParamFilter)) {
                                continue;
                            }
                            try {
                                // Example: default keys {email}, event purchase mapped to {phone},
                                // bundle {email, phone, value}: email and phone are removed and
                                // _filteredKey becomes ["email","phone"], in the bundle's key
                                // iteration order.
                                if (!defaultKeys.contains(str)) {
                                    if (hashSet == null || hashSet.isEmpty()) {
                                        continue;
                                    }
                                    if (!hashSet.contains(str)) {
                                        continue;
                                    }
                                }
                            } catch (Throwable th) {
                                ErrorReporter3.report(eventParamFilter, th);
                                continue;
                            }
                            bundle.remove(str);
                            jSONArray.put(str);
                        }
                    } catch (Exception e) {
                    }
                    // Written only when something was removed, so an untouched bundle gains no
                    // extra key.
                    if (jSONArray.length() > 0) {
                        bundle.putString("_filteredKey", jSONArray.toString());
                    }
                }
            }
        } catch (Throwable th2) {
            ErrorReporter3.report(EventParamFilter.class, th2);
        }
    }

    public final void loadConfig() {
        if (ErrorReporter3.disabledObjects.contains(this)) {
            return;
        }
        try {
            AppSettings settings = AppSettingsManager.getAppSettings(FacebookFeatureManager.getApplicationId(), false);
            if (settings != null) {
                try {
                    // The tables are reset only once settings exist, so null settings keep the
                    // previous rules, and a parse error part way keeps only the rules read before
                    // it.
                    defaultKeys = new HashSet();
                    keysByEvent = new HashMap();
                    JSONArray jSONArray = settings.filterRules;
                    if (jSONArray != null && jSONArray.length() != 0) {
                        int length = jSONArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject jsonObject = jSONArray.getJSONObject(i);
                            boolean has = jsonObject.has("key");
                            boolean has2 = jsonObject.has("value");
                            // A rule lacking either field is skipped silently.
                            if (has && has2) {
                                String string = jsonObject.getString("key");
                                JSONArray jsonArray = jsonObject.getJSONArray("value");
                                if (jsonArray != null) {
                                    HashSet e = CacheSerializer.toHashSet(jsonArray);
                                    if (e != null) {
                                        // A later default rule replaces an earlier one, and a
                                        // repeated event name keeps its last set.
                                        if (string.equals("_MTSDK_Default_")) {
                                            defaultKeys = e;
                                        } else {
                                            HashMap hashMap = keysByEvent;
                                            hashMap.put(string, e);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        } catch (Throwable th) {
            ErrorReporter3.report(this, th);
        }
    }
}
