/*
 * Interface with a companion instance and a static helper that turns on the flag of an
 * implementation.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Flaggable {
    @NotNull FlaggableCompanion Companion = FlaggableCompanion.INSTANCE;

    /**
     * Casts to FlagTarget, so an implementation that is not a FlagTarget throws
     * ClassCastException.
     */
    static void enable(Flaggable flaggable) {
        ((FlagTarget) flaggable).setFlag(true);
    }
}
