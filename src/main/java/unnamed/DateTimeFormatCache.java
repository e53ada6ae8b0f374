/*
 * Returns a DateTimeFormatter for a pattern and locale, also using that locale's decimal style for
 * digits. It builds the formatter only when the caller's map has no entry for the key, then stores
 * it there for later calls.
 */
package unnamed;

import java.time.format.DateTimeFormatter;
import java.time.format.DecimalStyle;
import java.util.Locale;
import java.util.Map;

public final class DateTimeFormatCache {
    public static DateTimeFormatter getFormatter(String pattern, Locale locale, Map cache) {
        String language = locale.toLanguageTag();
        StringBuilder sb = new StringBuilder();
        sb.append("P:");
        sb.append(pattern);
        sb.append(language);
        // For pattern "yyyy" and Locale.US, the key is "P:yyyyen-US".
        String key = sb.toString();
        Object formatter$iv$iv = cache.get(key);
        if (formatter$iv$iv == null) {
            formatter$iv$iv = DateTimeFormatter.ofPattern(pattern, locale).withDecimalStyle(DecimalStyle.of(locale));
            cache.put(key, formatter$iv$iv);
        }
        return (DateTimeFormatter) formatter$iv$iv;
    }
}
