/*
 * Abstract base pairing a label with a date; subclasses supply the title, and the date is returned
 * as stored.
 */
package unnamed;

import java.time.LocalDate;

public abstract class DatedEntry {
    public final String label;
    public final LocalDate date;

    public DatedEntry(String str, LocalDate localDate) {
        this.label = str;
        this.date = localDate;
    }

    public LocalDate getDate() {
        return this.date;
    }

    public abstract String getTitle();
}
