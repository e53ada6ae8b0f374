/*
 * Singleton whose method a rebuilds the static map c from a JSON array of key/value entries. The
 * entries come from the settings object that qt2.k returns for mp2.b(). a returns immediately,
 * leaving c untouched, when pi1.a contains this instance. Any Throwable that escapes is handed to
 * pi1.a(this, throwable).
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONObject;

public final class mo6 {
    public static final mo6 a = new mo6();
    public static boolean b;
    public static HashMap c = new HashMap();

    public final void a() {
        if (pi1.a.contains(this)) {
            return;
        }
        try {
            String str = mp2.b();
            int i = 0;
            nt2 settings = qt2.k(str, false);
            if (settings != null) {
                try {
                    // c is replaced before parsing, so entries from earlier calls are dropped. A
                    // missing or empty array leaves c empty, and an exception partway through
                    // keeps only the entries added before it.
                    c = new HashMap();
                    JSONArray sessionEntries = settings.p;
                    if (sessionEntries != null && sessionEntries.length() != 0) {
                        int length = sessionEntries.length();
                        // Each entry maps a "key" string to the set of strings in its "value" array
                        while (i < length) {
                            JSONObject item = sessionEntries.getJSONObject(i);
                            i++;
                            boolean hasKey = item.has("key");
                            boolean hasValue = item.has("value");
                            if (hasKey && hasValue) {
                                String key = item.getString("key");
                                JSONArray value = item.getJSONArray("value");
                                if (key != null) {
                                    // Entries that lack either field, have a null key, or get null
                                    // from a99.e are skipped. A repeated key keeps the set from
                                    // its last entry.
                                    HashSet set = a99.e(value);
                                    if (set != null) {
                                        c.put(key, set);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception unused) {
                }
            }
        } catch (Throwable throwable) {
            pi1.a(this, throwable);
        }
    }
}
