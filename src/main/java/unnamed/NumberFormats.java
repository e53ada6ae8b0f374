/*
 * Shared decimal formats that ignore locale. One always prints six fraction digits; the other
 * prints up to two and truncates instead of rounding.
 */
package unnamed;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public abstract class NumberFormats {
    public static final DecimalFormat SIX_DECIMAL_FORMAT = new DecimalFormat(".000000", DecimalFormatSymbols.getInstance(Locale.ROOT));
    public static final DecimalFormat TRUNCATE_FORMAT;

    static {
        DecimalFormat decimalFormat = new DecimalFormat(".##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        TRUNCATE_FORMAT = decimalFormat;
        // With DOWN, 1.239 formats as 1.23, not 1.24, and 0.5 formats as .5.
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
    }
}
