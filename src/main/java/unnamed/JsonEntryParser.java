/*
 * Makes a JsonEntry for each top-level key whose value is an object with a non-empty "k" string,
 * and adds it to the shared registry. The "k" string is split on commas into the service key list,
 * and "v" becomes the entry's value.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class JsonEntryParser {
    public static void parse(JSONObject jsonObject) {
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            JSONObject optJSONObject = jsonObject.optJSONObject(next);
            if (optJSONObject != null) {
                String optString = optJSONObject.optString("k");
                String optString2 = optJSONObject.optString("v");
                // Values that are not objects, and a missing or empty "k", are skipped. A missing
                // "v" becomes optString's empty string.
                if (optString.length() != 0) {
                    List serviceKeys = StringsKt.M(optString, new String[]{","}, 0, 6);
                    Objects.requireNonNull(next);
                    Objects.requireNonNull(optString2);
                    JsonEntry.registry().add(new JsonEntry(next, serviceKeys, optString2));
                }
            }
        }
    }
}
