/*
 * Abstract checked exception that takes its message from a CharSequence. A null CharSequence gives
 * a null message.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class LocalizedException extends Exception {
    @NotNull
    public static final LocalizedExceptionCompanion Companion = new LocalizedExceptionCompanion();

    public LocalizedException(CharSequence charSequence, String str) {
        super(charSequence != null ? charSequence.toString() : null);
    }
}
