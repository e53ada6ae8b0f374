/*
 * Reads the device's current UTC offset and default locale into public fields each time refresh
 * runs. The offset comes from the default Calendar and includes daylight saving. The locale
 * becomes a lowercase "language-country" tag. Both getters call ensureInitialized before they
 * return a field.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;

public final class DeviceLocaleInfo extends ManagedComponent {
    public long offsetMinutes;
    public String localeTag;

    public DeviceLocaleInfo(ComponentHost host) {
        super(host);
    }

    @Override // unnamed.ManagedComponent
    public final boolean refresh() {
        Calendar instance = Calendar.getInstance();
        int rawOffset = instance.get(15);
        // Calendar field 15 is ZONE_OFFSET and field 16 is DST_OFFSET, both in milliseconds. Their
        // sum divided by 60000 gives whole minutes. For example, 3,600,000 + 3,600,000 gives 120.
        this.offsetMinutes = (instance.get(16) + rawOffset) / 60000L;
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        Locale locale2 = Locale.ENGLISH;
        // Lowercasing with Locale.ENGLISH keeps the result the same whatever the default locale's
        // case rules are, such as the Turkish dotted i.
        String lowerCase = language.toLowerCase(locale2);
        String country = locale.getCountry();
        String lowerCase2 = country.toLowerCase(locale2);
        // The builder is sized to both parts plus one character for the hyphen separator.
        StringBuilder sb = new StringBuilder(String.valueOf(lowerCase).length() + 1 + String.valueOf(lowerCase2).length());
        this.localeTag = StringConcat.join(sb, lowerCase, "-", lowerCase2);
        return false;
    }

    public final long getOffsetMinutes() {
        ensureInitialized();
        return this.offsetMinutes;
    }

    public final String getLocaleTag() {
        ensureInitialized();
        return this.localeTag;
    }
}
