/*
 * Converts between LocalDate and eight-digit yyyyMMdd strings through one shared formatter,
 * returning null for null input in both directions.
 */
package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.jetbrains.annotations.Nullable;

public final class DateConverter {
    public static final DateConverter INSTANCE = new DateConverter();
    public static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMMdd");

    @Nullable
    public final String fromLocalDate(@Nullable LocalDate date) {
        return date != null ? date.format(formatter) : null;
    }

    @Nullable
    public final LocalDate toLocalDate(@Nullable String dateString) {
        // Text that does not match the yyyyMMdd pattern makes LocalDate.parse throw
        // DateTimeParseException.
        return dateString != null ? LocalDate.parse(dateString, formatter) : null;
    }
}
