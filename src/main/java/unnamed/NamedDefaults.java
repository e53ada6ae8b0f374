/*
 * Holds the shared NamedDefaultsCompanion, which is created when the class is first initialized.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class NamedDefaults {
    @NotNull
    public static final NamedDefaultsCompanion Companion;

    static {
        Companion = new NamedDefaultsCompanion();
    }
}
